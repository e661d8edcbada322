package trade.intelligence.scanning.matrix.main

import StringTable.app.core.ui.main.SessionService
import app.scanner.base.core.service.ActivityLauncher
import plugin.feature.scan.app.ui.bridge.PrivacyConsentHandler
import plugin.feature.scan.app.ui.bridge.SessionHandler
import servicehub.core.registry.api.ServiceRegistry
import trade.component.runtime.BaseComponentApplication

/** The main-screen component: registers the launcher of the main screen and the session service its pages call. */
class App : BaseComponentApplication {

    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit = { registry ->
        registry.put(ActivityLauncher::class.java, PrivacyConsentHandler.INSTANCE)
        registry.put(SessionService::class.java, SessionHandler.INSTANCE)
    }
}
