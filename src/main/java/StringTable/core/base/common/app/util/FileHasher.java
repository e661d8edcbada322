package StringTable.core.base.common.app.util;

import sdk.core.module.main.common.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileHasher {
    // Hex digest of the file's contents, or null if it is missing or can't be read.
    public static String hashFile(File file) {
        if (file == null) {
            return null;
        }

        if (!file.exists()) {
            return null;
        }

        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest = null;
        FileInputStream in = null;
        byte[] buffer = new byte[1024];
        int len = 0;

        try {
            digest = MessageDigest.getInstance(StringDecoder.decode(""));
            in = new FileInputStream(file);
            while (true) {
                int read = in.read(buffer);
                len = read;
                if (read <= 0) {
                    break;
                }
                digest.update(buffer, 0, len);
            }
            in.close();
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (i < bytes.length) {
            int n = bytes[i];
            if (n < 0) {
                n = 256 + n;
            }
            if (n < 16) {
                sb.append(StringDecoder.decode(""));
            }
            sb.append(Integer.toHexString(n));
            i++;
        }
        return sb.toString();
    }
}
