package StringTable.app.common.core.support.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import at.nit.iynin.Sn_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"unchecked", "SameParameterValue"})
public abstract class PermissionActivity2<T extends ViewBinding> extends nniiiit.iynin.iynin.iynin.iynin<T> {

    // 保存回调并启动权限 Activity
    public static final class Launcher {
        public final void launch(
                @NonNull Context context,
                @NonNull Class<? extends PermissionActivity2<?>> cls,
                @Nullable Bundle extras,
                @NonNull ResultCallback callback
        ) {
            getPendingCallback().set(callback);

            Intent intent = new Intent(context, cls);
            if (!(context instanceof Activity)) {
                // 非 Activity 启动需要加 NEW_TASK 标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        }
    }


    public static final Launcher launcher = new Launcher();

    public static final void dispatchResult(ResultCallback cb, List<String> permissions, boolean isAllGranted) {
        if (isAllGranted) {
            cb.onGranted();
        } else {
            cb.onDenied();
        }
    }

    public static final AtomicReference<ResultCallback> pendingCallback = new AtomicReference<>();

    public static final AtomicReference<ResultCallback> getPendingCallback() {
        return pendingCallback;
    }

    public final void requestPermissions(ResultCallback cb, String... permissions) {
        Sn_2 permissionsRequest = Sn_2.at(this);
        permissionsRequest.iaiyfn(permissions);
        permissionsRequest.inScffii(new ActivityPermissionAdapter(cb));
    }

    public final void notifyGranted() {
        ResultCallback cb = getPendingCallback().get();
        if (cb != null) cb.onGranted();

    }

    public final void notifyDenied() {
        ResultCallback cb = getPendingCallback().get();
        if (cb != null) cb.onDenied();

    }

}
