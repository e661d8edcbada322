package trade.intelligence.scanning.matrix.payment

import android.app.Application
import StringTable.core.lib.shared.app.login.LoginManager as AccountSdk
import app.scanner.base.core.service.UserService
import servicehub.core.registry.api.ServiceRegistry
import sdk.core.api.SdkFacade
import trade.component.runtime.BaseComponentApplication as AppLifecycleCallback
import trade.component.runtime.UserAttribution
import trade.intelligence.scanning.matrix.payment.account.AccountConfig
import trade.intelligence.scanning.matrix.payment.internal.DefaultPaymentService
import trade.raptor.matrix.xal.fornax.FornaxManager

class App : AppLifecycleCallback {
	override fun onAttributionComplete(application: Application, attribution: UserAttribution, isFirstTime: Boolean) {
		super.onAttributionComplete(application, attribution, isFirstTime)
	}

	override fun onBaseContextAttached(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {

	}

	override fun onCreate(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {

	}

	override fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {
		AccountConfig.init(application)
		AccountSdk.INSTANCE.initSdk()
		val sdkApplication = SdkFacade.application
		if (!FornaxManager.isReady(sdkApplication)) {
			AccountSdk.INSTANCE.login(application) { }
		}
	}

	override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(application: Application, isMainProcess: Boolean) {
	}

	override fun provideServiceRegistrant(): ((ServiceRegistry) -> Unit) {
		return registrant@{ serviceRegistry ->
			val payService = DefaultPaymentService
			serviceRegistry.register(UserService::class.java, payService)
		}
	}

}
