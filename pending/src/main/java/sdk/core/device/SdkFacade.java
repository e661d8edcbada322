package sdk.core.device;

public class SdkFacade {
    public static final String TAG = new String(sdk.core.module.main.common.StringDecoder.decode(""));

    public static void start() {
        sdk.core.engine.sync.SyncManager.sendPing();
    }

    public static void refresh() {
        sdk.core.engine.sync.SyncManager.requestSync();
    }

    public static void reset() {
        sdk.core.engine.sync.SyncManager.sendWhenReady("");
    }

    public static void register(DeviceInfoProvider provider) {
        sdk.core.engine.sync.SyncManager.getInstance().setProvider(provider);
    }
}
