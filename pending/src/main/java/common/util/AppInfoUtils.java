package common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class AppInfoUtils {
    public static CharSequence getAppLabel(Context context, String pkg, cellId.gsmType.model.AppEntry value) {
        if (!TextUtils.isEmpty(value.customLabel)) return value.customLabel;

        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0));
        } catch (Exception e) {
            return pkg;
        }
    }

    public static Drawable getAppIcon(Context context, String pkg) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationIcon(pkg);
        } catch (Exception e) {
            return null;
        }
    }

}
