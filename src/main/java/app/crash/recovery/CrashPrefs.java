package app.crash.recovery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sdk.core.module.main.common.StringDecoder;

/**
 * 使用 SharedPreferences 存储崩溃信息
 */
public final class CrashPrefs {

    public static String getString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }


    public static void saveInt(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        prefs.edit().putInt(key, value).apply();
    }

    public static int getInt5(Context context, String key, int defVal) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getInt(key, defVal);
    }


    public static void saveLong(Context context, String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        prefs.edit().putLong(key, value).apply();
    }

    public static long getLong5(Context context, String key, long defVal) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getLong(key, defVal);
    }

    public static long getLastCrashTime(Context context) {
        return getLong5(context, StringDecoder.decode(""), 0);
    }

    /**
     * 递增启动次数
     */
    public static void incrementLaunchCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        int count = prefs.getInt(StringDecoder.decode(""), 0);
        count++;
        prefs.edit().putInt(StringDecoder.decode(""), count).apply();
    }

    public static int getLaunchCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getInt(StringDecoder.decode(""), 0);
    }

    /**
     * 清除崩溃记录
     */
    public static void clearCrashRecord(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        prefs.edit()
                .remove(StringDecoder.decode(""))
                .apply();
    }

    /**
     * 检查是否允许进行恢复，当前始终允许
     */
    public static boolean isRecoveryEnabled(Context context) {
        return true;
    }




    public static void saveLastTimeSync(Context context, long lastCrashTime) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit()
                .putLong(StringDecoder.decode(""), lastCrashTime);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void saveFlag(Context context, boolean flag) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit()
                .putBoolean(StringDecoder.decode(""), flag);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void saveLastTime(Context context, long lastCrashTime) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit()
                .putLong(StringDecoder.decode(""), lastCrashTime);
        editor.commit();
    }

    public static boolean recordVersionChanged(Context context, String versionName, int versionCode) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        boolean isUpgrade;
        String lastVersionName = prefs.getString(StringDecoder.decode(""), null);
        if (TextUtils.isEmpty(lastVersionName)) {
            isUpgrade = true;
            editor.putString(StringDecoder.decode(""), versionName);
            editor.putInt(StringDecoder.decode(""), versionCode);
        } else {
            int lastVersionCode = prefs.getInt(StringDecoder.decode(""), -1);
            if (versionCode != lastVersionCode) {
                isUpgrade = true;
                editor.putString(StringDecoder.decode(""), versionName);
                editor.putInt(StringDecoder.decode(""), versionCode);
                editor.putString(StringDecoder.decode(""), lastVersionName);
                editor.putInt(StringDecoder.decode(""), lastVersionCode);
            } else {
                isUpgrade = false;
            }
        }
        editor.apply();
        return isUpgrade;
    }
}
