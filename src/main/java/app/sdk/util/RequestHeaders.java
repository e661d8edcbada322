package app.sdk.util;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class RequestHeaders {

    // the app keeps no CSRF token, so no header is added
    public static Map<String, String> getCsrfMap(Context context) {
        return Collections.emptyMap();
    }
}
