/*
 * Implements the lifecycle callbacks without behavior of its own. The base-context, create and
 * both privacy hooks only reject a null application. Attribution and the service-registrant
 * request go to the interface's DefaultImpls helpers, which receive this instance. No state is
 * kept, so callback order does not matter here.
 */
package StringTable.module.toolkit.core.app;

import android.app.Application;

import StringTable.api.lifecycle.LifecycleCallbacks;
import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import fSfci.inSy.iitnynna.nit_2;

import servicehub.core.registry.spi.ServiceRegistry;

import trade.component.runtime.UserAttribution;

public final class AppLifecycle implements LifecycleCallbacks {

    static {
        // Result is not used; only the decoder call runs here
        StringDecoder.decode("");
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isInAppProcess, boolean applicationStarted) {

        // Kotlin's null check throws when application is null, and the decoder's output is the
        // name it reports. The create and privacy hooks repeat this same check.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Application application, boolean isInAppProcess, boolean applicationStarted) {

        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));

    }

    @Override
    public void onAttributionComplete(Application application, UserAttribution userAttribution, boolean b) {
        // Passes this so the shared default body can act on this object. The flag b is forwarded
        // unchanged.
        LifecycleCallbacks.DefaultImpls.onAttributionComplete(this, application, userAttribution, b);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isInAppProcess) {

        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));

    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isInAppProcess) {

        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));

    }

    @Override
    public nit_2<ServiceRegistry, fSfci.cifc_2> provideServiceRegistrant() {
        // The result comes entirely from the default implementation, and this class registers
        // nothing itself.
        return LifecycleCallbacks.DefaultImpls.provideServiceRegistrant(this);
    }

}
