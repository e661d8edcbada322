/*
 * Static helpers for camera and screen setup code: storing a typed value in the shared KvHolder.kv
 * store, choosing a camera output size, and reading the screen width. putValue picks the encode
 * overload from the value's runtime type. chooseBestSize first looks for an exact size match and
 * otherwise falls back to the closest aspect ratio.
 */
package app.sensor.camera;

import android.content.Context;
import android.util.Size;

import java.util.List;

/**
 * 便捷封装 KV 存取的类
 */
public final class PrefsHelper {

    /**
     * The instanceof checks pick which encode overload stores the value; a null value fails every
     * check and is encoded through the String overload as null.
     */
    public static void putValue(String key, Object value) {
        String stringValue;
        if (value instanceof String) {
            stringValue = (String) value;
            KvHolder.kv.encode(key, stringValue);
        } else if (value instanceof Integer) {
            int intValue = (Integer) value;
            KvHolder.kv.encode(key, intValue);
        } else if (value instanceof Boolean) {
            boolean booleanValue = (Boolean) value;
            KvHolder.kv.encode(key, booleanValue);
        } else if (value instanceof Float) {
            float floatValue = (Float) value;
            KvHolder.kv.encode(key, floatValue);
        } else if (value instanceof Long) {
            long longValue = (Long) value;
            KvHolder.kv.encode(key, longValue);
        } else {
            stringValue = (String) value;
            KvHolder.kv.encode(key, stringValue);
        }
    }

    /**
     * 选择最接近目标宽高或比例的相机 Size
     */
    public static Size chooseBestSize(boolean swapped, int want_w, int want_h, List<Size> sizes) {
        // When swapped is true, the wanted width and height are exchanged before comparing them
        // with the camera sizes.
        int w = swapped ? want_h : want_w;
        int h = swapped ? want_w : want_h;
        for (Size x : sizes) {
            if (x.getWidth() == w && x.getHeight() == h) {
                return x;
            }
        }
        float lowValue = Float.MAX_VALUE;
        float ratio = (float) w / h;
        Size best = null;
        // Example: a target of 1920x1080 has ratio 1.78, so 1280x720 (1.78) beats 1440x1080
        // (1.33); the strict comparison keeps the first size among equal ratios, and an empty list
        // returns null.
        for (Size x : sizes) {
            float lessRatioVal = Math.abs(ratio - (float) x.getWidth() / x.getHeight());
            if (lessRatioVal < lowValue) {
                lowValue = lessRatioVal;
                best = x;
            }
        }
        return best;
    }

    public static int getScreenWidth(Context context) {
        // Returns the width in pixels from the resources' current display metrics, so it follows
        // the present orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
