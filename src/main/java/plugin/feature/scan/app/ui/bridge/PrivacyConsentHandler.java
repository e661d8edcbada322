package plugin.feature.scan.app.ui.bridge;

import android.content.Context;
import android.content.Intent;

import StringTable.app.core.ui.main.ActivityLauncher;
import plugin.feature.scan.app.ui.ConsentController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PrivacyConsentHandler implements app.scanner.base.core.service.ActivityLauncher {

    public static final PrivacyConsentHandler INSTANCE = new PrivacyConsentHandler();

    @Override // app.scanner.base.core.service.ActivityLauncher
    public void launch(Context context, Function1<? super Intent, Unit> cb) {
        ActivityLauncher.launch(context, cb);
    }

    @Override // app.scanner.base.core.service.ActivityLauncher
    public void launchWithFlag(Context context, boolean accepted) {
        ConsentController.INSTANCE.setAccepted(context, accepted);
    }
}
