/*
 * Turns an ampersand-joined key=value string into a map, dropping malformed pieces instead of
 * rejecting the whole string.
 */
package app.sdk.core.base.pay.payment;

import java.util.HashMap;
import java.util.Map;

/** Splits an Alipay order string (key=value pairs joined by '&') into its fields. */
public final class OrderStringParser {

    private OrderStringParser() {
    }

    public static Map<String, String> parse(String orderString) {
        Map<String, String> fields = new HashMap<>();
        if (orderString == null) {
            return fields;
        }
        for (String pair : orderString.split("&")) {
            // With no '=' the index is -1 and with an empty key it is 0, so both are skipped;
            // "a=1&=2&b" yields only a->1, and a value keeps any later '=' signs.
            int index = pair.indexOf('=');
            if (index > 0) {
                fields.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return fields;
    }
}
