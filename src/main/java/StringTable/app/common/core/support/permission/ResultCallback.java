package StringTable.app.common.core.support.permission;

public interface ResultCallback {
    void onGranted();

    void onDenied();
}
