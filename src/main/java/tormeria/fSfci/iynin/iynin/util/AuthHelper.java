/*
 * Builds and reads the signed authentication data exchanged with a server. signRequest and
 * buildQuery pass the account's name, id and token to buildSignedQuery, which XORs CRC32 values of
 * the body and the token, appends a hash of the user name, RSA-encrypts that and URL-encodes it
 * into a query string. In the other direction, parseCookies and parseSession split header values
 * with parseParams and reset the process-wide default CookieHandler. They URL-decode the cookie,
 * and parseSession also decrypts and checks the session signature through splitSignature. The key
 * constants are set once in the static block and shared by all methods.
 */
package tormeria.fSfci.iynin.iynin.util;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Headers;

import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.n.account.core.exception.AuthFailureError;

import meltaza.client.core.account.model.Account;
import sdk.core.common.device.DigestEncoder;
import sdk.core.module.main.common.StringDecoder;

public class AuthHelper {
    public static final String accountKey;
    public static final String sessionKey;
    public static final String cookieKey;
    public static final String signKey;

    static {
        StringDecoder.decode("");
        accountKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        sessionKey = StringDecoder.decode("");
        cookieKey = StringDecoder.decode("");
        signKey = StringDecoder.decode("");
    }

    /**
     * 从请求返回的http头中解析出cookie参数，并清空默认的cookie存储。
     *
     * @param response 请求结果
     * @return 解析出的cookie参数，没有cookie或解码失败时返回 null
     */
    public static Map<String, String> parseCookies(Headers response) {
        // Each matching header value overwrites the same key, so only the last non-empty cookie
        // value survives, and this map never holds any other entry.
        Map<String, String> headers = new HashMap<String, String>();
        if (response != null) {
            List<String> headerFields = response.values(StringDecoder.decode(""));
            if (headerFields != null) {
                for (String headerField : headerFields) {
                    if (TextUtils.isEmpty(headerField)) continue;
                    Map<String, String> params = parseParams(headerField);
                    String cookieValue = params.get(cookieKey);
                    if (!TextUtils.isEmpty(cookieValue)) {
                        headers.put(cookieKey, cookieValue);
                    }
                }
            }
        }
        //处理 cookie
        final CookieManager oDefault = new CookieManager();
        // Installs a fresh CookieManager as the JVM-wide default and empties it, so cookies kept
        // by the default handler are discarded whether or not parsing found anything.
        CookieHandler.setDefault(oDefault);
        oDefault.getCookieStore().removeAll();
        String str = headers.get(cookieKey);
        // Null is returned both when no cookie was found and when URL-decoding fails.
        if (str != null) {
            try {
                headers.put(cookieKey, URLDecoder.decode(str, StringDecoder.decode("")));
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        } else return null;
        return headers;
    }

    /**
     * 解析签名格式数据，校验通过时 index.0 是解码后的 pubKey，index.1 是时间戳
     * @param signatureStr      签名内容
     * @return                  pubKey、时间戳 数组，校验失败返回 null
     */
    public static String[] splitSignature(String signatureStr, String pubKey) {
        String[] signature = signatureStr.split(StringDecoder.decode(""));
        // signatureStr must be non-null. Any fields after the second are ignored.
        if (signature != null && signature.length >= 2) {
            String signMD5 = signature[0];
            String timeStamp = signature[1];
            String sign = null;
            try {
                // A null or malformed pubKey makes decode throw, which yields null. The signature
                // is accepted only when its first field equals the hash of the decoded pubKey and
                // its second field is all digits.
                sign = URLDecoder.decode(pubKey, StringDecoder.decode(""));
            } catch (Exception e) {
                return null;
            }
            if (TextUtils.isEmpty(sign)) return null;
            String signHash = DigestEncoder.hashString(sign);
            if (signMD5.equals(signHash) && TextUtils.isDigitsOnly(timeStamp)) {
                return new String[] { sign, timeStamp };
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Splits a header value into entries and each entry into a name and a value. An entry whose
     * value itself contains the separator splits into three parts and is dropped. Later duplicates
     * overwrite earlier ones, and any exception yields an empty immutable map.
     */
    public static Map<String, String> parseParams(String headerField) {
        if (TextUtils.isEmpty(headerField)) {
            return Collections.emptyMap();
        }
        try {
            final String[] params = headerField.split(StringDecoder.decode(""));
            Map<String, String> map = new HashMap<String, String>();
            for (int i = 0; i < params.length; i++) {
                if (TextUtils.isEmpty(params[i])) continue;
                final String[] split = params[i].split(StringDecoder.decode(""));
                if (split != null && split.length == 2) {
                    map.put(split[0], split[1]);
                }
            }
            return map;
        } catch (Exception exception) {
            return Collections.emptyMap();
        }
    }

    public static String signRequest(Context context, Account account, String body) throws AuthFailureError {
        if (account == null) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }
        // These getters return null unless the status is 1, so an inactive account fails the
        // emptiness check below and throws.
        String userName = AccountHelper.getUserName(account);
        String userId = AccountHelper.getUserId(account);
        String accessToken = AccountHelper.getAccessToken(account);

        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(accessToken)) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }
        // body must be non-null. It is encoded with an explicitly named charset, whereas
        // buildQuery uses the platform default.
        return buildSignedQuery(context, userId, userName, accessToken, body.getBytes(Charset.forName(StringDecoder.decode(""))));
    }

    /**
     * 根据用户token加密内容
     * @param userId            加密key
     * @param userName          用户名
     * @param accessToken       用户token
     * @param content           参与校验的内容
     * @return                  拼接好的签名参数，失败时返回 null
     * @throws AuthFailureError 校验值或用户名摘要无效时抛出
     */
    public static String buildSignedQuery(Context context, String userId, String userName, String accessToken, byte[] content) throws AuthFailureError {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(accessToken)) {
            return null;
        }
        final long value = Crc32Util.compute(content);
        // A negative CRC result is treated as a failure; both CRCs must pass before they are
        // combined.
        if (value < 0) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }
        String slat = DigestEncoder.hashString(userName);
        if (slat == null) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }
        final byte[] serverTokenBytes = accessToken.getBytes();
        final long crc = Crc32Util.compute(serverTokenBytes);
        if (crc < 0) {
            throw new AuthFailureError(StringDecoder.decode(""));
        }
        // For example, a body CRC of 5 and a token CRC of 3 give value ^ crc = 6. The plaintext is
        // then the decoded prefix, 6, the separator and the user-name hash, encrypted with userId
        // as the key argument.
        String sr = RsaUtil.encryptWithPublicKey(StringDecoder.decode("") + (value ^ crc) + StringDecoder.decode("") + slat, userId);
        // A null encryption result returns null instead of throwing, unlike the CRC and hash
        // failures above.
        if (sr != null) {
            String en = null;
            String ur = null;
            try {
                en = URLEncoder.encode(userName, StringDecoder.decode(""));
                ur = URLEncoder.encode(sr, StringDecoder.decode(""));
            } catch (UnsupportedEncodingException e) {
                return null;
            }
            if(TextUtils.isEmpty(en)||TextUtils.isEmpty(ur))return null;
            // Pairs accountKey with the URL-encoded user name, followed by the URL-encoded
            // ciphertext.
            return accountKey + StringDecoder.decode("") + (en + StringDecoder.decode("")) + StringDecoder.decode("") + StringDecoder.decode("") + ur;
        }
        return null;
    }

    public static Map<String, String> parseSession(Headers response, String postBody) {
        // Collects the account, session and cookie values; for each key, later header values
        // overwrite earlier ones.
        Map<String, String> user = new HashMap<String, String>();
        if (response != null) {
            List<String> headerFields = response.values(StringDecoder.decode(""));
            if (headerFields != null) {
                for (String headerField : headerFields) {
                    if (TextUtils.isEmpty(headerField)) continue;
                    Map<String, String> params = parseParams(headerField);
                    String accountValue = params.get(accountKey);
                    String sessionValue = params.get(sessionKey);
                    String cookieValue = params.get(cookieKey);
                    if (!TextUtils.isEmpty(accountValue))
                        user.put(accountKey, accountValue);
                    if (!TextUtils.isEmpty(sessionValue))
                        user.put(sessionKey, sessionValue);
                    if (!TextUtils.isEmpty(cookieValue))
                        user.put(cookieKey, cookieValue);
                }
            }
        }
        //处理 cookie
        final CookieManager oDefault = new CookieManager();
        CookieHandler.setDefault(oDefault);
        oDefault.getCookieStore().removeAll();
        // The session and account values are read before the cookie is decoded. A cookie decode
        // failure keeps the raw cookie rather than failing.
        String sessionValue = user.get(sessionKey);
        String accountValue = user.get(accountKey);
        String cookieValue = user.get(cookieKey);
        if (cookieValue != null) {
            try {
                user.put(cookieKey, URLDecoder.decode(cookieValue, StringDecoder.decode("")));
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        // Without both an account and a session value there is nothing to verify. The partial map
        // is returned, or null when it is empty.
        if (user.get(accountKey) == null || user.get(sessionKey) == null) {
            return user.size()==0?null:user;
        }
        String sign = null;
        try {
            sign = URLDecoder.decode(sessionValue, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        //解密
        sign = RsaUtil.decrypt(sign, postBody);
        if(sign==null)return null;
        String[] value = splitSignature(sign,accountValue);
        if(value==null)return null;
        // On success, signKey holds the timestamp, and accountKey is replaced by the URL-decoded
        // account value whose hash matched.
        sign = value[1];
        user.put(signKey, sign);//放入时间戳
        sign = value[0];
        user.put(accountKey, sign);
        return user;
    }



    public static String buildQuery(Context context, String userId,
                                    String userName, String accessToken,
                                    String body,
                                    boolean isEncoded) throws AuthFailureError {
        // When isEncoded is true the body is URL-decoded first, so the CRC covers the decoded
        // text. A decode failure silently keeps the encoded body.
        if (isEncoded) {
            try {
                body = URLDecoder.decode(body, StringDecoder.decode(""));
            } catch (UnsupportedEncodingException ignored) {
            }
        }
    // getBytes() here uses the platform default charset.
    return buildSignedQuery(context, userId, userName, accessToken, body.getBytes());
    }
}
