package app.sdk.core.base.pay.payment;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

import StringTable.sdk.core.base.net.http.HashUtils;
import sdk.core.common.device.HexEncoder;
import sdk.core.module.main.common.StringDecoder;

/** Nonce and signature of a WeChat Pay request. */
public final class RequestSigner {

    private static final SecureRandom random = new SecureRandom();

    private RequestSigner() {
    }

    // 32 hex digits
    public static String randomUuid() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexEncoder.encode(bytes);
    }

    // digest of the sorted fields and the merchant key (both joined with hidden separators), upper case
    public static String sign(TreeMap<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            sb.append(entry.getKey()).append(StringDecoder.decode("")).append(entry.getValue()).append(StringDecoder.decode(""));
        }
        sb.append(StringDecoder.decode(""));
        String digest = HashUtils.digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        return digest == null ? null : digest.toUpperCase();
    }
}
