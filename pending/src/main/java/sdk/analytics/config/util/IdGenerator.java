/*
 * Hashes a decoded prefix plus the current millisecond time into an id, and relays the network
 * code.
 */
package sdk.analytics.config.util;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;
import sdk.runtime.core.network.NetworkState;
import sdk.core.common.device.DigestEncoder;

public class IdGenerator {
    public static String generateId(Context context) {
        // Two calls within the same millisecond return the same id.
        return DigestEncoder.hashString(StringDecoder.decode("") + System.currentTimeMillis());
    }

    public static int getNetworkCode(Context context) {
        return NetworkState.getNetworkCode(context);
    }
}
