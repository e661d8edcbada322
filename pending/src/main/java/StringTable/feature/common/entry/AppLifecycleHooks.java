package StringTable.feature.common.entry;

import android.app.Application;

import StringTable.lifecycle.api.ApplicationHook;
import sdk.core.module.main.common.StringDecoder;

import gsmType.ServiceScope;
import gsmType.service.init.Initializer;
import gsmType.service.registry.Registration;

import servicekit.api.spi.model.ServiceRegistrant;

import trade.component.runtime.UserAttribution;

public final class AppLifecycleHooks implements ApplicationHook {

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
        ApplicationHook.Defaults.dispatchAttributionComplete(this, application, attribution, flag);
    }

    @Override
    public Registration<ServiceRegistrant, ServiceScope> provideServiceRegistrant() {
        return ApplicationHook.Defaults.getCallback(this);
    }

}
