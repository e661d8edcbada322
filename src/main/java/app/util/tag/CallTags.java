package app.util.tag;

import okhttp3.Call;

public class CallTags {

    // the text tag the request was built with, or null
    public static String sessionTag(final Call call) {
        final Object tag = call.request().tag();
        return tag instanceof String ? (String) tag : null;
    }
}
