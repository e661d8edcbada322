package StringTable.app.common.core.support.permission;

import at.nit.iynin.iaiyfn_2;

import java.util.List;

public final class DialogPermissionAdapter implements iaiyfn_2 {
    public final ResultCallback callback;

    public DialogPermissionAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void iitnynna(List<String> permissions, boolean isAllGranted) {
        PermissionDialog.dispatchResult(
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
