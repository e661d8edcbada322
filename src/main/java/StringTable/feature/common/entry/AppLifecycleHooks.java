package StringTable.feature.common.entry;

import android.app.Application;

import trade.component.runtime.BaseComponentApplication;
import sdk.core.module.main.common.StringDecoder;

import gsmType.service.init.Initializer;

import servicehub.core.registry.api.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.component.runtime.UserAttribution;

public final class AppLifecycleHooks implements BaseComponentApplication {

    static {
        StringDecoder.decode("");
    }

    @Override
    public void onBaseContextAttached(Application application, boolean flag, boolean secondFlag) {
        Initializer.initialize(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean flag, boolean secondFlag) {
        Initializer.initialize(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean flag) {
        Initializer.initialize(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean flag) {
        Initializer.initialize(application, StringDecoder.decode(""));
    }

    @Override
    public void onAttributionComplete(Application application, UserAttribution attribution, boolean flag) {
        BaseComponentApplication.super.onAttributionComplete(application, attribution, flag);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return BaseComponentApplication.super.provideServiceRegistrant();
    }

}
