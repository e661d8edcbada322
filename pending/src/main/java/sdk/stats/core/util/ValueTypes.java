package sdk.stats.core.util;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;

import java.util.ArrayList;

public class ValueTypes {
    // The decoded values are not kept; only the calls themselves run here.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static boolean isFloatingPoint(Object value) {
        return value instanceof Double || value instanceof Float;
    }

    public static boolean isString(Object value) {
        return value instanceof String;
    }

    public static boolean isArrayList(Object value) {
        return value instanceof ArrayList;
    }

    public static boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    public static void emptyStub(int code, String text) {
        return;
    }

    public static boolean isInteger(Object value) {
        return value instanceof Integer || value instanceof Long;
    }

    public static void copyEntries(Bundle target, Bundle source) {
        for (String key : source.keySet()) {
            app.util.BundleSanitizer.sanitizeDefaultEntry(key, source.get(key), target, source);
        }
    }
}
