/*
 * Implements AppLifecycle for startup. The base-context hook installs logging, while the create
 * and privacy hooks only check their Application argument for null. Service registration and
 * attribution are passed to AppLifecycle.LifecycleDefaults. onBaseContextAttached runs its null
 * check first, so a null application throws before any log tree is planted.
 */
package appkit.startup.base.lifecycle;

import android.app.Application;

import cellId.logging.tree.LogSetup;
import cellId.logging.tree.LogTree;

import sdk.core.module.main.common.StringDecoder;
import appkit.lifecycle.api.AppLifecycle;

import gsmType.Unit;
import kotlin.jvm.internal.Intrinsics;
import gsmType.runtime.functions.ServiceRegistrant;

import services.core.registry.api.ServiceRegistry;

import trade.component.runtime.UserAttribution;

public final class ApplicationDelegate implements AppLifecycle {
    static {
        StringDecoder.decode("");
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean attached) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
        // Installs a new LogTree through LogSetup; this is the only hook here that does more than
        // a null check.
        LogSetup.plant(new LogTree());
    }
    
    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean attached) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
    }
    
    @Override
    public ServiceRegistrant<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the registrant built by the interface defaults for this instance; this class
        // adds no registrations of its own.
        return AppLifecycle.LifecycleDefaults.createRegistrant(this);
    }
    
    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application,
                                                                   boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
    }
    
    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
    }
    
    @Override
    public void onAttributionComplete(Application application, UserAttribution userAttribution,
                                      boolean isMainProcess) {
        // Passes attribution to the shared default handling with every argument unchanged.
        AppLifecycle.LifecycleDefaults.dispatchAttribution(this, application, userAttribution, isMainProcess);
    }
}
