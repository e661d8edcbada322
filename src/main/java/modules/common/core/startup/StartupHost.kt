package modules.common.core.startup

import android.app.Application
import app.core.sdk.modules.facade.FacadeInitTask
import trade.component.runtime.BaseComponentApplication

/** Runs the start-up tasks once the base context is attached. */
class StartupHost : BaseComponentApplication {
    override fun onBaseContextAttached(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean,
    ) {
        FacadeInitTask.INSTANCE.start(application)
    }
}
