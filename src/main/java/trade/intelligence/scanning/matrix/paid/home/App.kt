package trade.intelligence.scanning.matrix.paid.home

import android.app.Application
import core.common.kit.base.impl.provider.service.FragmentProviderHolder
import app.scanner.base.core.service.FragmentProvider
import sdk.core.module.main.common.StringDecoder
import trade.component.runtime.BaseComponentApplication as AppDelegate
import servicehub.core.registry.api.ServiceRegistry
import trade.component.runtime.UserAttribution

class App : AppDelegate {
    override fun onAttributionComplete(
        application: Application,
        attribution: UserAttribution,
        isFirstOpen: Boolean
    ) {
        super.onAttributionComplete(application, attribution, isFirstOpen)
    }

    override fun onCreate(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean
    ) {
    }

    override fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {
    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(
        application: Application,
        isMainProcess: Boolean
    ) {
    }

    override fun onBaseContextAttached(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean
    ) {

    }

    companion object {
        init {
            StringDecoder.decode("")
        }
    }

    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit = { registrant ->
        FragmentProviderHolder.instance?.let { provider ->
            // 在注册表锁内登记服务实现
            val lock = registrant.registryLock()
            lock.lock()
            try {
                ServiceRegistry.services().put(FragmentProvider::class.java, provider)
            } finally {
                lock.unlock()
            }
        }
    }
}
