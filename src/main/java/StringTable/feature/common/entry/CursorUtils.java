package StringTable.feature.common.entry;

import android.content.Context;

import StringTable.feature.common.config.ApiKey;

import defPackage.PolicyActivity;
import defPackage.WebActivity;

public final class CursorUtils {
    public static void updatePolicy(Context context) {
        PolicyActivity.open(context);
    }

    public static void updateIdsPrimary(Context context) {
        WebActivity.openUrl(context, ApiKey.getInstance().getPrimary(context));
    }

    public static void updateIdsSecondary(Context context) {
        WebActivity.openUrl(context, ApiKey.getInstance().getSecondary(context));
    }
}
