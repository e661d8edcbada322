/*
 * Defines the startup hooks a component can implement: service registration, base-context
 * attachment, creation, the privacy-agreement outcome and the attribution result. Every hook has
 * an empty default body, so an implementor overrides only the ones it needs.
 */
package trade.component.runtime

import android.app.Application
import servicehub.core.registry.api.ServiceRegistry

interface BaseComponentApplication {
    /**
     * The default registrant is an empty lambda, so invoking it on a registry does nothing.
     */
    fun provideServiceRegistrant(): (ServiceRegistry) -> Unit = {}

    fun onBaseContextAttached(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean,
    ) {
    }

    fun onCreate(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean,
    ) {
    }

    fun onPrivacyAgreementAgreed(
        application: Application,
        isMainProcess: Boolean,
    ) {
    }

    fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(
        application: Application,
        isMainProcess: Boolean,
    ) {
    }

    fun onAttributionComplete(
        application: Application,
        attribution: UserAttribution,
        isMainProcess: Boolean,
    ) {
    }
}
