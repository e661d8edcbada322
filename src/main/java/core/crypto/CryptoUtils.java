package core.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码学接口
 */
public class CryptoUtils {
    /**
     * 生成盐
     *
     * @return 盐（byte[]）
     */
    public static byte[] generateSalt() {
        final byte[] salt = new byte[8];
        final SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        return salt;
    }

    public static byte[] emptyBytes() {
        return new byte[]{};
    }

    /**
     * 解密，chipher接口
     *
     * @param input      输入
     * @param secretKey  密码key
     * @param vectorBits 初始化向量
     * @return -
     */
    public static byte[] decrypt(byte[] input, SecretKey secretKey, byte[] vectorBits) {
        try {
            final Cipher cipher = Cipher.getInstance(sdk.core.module.main.common.StringDecoder.decode(""));
            final IvParameterSpec spec = new IvParameterSpec(vectorBits);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
            return cipher.doFinal(input);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Base64 解密
     *
     * @param base64 base64后的数据
     * @return -
     */
    public static byte[] base64Decode(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        try {
            return Base64.decode(base64, Base64.NO_WRAP);
        } catch (Exception ignored) {
        }
        return null;
    }


    public static byte[] decryptWithPassword(String crypt, String password) {
        String[] items = crypt.split(sdk.core.module.main.common.StringDecoder.decode(""));
        if (items.length != 3) return null;
        final byte[] salt = base64Decode(items[0]);
        if (salt == null) return null;
        final byte[] vectorBits = base64Decode(items[1]);
        if (vectorBits == null) return null;
        final byte[] input = base64Decode(items[2]);
        if (input == null) return null;
        final SecretKey secretKey = deriveKey(salt, password, sdk.core.module.main.common.StringDecoder.decode(""));
        if (secretKey == null) return null;
        return decrypt(input, secretKey, vectorBits);
    }

    /**
     * 使用 密码 生成 密钥
     *
     * @param salt     盐
     * @param password 密码
     * @param method   加密方式
     * @return 密钥
     */
    public static SecretKey deriveKey(byte[] salt, String password, String method) {
        try {
            final SecretKeyFactory factory = SecretKeyFactory.getInstance(sdk.core.module.main.common.StringDecoder.decode(""));
            final char[] chars = password.toCharArray();
            KeySpec keySpec = new PBEKeySpec(chars, salt, 1000, 256);
            final byte[] bytes = factory.generateSecret(keySpec).getEncoded();
            return new SecretKeySpec(bytes, method);
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 加密并编码为字符串（可选地带上盐）
     */
    public static String encryptToString(byte[] data, SecretKey key, byte[] salt) {
        try {
            final Cipher cipher = Cipher.getInstance(sdk.core.module.main.common.StringDecoder.decode(""));
            final byte[] randIV = randomBytes(cipher.getBlockSize());
            final IvParameterSpec iv = new IvParameterSpec(randIV);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            final byte[] crypted = cipher.doFinal(data);
            final String sIV = base64Encode(randIV);
            if (TextUtils.isEmpty(sIV)) return null;
            final String sCrypted = base64Encode(crypted);
            if (TextUtils.isEmpty(sCrypted)) return null;
            String sSalt = null;
            if (salt != null) {
                sSalt = base64Encode(salt);
                if (TextUtils.isEmpty(sSalt)) return null;
            }
            if (sSalt != null) {
                return String.format(sdk.core.module.main.common.StringDecoder.decode(""), sSalt, sdk.core.module.main.common.StringDecoder.decode(""), sIV, sdk.core.module.main.common.StringDecoder.decode(""), sCrypted);
            } else {
                return String.format(sdk.core.module.main.common.StringDecoder.decode(""), sIV, sdk.core.module.main.common.StringDecoder.decode(""), sCrypted);
            }
        } catch (Exception ignored) {
        }
        return null;
    }


    /**
     * 加密
     *
     * @param input    明文
     * @param password 密码
     * @return -
     */
    public static byte[] encryptWithPassword(byte[] input, String password) {
        final byte[] salt = generateSalt();
        final SecretKey key = deriveKey(salt, password, sdk.core.module.main.common.StringDecoder.decode(""));
        if (key == null) return null;
        final String crypted = encryptToString(input, key, salt);
        if (TextUtils.isEmpty(crypted)) return null;
        return crypted.getBytes();
    }


    /**
     * 生成随机值
     *
     * @param size 随机值 byte[]长度
     * @return 随机值
     */
    public static byte[] randomBytes(int size) {
        final byte[] bytes = new byte[size];
        final SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * base64 编码
     *
     * @param bytes 数据
     * @return -
     */
    public static String base64Encode(byte[] bytes) {
        if (bytes == null) return null;
        try {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception ignored) {
        }
        return null;
    }
}
