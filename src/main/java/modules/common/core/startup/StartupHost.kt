package modules.common.core.startup

import android.app.Application
import app.core.sdk.modules.facade.FacadeInitTask
import app.main.base.sdk.stats.StatsInit
import calvaTor.fn.iynin.ininfS.analytics.AnalyticsInitTask
import trade.component.runtime.BaseComponentApplication

/** Runs the start-up tasks once the base context is attached, and starts the analytics and statistics SDKs when the app is created. */
class StartupHost : BaseComponentApplication {
    override fun onBaseContextAttached(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean,
    ) {
        FacadeInitTask.INSTANCE.start(application)
    }

    override fun onCreate(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean,
    ) {
        AnalyticsInitTask.INSTANCE.start(application)
        StatsInit.INSTANCE.start(application)
    }
}
