/*
 * Writes typed values into a preferences file and reads booleans back from it. Each call fetches
 * the preferences again from the SDK context, so nothing is cached. The only order the code needs
 * is that the SDK context is available before the first call.
 */
package app.sensor.camera;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.core.api.SdkFacade;

// Key-value store of the measuring tools, kept in the app's default shared preferences.
public final class KvHolder {
    public static final Kv kv = new Kv();

    public static final class Kv {

        private SharedPreferences prefs() {
            Context context = SdkFacade.getContext();
            // Package name plus "_preferences" is the file the platform's default shared
            // preferences use, so values written here are visible there too.
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }

        public void encode(String key, String value) {
            // apply() updates memory at once and writes to disk asynchronously, so a read that
            // follows in this process already sees the value.
            prefs().edit().putString(key, value).apply();
        }

        public void encode(String key, int value) {
            prefs().edit().putInt(key, value).apply();
        }

        public void encode(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }

        public void encode(String key, float value) {
            prefs().edit().putFloat(key, value).apply();
        }

        public void encode(String key, long value) {
            prefs().edit().putLong(key, value).apply();
        }

        /**
         * Returns defaultValue when the key is absent; a key stored with another type throws
         * ClassCastException.
         */
        public boolean decodeBool(String key, boolean defaultValue) {
            return prefs().getBoolean(key, defaultValue);
        }
    }
}
