package trade.intelligence.scanning.matrix.scan

import android.app.Application
import StringTable.core.app.common.navigation.Navigator
import StringTable.core.app.common.feature.scan.ScanRouter
import StringTable.runtime.lifecycle.ApplicationLifecycle
import services.registry.core.api.ServiceRegistry
import trade.component.runtime.UserAttribution
import kotlin.concurrent.withLock

class App : ApplicationLifecycle {

    override fun onBaseContextAttached(
        application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean
    ) {
    }

    override fun onCreate(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {
    }

    override fun onAttributionComplete(application: Application, attribution: UserAttribution?, isFirstInstall: Boolean) {
        super.onAttributionComplete(application, attribution, isFirstInstall)
    }
    override fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {

    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(
        application: Application,
        isMainProcess: Boolean
    ) {
    }

    // 在服务注册表中登记扫码路由，作为 Navigator 的实现
    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit = { registry ->
        val router = ScanRouter.instance
        if (router != null) {
            registry.lock.withLock {
                ServiceRegistry.services[Navigator::class.java] = router
            }
        }
    }

}
