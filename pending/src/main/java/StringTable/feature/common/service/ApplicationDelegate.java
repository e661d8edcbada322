/*
 * Implements the application lifecycle callbacks for this module without work of its own. Four
 * hooks only check that the Application argument is non-null, and the other two pass straight to
 * the interface's DefaultImpls. The class holds no state, so the order in which hooks arrive does
 * not affect it.
 */
package StringTable.feature.common.service;

import android.app.Application;

import StringTable.appkit.lifecycle.ApplicationCallback;
import sdk.core.module.main.common.StringDecoder;

import gsmType.VoidValue;
import kotlin.jvm.internal.Intrinsics;
import gsmType.runtime.functions.Transform;

import trade.component.runtime.UserAttribution;

/**
 * Application callback implementation.
 */
public final class ApplicationDelegate implements ApplicationCallback {

    static {
        // Decodes one string when the class loads and discards the result.
        StringDecoder.decode("");
    }

    @Override
    public void onAttributionComplete(final Application application, final UserAttribution userAttribution, final boolean isCurrentProcess) {
        // Forwards this instance and the unchanged arguments to the interface's default body, so
        // attribution handling is whatever ApplicationCallback defines there.
        ApplicationCallback.DefaultImpls.onAttributionComplete(this, application, userAttribution, isCurrentProcess);
    }

    @Override
    public void onPrivacyAgreementAgreed(final Application application, final boolean isCurrentProcess) {
        // checkNotNullParameter throws NullPointerException naming the parameter if null is
        // passed; otherwise the hook returns without effect.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application, final boolean isCurrentProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onBaseContextAttached(final Application application, final boolean flag, final boolean isCurrentProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(final Application application, final boolean flag, final boolean isCurrentProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    /**
     * Delegates to the default implementation of {@link ApplicationCallback}.
     */
    @Override
    public Transform<svcregistry.core.api.scope.ServiceRegistrar, VoidValue> provideServiceRegistrant() {
        return ApplicationCallback.DefaultImpls.provideServiceRegistrant(this);
    }
}
