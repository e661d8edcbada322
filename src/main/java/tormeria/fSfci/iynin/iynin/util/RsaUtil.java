/*
 * Both methods build a PKCS#1 v1.5 RSA cipher around the key from toKey; ciphertext travels as
 * Base64 without line breaks, and plaintext as UTF-8.
 */
package tormeria.fSfci.iynin.iynin.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with a Base64 X.509 public key; null when the key or the data cannot be used.
 */
public class RsaUtil {

    public static String encryptWithPublicKey(String data, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, toKey(publicKey));
            // PKCS#1 v1.5 limits the input to the key size in bytes minus 11, so a 2048-bit key
            // takes at most 245 UTF-8 bytes; longer text throws and yields null.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String data, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, toKey(publicKey));
            // Decrypting with the public key recovers data that the matching private key
            // encrypted; the resulting bytes are read as UTF-8.
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static Key toKey(String publicKey) throws Exception {
        byte[] encoded = Base64.decode(publicKey, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }
}
