/*
 * Reads and writes single long, int and boolean values in a private SharedPreferences file that
 * each call picks by name.
 */
package shared.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in the named SharedPreferences file. */
public final class PreferenceStore {

    /**
     * MODE_PRIVATE limits the file to this app; within a process the system returns the same
     * instance for the same name.
     */
    private static SharedPreferences prefs(Context context, String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * getLong right after sees the new value.
     */
    public static void putLong(Context context, String prefName, String key, long value) {
        prefs(context, prefName).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String prefName, String key, long defaultValue) {
        return prefs(context, prefName).getLong(key, defaultValue);
    }

    public static void putInt(Context context, String prefName, String key, int value) {
        prefs(context, prefName).edit().putInt(key, value).apply();
    }

    /**
     * Reading a key stored under another type throws ClassCastException instead of returning the
     * default.
     */
    public static int getInt(Context context, String prefName, String key, int defaultValue) {
        return prefs(context, prefName).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String prefName, String key, boolean defaultValue) {
        return prefs(context, prefName).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String prefName, String key, boolean value) {
        prefs(context, prefName).edit().putBoolean(key, value).apply();
    }
}
