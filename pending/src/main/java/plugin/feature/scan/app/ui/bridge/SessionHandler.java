package plugin.feature.scan.app.ui.bridge;

import android.app.Application;
import android.content.Context;

import sdk.core.api.SdkFacade;

import plugin.device.core.ids.IdUpdater;
import plugin.device.core.info.DeviceInfo;
import plugin.feature.scan.app.service.FeatureRouter;
import plugin.feature.scan.app.ui.HostBridge;
import sdk.core.module.main.common.StringDecoder;

import trade.intelligence.scanning.matrix.base.scan.ResultType;

public final class SessionHandler implements HostBridge {
    public static final SessionHandler INSTANCE = new SessionHandler();

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void openScanResult(ResultType type) {
        FeatureRouter router = FeatureRouter.INSTANCE.get();
        Application application = SdkFacade.getApplication();
        router.openScanResult(application, type, StringDecoder.decode(""));
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void openProtractor(Context context) {
        FeatureRouter.INSTANCE.get().openProtractor(context);
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void openGuaHua(Context context) {
        FeatureRouter.INSTANCE.get().openGuaHua(context);
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public String getImei(Context context) {
        return DeviceInfo.INSTANCE.get().getImei(context);
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void updateIdsPrimary(Context context) {
        IdUpdater.updateIdsPrimary(context);
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void updateIdsSecondary(Context context) {
        IdUpdater.updateIdsSecondary(context);
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void updateIdsTertiary(Context context) {
        IdUpdater.updateIdsTertiary(context);
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void startSession(Context context) {
        FeatureRouter.INSTANCE.get().openSession(context);
    }

    @Override // plugin.feature.scan.app.ui.HostBridge
    public void stopSession(Context context) {
        FeatureRouter.INSTANCE.get().closeSession(context);
    }
}
