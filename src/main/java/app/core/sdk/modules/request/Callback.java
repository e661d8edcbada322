package app.core.sdk.modules.request;

public interface Callback {
    void run();
}
