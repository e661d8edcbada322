package StringTable.sdk.core.base.net.http;

import sdk.core.module.main.common.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class ProviderConfig {

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }


    // Cuts the text off at the last occurrence of the suffix.
    public static String trimSuffix(String text, String suffix) {
        if (!isEmpty(text) && !isEmpty(suffix)) {
            int i = text.lastIndexOf(suffix);
            if (i == -1) {
                return text;
            } else {
                String s = text.substring(0, i);
                return s;
            }
        } else {
            return text;
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String toQueryString(Map<String, String> params) {
        if (params == null) {
            return "";
        } else {
            StringBuffer buffer = new StringBuffer();
            Iterator<Entry<String, String>> iterator = params.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                buffer.append(entry.getKey());
                buffer.append(StringDecoder.decode(""));
                buffer.append(entry.getValue());
                buffer.append(StringDecoder.decode(""));
            }

            String query = buffer.toString();
            if(query.endsWith(StringDecoder.decode(""))){
                query = trimSuffix(query, StringDecoder.decode(""));
            }
            return query;
        }
    }

    public static boolean verifyMap(Map<String, String> params, String publicKey, String signature) {
        params.remove(StringDecoder.decode(""));
        return RsaSignature.verifyString(toQueryString(params), StandardCharsets.UTF_8, publicKey, signature);
    }

    public static String signMap(Map<String, String> params, String privateKey) {
        params.remove(StringDecoder.decode(""));
        return RsaSignature.signString(toQueryString(params), StandardCharsets.UTF_8, privateKey);
    }
}
