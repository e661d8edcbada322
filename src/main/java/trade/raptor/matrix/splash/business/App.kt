package trade.raptor.matrix.splash.business

import android.app.Application
import android.os.SystemClock

import trade.component.runtime.BaseComponentApplication as AppLifecycle
import StringTable.feature.common.module.lifecycle.ModuleLifecycle
import sdk.core.module.main.common.StringDecoder

import kotlin.concurrent.withLock
import kotlin.properties.Delegates

import servicehub.core.registry.api.ServiceRegistry as ServiceProviderHolder

import trade.component.runtime.UserAttribution

internal class App : AppLifecycle {
    companion object {
        init {
            StringDecoder.decode("")
        }

        var startTime: Long by Delegates.notNull()
    }

    override fun onBaseContextAttached(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onCreate(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {
    }

    override fun onAttributionComplete(application: Application, attribution: UserAttribution, isCompleted: Boolean) {
        super.onAttributionComplete(application, attribution, isCompleted)
    }

    override fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {
    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(application: Application, isMainProcess: Boolean) {
    }

    override fun provideServiceRegistrant(): (ServiceProviderHolder) -> Unit {
        return {
            DefaultSplashActivityBusinessDelegate.factory?.let { factory ->
                it.registryLock().withLock {
                    ServiceProviderHolder.registry[ModuleLifecycle.Factory::class.java] = factory
                }
            }
        }
    }
}
