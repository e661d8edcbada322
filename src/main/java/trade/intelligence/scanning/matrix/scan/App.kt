package trade.intelligence.scanning.matrix.scan

import android.app.Application
import app.scanner.base.core.service.Navigator
import app.scanner.base.core.feature.navigation.DefaultNavigator as ScanRouter
import trade.component.runtime.BaseComponentApplication as ApplicationLifecycle
import servicehub.core.registry.api.ServiceRegistry
import trade.component.runtime.UserAttribution
import kotlin.concurrent.withLock

class App : ApplicationLifecycle {

    override fun onBaseContextAttached(
        application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean
    ) {
    }

    override fun onCreate(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {
    }

    override fun onAttributionComplete(application: Application, attribution: UserAttribution, isFirstInstall: Boolean) {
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
        val router = ScanRouter.INSTANCE
        if (router != null) {
            registry.lock.withLock {
                ServiceRegistry.services[Navigator::class.java] = router
            }
        }
    }

}
