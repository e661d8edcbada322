package app.core;

import android.content.Context;

import app.sdk.util.RequestHeaders;

import okhttp3.Request;

import java.util.Map;

public class HeaderApplier {
    public static void apply(final Context context, final Request.Builder builder) {
        for (final Map.Entry<String, String> entry : RequestHeaders.getCsrfMap(context).entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }
}
