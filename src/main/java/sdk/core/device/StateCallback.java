package sdk.core.device;

public interface StateCallback {
    void onStateChanged(boolean state);
}
