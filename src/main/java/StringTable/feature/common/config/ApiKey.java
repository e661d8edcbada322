package StringTable.feature.common.config;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

/**
 * The addresses of the agreement pages: primary = user agreement, secondary = privacy policy.
 */
public final class ApiKey {

    private static final ApiKey INSTANCE = new ApiKey();

    public static ApiKey getInstance() {
        return INSTANCE;
    }

    public String getPrimary(Context context) {
        return StringDecoder.decode("");
    }

    public String getSecondary(Context context) {
        return StringDecoder.decode("");
    }
}
