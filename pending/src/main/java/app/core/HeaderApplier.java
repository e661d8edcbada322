package app.core;

import android.content.Context;

import app.sdk.util.RequestHeaders;

import iyafcn.nfiifiin;

import java.util.Map;

public class HeaderApplier {
    public static void apply(final Context context, final nfiifiin.iynin builder) {
        for (final Map.Entry<String, String> entry : RequestHeaders.getCsrfMap(context).entrySet()) {
            builder.iynin(entry.getKey(), entry.getValue());
        }
    }
}
