/*
 * A single shared accessor for boolean flags. Reads go through PreferenceStore with
 * PrefsHelper.DEFAULT_KEY as the file, and writes go through PrefsHelper, both with the context
 * from SdkFacade.
 */
package cellId.shared.base.common;

import StringTable.core.lib.shared.app.util.PrefsHelper;

import sdk.core.api.SdkFacade;

import shared.data.prefs.PreferenceStore;

/** Stored flags in the app's default preferences file. */
public final class CursorUtils {

    private static final CursorUtils INSTANCE = new CursorUtils();

    public static CursorUtils instance() {
        return INSTANCE;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceStore.getBoolean(SdkFacade.getContext(), PrefsHelper.DEFAULT_KEY, key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        PrefsHelper.putBoolean(SdkFacade.getContext(), key, value);
    }
}
