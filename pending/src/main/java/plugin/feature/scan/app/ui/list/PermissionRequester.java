package plugin.feature.scan.app.ui.list;

import android.app.Activity;

import StringTable.app.common.core.support.permission.TimedDialogLauncher;

import host.PermissionActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import trade.intelligence.scanning.matrix.main.permission.IntelliScanPermissionRationaleDialog;

public final class PermissionRequester {

    public static final void requestPermissions(Activity activity, Function0<Unit> onAllGranted, Function0<Unit> onDenied, String... permissions) {
        if (TimedDialogLauncher.INSTANCE.allGranted(activity, (String[]) Arrays.copyOf(permissions, permissions.length))) {
            onAllGranted.invoke();
        } else {
            TimedDialogLauncher.INSTANCE.showIfDue(activity, PermissionActivity.class, PermissionActivity.Companion.toBundle((String[]) Arrays.copyOf(permissions, permissions.length)), new IntelliScanPermissionRationaleDialog(activity, (String[]) Arrays.copyOf(permissions, permissions.length)), onAllGranted, onDenied);
        }
    }
}
