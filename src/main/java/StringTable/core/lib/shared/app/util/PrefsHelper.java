package StringTable.core.lib.shared.app.util;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

public class PrefsHelper {

    public static final String DEFAULT_KEY;

    // Only DEFAULT_KEY is kept; the other decoded values are discarded.
    static {
        StringDecoder.decode("");
        DEFAULT_KEY = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void putLongForKey(Context context, String keyName, String prefName, long value) {
        try {
            shared.data.prefs.PreferenceStore.putLong(context, prefName, keyName, value);
        } catch (Exception e) {
            ;
        }
    }

    public static void putLong(Context context, String keyName, long value) {
        putLongForKey(context, keyName, DEFAULT_KEY, value);
    }

    public static long getLongForKey(Context context, String keyname, String prefName, long defaultValue) {
        try {
            return shared.data.prefs.PreferenceStore.getLong(context, prefName, keyname, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getLong(Context context, String keyname, long defaultValue) {
        return getLongForKey(context, keyname, DEFAULT_KEY, defaultValue);
    }

    public static void putIntForKey(Context context, String keyName, String prefName, int value) {
        try {
            shared.data.prefs.PreferenceStore.putInt(context, prefName, keyName, value);
        } catch (Exception e) {
            ;
        }
    }

    public static void putInt(Context context, String keyName, int value) {
        putIntForKey(context, keyName, DEFAULT_KEY, value);
    }

    public static int getIntForKey(Context context, String keyname, String prefName, int defaultValue) {
        try {
            return shared.data.prefs.PreferenceStore.getInt(context, prefName, keyname, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInt(Context context, String keyname, int defaultValue) {
        return getIntForKey(context, keyname, DEFAULT_KEY, defaultValue);
    }

    public static void putBooleanForKey(Context context, String keyName, String prefName, boolean value) {
        try {
            shared.data.prefs.PreferenceStore.putBoolean(context, prefName, keyName, value);
        } catch (Exception e) {
            ;
        }
    }

    public static void putBoolean(Context context, String keyName, boolean value) {
        putBooleanForKey(context, keyName, DEFAULT_KEY, value);
    }
}
