package app.scanner.base.core.service;

import android.app.Application;

import app.runtime.lifecycle.ApplicationLifecycle;
import sdk.core.module.main.common.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import registry.core.service.api.ServiceRegistry;

import trade.component.runtime.UserAttribution;

public final class AppLifecycleCallbacks
        implements ApplicationLifecycle {


    static {
        StringDecoder.decode("");
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMiPush, boolean agreePrivacy) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));

    }

    @Override
    public void onCreate(Application application, boolean isMiPush, boolean agreePrivacy) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMiPush) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));

    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMiPush) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));

    }

    @Override
    public void onAttributionComplete(Application application, UserAttribution userAttribution, boolean result) {
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, userAttribution, result);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ApplicationLifecycle.DefaultImpls.provideServiceRegistrant(this);
    }

}
