package common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    public static void putInt(Context context, String key, int index) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, index);
        editor.apply();
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long index) {
        return getPrefs(context).getLong(key, index);
    }

    public static void putLong(Context context, String key, long a) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, a);
        editor.apply();
    }

    public static int getInt(Context context, String key, int index) {
        return getPrefs(context).getInt(key, index);
    }
}
