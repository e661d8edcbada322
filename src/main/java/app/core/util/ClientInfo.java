package app.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import sdk.core.module.main.common.StringDecoder;

public class ClientInfo {

    // the app as the server sees it: package name and version name
    public static String describe(final Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return context.getPackageName() + StringDecoder.decode("") + versionName;
    }
}
