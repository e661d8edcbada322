package StringTable.sdk.core.base.net.http;

import sdk.core.module.main.common.StringDecoder;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaSignature {

    public static final String keyAlgorithm = StringDecoder.decode("");

    public static final String signAlgorithm = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static boolean verify(byte[] data, byte[] publicKeyData, byte[] signature) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (publicKeyData == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (signature == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        try {
            X509EncodedKeySpec ks = new X509EncodedKeySpec(publicKeyData);
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
            PublicKey publicKey = kf.generatePublic(ks);

            Signature sg = Signature.getInstance(signAlgorithm);
            sg.initVerify(publicKey);
            sg.update(data);
            return sg.verify(signature);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verifyString(String s, Charset charset, String publicKey, String signature) {
        if (s == null || "".equalsIgnoreCase(s)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (publicKey == null || "".equalsIgnoreCase(publicKey)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (signature == null || "".equalsIgnoreCase(signature)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return verify(s.getBytes(charset), Base64Utils.decode(publicKey), Base64Utils.decode(signature));
    }

    public static byte[] sign(byte[] data, byte[] privateKey) {
        if (data == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (privateKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        try {
            PKCS8EncodedKeySpec ks = new PKCS8EncodedKeySpec(privateKey);
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
            PrivateKey privateKey2 = kf.generatePrivate(ks);

            Signature sg = Signature.getInstance(signAlgorithm);
            sg.initSign(privateKey2);
            sg.update(data);
            return sg.sign();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String signString(String s, Charset charset, String privateKey) {
        if (s == null || "".equalsIgnoreCase(s)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (privateKey == null || "".equalsIgnoreCase(privateKey)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return Base64Utils.encode(sign(s.getBytes(charset), Base64Utils.decode(privateKey)));
    }

}
