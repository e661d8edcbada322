/*
 * Keeps installed version codes per package name in a concurrent map shared by all callers, so the
 * package manager is asked once per package.
 */
package sdk.core.common.device;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

public final class PackageVersionCache {

    private static final ConcurrentHashMap<String, Integer> versionCodes = new ConcurrentHashMap<>();

    // The installed version code of a package, read once; 0 when it is not installed.
    public static int getVersionCode(Context context, String packageName) {
        Integer cached = versionCodes.get(packageName);
        if (cached != null) {
            return cached;
        }
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package returns 0 without being cached, so a later call asks again and
            // sees a package installed since.
            return 0;
        }
        versionCodes.put(packageName, versionCode);
        return versionCode;
    }
}
