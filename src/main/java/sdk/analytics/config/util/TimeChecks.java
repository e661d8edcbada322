package sdk.analytics.config.util;

import android.content.Context;

public class TimeChecks {
    public static boolean isShortInterval(long j) {
        return j < 300000;
    }

    public static boolean isInstalledRecently(Context context) {
        return System.currentTimeMillis() - PackageUtils.getFirstInstallTime(context) < 1800000;
    }

    public static boolean isVeryShortInterval(long j) {
        return j < 60000;
    }
}
