/*
 * Copies three entries from an Alipay result map into fields by matching keys against decoded
 * names. Keys that match none are ignored, and a null map leaves all three fields null. toString
 * joins the fields with decoded separators.
 */
package app.sdk.core.base.pay.payment;

import android.text.TextUtils;

import sdk.core.module.main.common.StringDecoder;

import java.util.Map;

public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(""))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(""))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(""))) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Fields never set print as the text "null".
        return StringDecoder.decode("") + resultStatus + StringDecoder.decode("") + memo
                + StringDecoder.decode("") + result + StringDecoder.decode("");
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
