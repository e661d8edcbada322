/*
 * Reports the type of the active network as a single byte, using -1 when no network is active and
 * when the lookup fails.
 */
package app.sdk.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    // the type of the active network (ConnectivityManager.TYPE_*), -1 when there is none
    public static byte getNetworkCode(final Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // The int type is narrowed to a byte; the platform's TYPE_* values are small enough to
            // fit.
            return info == null ? -1 : (byte) info.getType();
        } catch (Exception e) {
            return -1;
        }
    }
}
