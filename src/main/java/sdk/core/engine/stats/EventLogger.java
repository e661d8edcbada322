/*
 * Packs event data into a Bundle and forwards it through SdkFacade.sendEvent, with a fixed numeric
 * code for each kind of event. logEventWithLong and logStatus share code 84071797, and every other
 * method uses its own code. Bundle keys and event names come from StringDecoder, so callers pass
 * only values.
 */
package sdk.core.engine.stats;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import sdk.core.api.SdkFacade;
import sdk.core.module.main.common.StringDecoder;

public class EventLogger {
    /**
     * Bundle.putString accepts null, so null params are stored as null entries rather than being
     * rejected.
     */
    public static void logEventWithLong(String eventId, String param1, String param2, long number) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), eventId);
        bundle.putString(StringDecoder.decode(""), param1);
        bundle.putString(StringDecoder.decode(""), param2);
        bundle.putLong(StringDecoder.decode(""), number);
        SdkFacade.sendEvent(StringDecoder.decode(""), 84071797, bundle);
    }

    public static void logAction(String action) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), action);
        SdkFacade.sendEvent(StringDecoder.decode(""), 67285621, bundle);
    }

    public static void logPage(Context context, String page) {
        if (TextUtils.isEmpty(page)) {
            // An empty or null page falls back to the context's class simple name; for an
            // activity, that is its short class name.
            page = context.getClass().getSimpleName();
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), page);
        SdkFacade.sendEvent(StringDecoder.decode(""), 67297141, bundle);
    }

    public static void logEventWithStrings(String eventId, String param1, String param2, String param3, String param4) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), eventId);
        bundle.putString(StringDecoder.decode(""), param1);
        bundle.putString(StringDecoder.decode(""), param2);
        bundle.putString(StringDecoder.decode(""), param3);
        bundle.putString(StringDecoder.decode(""), param4);
        SdkFacade.sendEvent(StringDecoder.decode(""), 84071285, bundle);
    }

    public static void logStatus(long status, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        // status 1 uses its own key; other values share a key with a value chosen by status
        String statusKey;
        String statusValue;
        if (status == 1L) {
            statusKey = StringDecoder.decode("");
            statusValue = "";
        } else {
            statusKey = StringDecoder.decode("");
            // Status 0 and every status other than 0 or 1 share this key and differ only in the
            // value passed to the decoder.
            statusValue = status == 0L ? "" : "";
        }
        // The chosen value is decoded before it is stored, so the Bundle holds the decoded text
        // rather than statusValue itself.
        bundle.putString(statusKey, StringDecoder.decode(statusValue));
        bundle.putString(StringDecoder.decode(""), message);
        SdkFacade.sendEvent(StringDecoder.decode(""), 84071797, bundle);
    }
}
