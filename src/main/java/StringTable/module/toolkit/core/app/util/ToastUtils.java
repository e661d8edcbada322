package StringTable.module.toolkit.core.app.util;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {

    public static final ToastUtils INSTANCE = new ToastUtils();

    public static void showToast$default(Context context, String msg, int duration, int mask, Object marker) {
        if ((mask & 4) != 0) {
            duration = 0;
        }
        showToast(context, msg, duration);
    }

    public static final void showToast(Context context, String msg, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
        ToastCompat.showToast(context, msg, duration);
    }

    // The plain toast of the result pages: short unless a duration is given.
    public static final void showToastDefault(Context context, String msg, int duration) {
        showToast(context, msg, duration);
    }

    public static final void showToastDefault(Context context, String msg) {
        showToastDefault(context, msg, 0);
    }

    public static void showToastDefault$default(Context context, String msg, int duration, int mask, Object marker) {
        if ((mask & 4) != 0) {
            duration = 0;
        }
        showToastDefault(context, msg, duration);
    }
}
