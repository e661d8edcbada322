package trade.intelligence.scanning.matrix.paid.mine

import android.app.Application
import app.scanner.base.core.service.ActivityFragmentHost
import sdk.core.module.main.common.StringDecoder
import app.client.core.shell.feature.mine.entry.PaidMineHost as SyncAttachment
import trade.component.runtime.BaseComponentApplication as ApplicationModule
import servicehub.core.registry.api.ServiceRegistry
import kotlin.concurrent.withLock

class App : ApplicationModule {

    override fun onBaseContextAttached(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean
    ) {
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

    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit {
        return { registry ->
            // Registers the attachment only when it has been created.
            val attachment = SyncAttachment.INSTANCE
            if (attachment != null) {
                registry.lock.withLock {
                    ServiceRegistry.services.put(ActivityFragmentHost::class.java, attachment)
                }
            }
        }
    }

    companion object {
        init {
            // Touches the string decoder when the class is loaded.
            StringDecoder.decode("")
        }
    }
}
