/*
 * Chooses, on each showIfDue call, between showing a PermissionDialog and launching a
 * PermissionActivity2 subclass, using a timestamp stored under lastShownKey in the store named by
 * timestampPrefsName. Both paths get one ResultCallback that forwards grant or denial to the
 * caller's two functions.
 */
package StringTable.app.common.core.support.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import at.iici.iynin.iynin.fnnii_2;
import at.nit.iynin.Sn_2;

import sdk.core.module.main.common.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unused", "SameParameterValue"})
public final class TimedDialogLauncher {
    public static final String timestampPrefsName = StringDecoder.decode("");
    public static final String lastShownKey = StringDecoder.decode("");

    // Shared singleton; the class keeps no per-instance state.
    public static final TimedDialogLauncher instance = new TimedDialogLauncher();

    // 判断权限是否已经授予
    public final boolean hasPermissions(Context context, String... permissions) {
        return Sn_2.fn(context, permissions);
    }

    // 每 24 小时最多显示一次对话框，否则跳转权限 Activity
    public final void showIfDue(
            Activity activity,
            Class<? extends PermissionActivity2<?>> permissionActivityClass,
            @Nullable Bundle savedInstanceState,
            PermissionDialog<?> dialog,
            Function0<Unit> onPermissionGranted,
            Function0<Unit> onPermissionDenied
    ) {
        fnnii_2 spInstance = fnnii_2.fn(timestampPrefsName);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onGranted() {
                onPermissionGranted.invoke();
            }

            @Override
            public void onDenied() {
                onPermissionDenied.invoke();
            }
        };
        // The timestamp is written before the dialog shows, so another call within 24 hours
        // (86,400,000 ms) takes the activity path even while the dialog is still open. A stored
        // value of 0 makes the elapsed time the full epoch millis, so the dialog runs.
        if (System.currentTimeMillis() - spInstance.iicSat(lastShownKey, 0L) > TimeUnit.HOURS.toMillis(24)) {
            spInstance.anc(lastShownKey, System.currentTimeMillis());
            //从未弹过，或超过24小时，则弹窗
            dialog.setCallback(callback);
            dialog.show();
        } else {
            //否则跳转Activity获取权限
            PermissionActivity2.launcher.launch(activity, permissionActivityClass, savedInstanceState, callback);
        }
    }
}
