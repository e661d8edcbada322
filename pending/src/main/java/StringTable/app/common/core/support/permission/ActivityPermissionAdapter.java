package StringTable.app.common.core.support.permission;

import at.nit.iynin.iaiyfn_2;

import java.util.List;

public final class ActivityPermissionAdapter implements iaiyfn_2 {
    public final ResultCallback callback;

    public ActivityPermissionAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void iitnynna(List<String> permissions, boolean isAllGranted) {
        PermissionActivity2.dispatchResult(
                callback,
                permissions,
                isAllGranted
        );
    }

    @Override
    public void iynin(List<String> permissions, boolean isAllGranted) {
        iaiyfn_2.super.iynin(permissions, isAllGranted);
    }
}
