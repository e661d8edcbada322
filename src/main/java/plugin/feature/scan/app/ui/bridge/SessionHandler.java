package plugin.feature.scan.app.ui.bridge;

import android.app.Application;
import android.content.Context;

import sdk.core.api.SdkFacade;

import StringTable.feature.common.entry.CursorUtils;
import app.scanner.base.core.service.DeviceInfoProvider;
import app.scanner.base.core.service.Navigator;
import StringTable.app.core.ui.main.SessionService;
import sdk.core.module.main.common.StringDecoder;

import trade.intelligence.scanning.matrix.base.scan.ResultType;

public final class SessionHandler implements SessionService {
    public static final SessionHandler INSTANCE = new SessionHandler();

    @Override // StringTable.app.core.ui.main.SessionService
    public void handleScanResult(ResultType type) {
        Navigator router = Navigator.LOCATOR.get();
        Application application = SdkFacade.getApplication();
        router.openScanResult(application, type, StringDecoder.decode(""));
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void attachToContext(Context context) {
        Navigator.LOCATOR.get().openProtractor(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void detachFromContext(Context context) {
        Navigator.LOCATOR.get().openGuaHua(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public String getSessionToken(Context context) {
        return DeviceInfoProvider.LOCATOR.get().getImei(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void refreshSession(Context context) {
        CursorUtils.updateIdsPrimary(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void resetSession(Context context) {
        CursorUtils.updateIdsSecondary(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void pauseSession(Context context) {
        CursorUtils.updatePolicy(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void startSession(Context context) {
        Navigator.LOCATOR.get().openSpirit(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void endSession(Context context) {
        Navigator.LOCATOR.get().openScanRecord(context);
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void logoutSession(Context context) {
        // What the home page's help button opens is not in the tree.
    }

    @Override // StringTable.app.core.ui.main.SessionService
    public void navigate(Context context) {
        Navigator.LOCATOR.get().openScanRecord(context);
    }
}
