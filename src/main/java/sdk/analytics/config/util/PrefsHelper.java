package sdk.analytics.config.util;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import sdk.core.module.main.common.StringDecoder;
import sdk.core.api.SdkFacade;
import sdk.runtime.core.prefs.PrefsProvider;

public class PrefsHelper {
    public static final String PREFS_FILE = FilePrefix.value() + StringDecoder.decode("");

    public static void saveLong(String str, long j) {
        Editor editor = getEditor();
        editor.putLong(str, j);
        editor.apply();
    }

    public static long loadLong(String str, long j) {
        return getPrefs().getLong(str, j);
    }

    public static boolean loadSecureBoolean(String str, boolean z) {
        return getSecurePrefs().getBoolean(str, z);
    }

    public static Editor getEditor() {
        return PrefsProvider.getDefaultInstance(SdkFacade.getContext(), PREFS_FILE).edit();
    }

    public static void saveSecureLong(String str, long j) {
        Editor editor = getSecureEditor();
        editor.putLong(str, j);
        editor.apply();
    }

    public static SharedPreferences getPrefs() {
        return PrefsProvider.getDefaultInstance(SdkFacade.getContext(), PREFS_FILE);
    }

    public static long loadSecureLong(String str, long j) {
        return getSecurePrefs().getLong(str, j);
    }

    public static Editor getSecureEditor() {
        return PrefsProvider.getDefaultInstance(SdkFacade.getContext(), StringDecoder.decode("")).edit();
    }

    public static void putIntInto(String str, int i, Editor editor) {
        editor.putInt(str, i);
    }

    public static SharedPreferences getSecurePrefs() {
        return PrefsProvider.getDefaultInstance(SdkFacade.getContext(), StringDecoder.decode(""));
    }

    public static void saveInt(String str, int i) {
        Editor editor = getEditor();
        editor.putInt(str, i);
        editor.apply();
    }

    public static void saveSecureBoolean(String str, boolean z) {
        Editor editor = getSecureEditor();
        editor.putBoolean(str, z);
        editor.apply();
    }

    public static int loadInt(String str, int i) {
        return getPrefs().getInt(str, i);
    }

    public static void saveBoolean(String str, boolean z) {
        Editor editor = getEditor();
        editor.putBoolean(str, z);
        editor.apply();
    }

    public static boolean loadBoolean(String str, boolean z) {
        return getPrefs().getBoolean(str, z);
    }
}
