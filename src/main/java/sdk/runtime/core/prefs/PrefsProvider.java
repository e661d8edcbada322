package sdk.runtime.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Hands out the app's private preferences file of the given name.
 */
public final class PrefsProvider {

    private PrefsProvider() {
    }

    public static SharedPreferences getDefaultInstance(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
