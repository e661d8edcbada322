package plugin.feature.scan.app.ui.bridge;

import android.content.Context;
import android.content.Intent;

import plugin.feature.scan.app.service.ConsentLauncher;
import StringTable.app.core.ui.main.ActivityLauncher;
import plugin.feature.scan.app.ui.ConsentController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PrivacyConsentHandler implements ConsentLauncher {

    public static final PrivacyConsentHandler INSTANCE = new PrivacyConsentHandler();

    @Override // plugin.feature.scan.app.service.ConsentLauncher
    public void launch(Context context, Function1<? super Intent, Unit> cb) {
        ActivityLauncher.start(context, cb);
    }

    @Override // plugin.feature.scan.app.service.ConsentLauncher
    public void setAccepted(Context context, boolean accepted) {
        ConsentController.INSTANCE.setAccepted(context, accepted);
    }
}
