package StringTable.sdk.core.base.net.http;

import sdk.core.module.main.common.StringDecoder;

import java.security.MessageDigest;

public class HashUtils {

    public static String digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            md.update(data);
            byte[] bytes = md.digest();
            return toHex(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuffer buf = new StringBuffer();
        int num;
        for (int i = 0; i < bytes.length; i++) {
            num = bytes[i];
            if (num < 0) {
                num += 0x100;
            }
            if (num < 0x10) {
                buf.append(StringDecoder.decode(""));
            }
            buf.append(Integer.toHexString(num));
        }
        return buf.toString();
    }

}
