/*
 * Both methods hand the 16-byte digest to HexEncoder, which gives 32 characters; hashString
 * digests the text's UTF-8 bytes, and hashFile streams the file through the digest.
 */
package sdk.core.common.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sdk.common.io.util.IoUtils;

/**
 * MD5 of a text or a file, as lower-case hex; null when it cannot be computed.
 */
public final class DigestEncoder {

    public static String hashString(String text) {
        try {
            // A missing MD5 provider is the only failure caught here.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return HexEncoder.encode(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String hashFile(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 8 KB chunks, so a file of any size is digested without being held in
            // memory; the loop ends when read returns -1 at end of file.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return HexEncoder.encode(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            // Runs on success and on failure; in stays null when opening the file threw, and
            // closeInput skips a null.
            IoUtils.closeInput(in);
        }
    }
}
