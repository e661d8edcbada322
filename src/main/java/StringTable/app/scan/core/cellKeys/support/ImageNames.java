package StringTable.app.scan.core.cellKeys.support;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Names an image by the MD5 of its bytes (lower-case hex), so the same picture gets the same name.
public final class ImageNames {

    public static String fromBytes(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder name = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                name.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(java.util.Arrays.hashCode(bytes));
        }
    }
}
