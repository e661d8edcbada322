package sdk.analytics.config.util;

import sdk.core.module.main.common.StringDecoder;
import sdk.core.api.SdkFacade;

public class FlagStore {
    public static boolean enabled = true;
    public static boolean initialized;

    public static synchronized void setEnabled(boolean z) {
        if (SdkFacade.isMainProcess()) {
            PrefsHelper.saveSecureBoolean(StringDecoder.decode(""), z);
        }
        enabled = z;
        initialized = true;
    }

    public static synchronized boolean isEnabled() {
        if (!initialized) {
            enabled = PrefsHelper.loadSecureBoolean(StringDecoder.decode(""), true);
            initialized = true;
        }
        return enabled;
    }

    public static long getLastRun() {
        return PrefsHelper.loadLong(StringDecoder.decode(""), 0);
    }

    public static void setLastRun(long j) {
        PrefsHelper.saveLong(StringDecoder.decode(""), j);
    }

    public static void setRetryCount(int i) {
        PrefsHelper.saveInt(StringDecoder.decode(""), i);
    }

    public static long getLastSync() {
        return PrefsHelper.loadLong(StringDecoder.decode(""), 0);
    }

    public static void setLastSync(long j) {
        PrefsHelper.saveLong(StringDecoder.decode(""), j);
    }

    public static int getRetryCount() {
        return PrefsHelper.loadInt(StringDecoder.decode(""), 0);
    }
}
