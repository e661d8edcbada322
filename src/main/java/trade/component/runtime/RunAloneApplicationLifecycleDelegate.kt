/*
 * Fans application lifecycle events out to every component collected from the wrapped application,
 * with the wrapped application itself handled last. dispatchAttachBaseContext runs service
 * registration and then onBaseContextAttached. dispatchOnCreate runs onCreate and then picks the
 * privacy and attribution hooks according to whether the agreement is already accepted.
 * Attribution and privacy checks are forwarded to the wrapped application, and self-removing
 * observers defer hooks whose triggers arrive after startup.
 */
package trade.component.runtime

import android.app.Application
import android.content.Context
import appinfo.process.util.common.CloudMarker
import app.runtime.attribution.AttributionCollector
import app.runtime.attribution.AttributionGate
import app.runtime.attribution.AttributionNotifier
import app.runtime.attribution.AttributionSource
import app.runtime.attribution.EventNotifier
import app.runtime.attribution.OnceGate
import app.runtime.attribution.PrivacyChecker as PrivacyAgreementChecker
import kotlin.LazyThreadSafetyMode
import servicehub.core.registry.api.ServiceRegistry

/**
 * T must be a component, a component collector, a privacy checker and an attribution source at
 * once, so one object supplies both the hooks and the data they depend on.
 */
class RunAloneApplicationLifecycleDelegate<T>(
    private val runAloneApplication: T,
) : BaseComponentApplication, PrivacyAgreementChecker, AttributionSource
        where
        T : BaseComponentApplication,
        T : AttributionCollector,
        T : PrivacyAgreementChecker,
        T : AttributionSource {

    // Built on first access under a lock, so concurrent first callers share one list. It holds the
    // collected components followed by runAloneApplication, so the wrapped application receives
    // each hook after its components.
    private val applications: List<BaseComponentApplication> by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        runAloneApplication.collect() + runAloneApplication
    }

    fun dispatchOnCreate(application: Application) {
        // The agreement state is read here and read again on the next line; each read is a
        // separate call to the wrapped application.
        onCreate(
            application,
            CloudMarker.isMainProcess(),
            isPrivacyAgreementAgreed(application)
        )
        if (isPrivacyAgreementAgreed(application)) {
            // On the agreed path the agreed hook is passed through OnceGate. Attribution is then
            // delivered at once if it is already known, and otherwise an observer waits for it.
            OnceGate.INSTANCE.runOnce {
                onPrivacyAgreementAgreed(
                    application,
                    CloudMarker.isMainProcess()
                )
            }
            val attribution = getAttribution(application)
            if (attribution != null) {
                // Components receive the value AttributionGate passes to the block, not the
                // attribution read above.
                AttributionGate.INSTANCE.runOnce(attribution) { filteredAttribution ->
                    onAttributionComplete(
                        application,
                        filteredAttribution,
                        CloudMarker.isMainProcess()
                    )
                }
            } else {
                observeUserAttribution(application)
            }
        } else {
            // On the not-yet-agreed path, this observer removes itself on its first notification
            // and then runs the agreed hook through the same OnceGate used on the agreed path.
            // Attribution is also subscribed to, and the disagreed hook is reported last.
            EventNotifier.INSTANCE.register(object : EventNotifier.EventObserver() {
                override fun onNotified(observable: EventNotifier) {
                    observable.deleteObserver(this)
                    OnceGate.INSTANCE.runOnce {
                        onPrivacyAgreementAgreed(
                            application,
                            CloudMarker.isMainProcess()
                        )
                    }
                }
            })
            observeUserAttribution(application)
            onPrivacyAgreementDisagreedWhenApplicationOnCreate(
                application,
                CloudMarker.isMainProcess()
            )
        }
    }

    fun dispatchAttachBaseContext(
        base: Context,
        application: Application,
    ) {
        // Registration runs before any component sees onBaseContextAttached; if this is the first
        // dispatch, invoking the registrant is also what triggers component collection.
        provideServiceRegistrant().invoke(ServiceRegistry)
        // Here the main process is decided by comparing the package name with the current process
        // name, not through CloudMarker.isMainProcess as in dispatchOnCreate.
        onBaseContextAttached(
            application,
            base.packageName == CloudMarker.processName(),
            isPrivacyAgreementAgreed(application)
        )
    }

    private fun observeUserAttribution(application: Application) {
        AttributionNotifier.INSTANCE.subscribe(
            object : AttributionNotifier.AttributionObserver() {
                override fun onAttributionChanged(
                    observable: AttributionNotifier,
                    attribution: UserAttribution,
                ) {
                    // Because the observer unsubscribes before delivering, this subscription
                    // handles a single attribution change and ignores later ones.
                    observable.deleteObserver(this)
                    AttributionGate.INSTANCE.runOnce(attribution) { filteredAttribution ->
                        onAttributionComplete(
                            application,
                            filteredAttribution,
                            CloudMarker.isMainProcess()
                        )
                    }
                }
            }
        )
    }

    override fun getAttribution(context: Context): UserAttribution? {
        return runAloneApplication.getAttribution(context)
    }

    override fun isPrivacyAgreementAgreed(context: Context): Boolean {
        return runAloneApplication.isPrivacyAgreementAgreed(context)
    }

    override fun onAttributionComplete(
        application: Application,
        attribution: UserAttribution,
        isMainProcess: Boolean,
    ) {
        // Each hook override walks the list in order; an exception from one component stops the
        // rest, including the wrapped application at the end.
        applications.forEach {
            it.onAttributionComplete(application, attribution, isMainProcess)
        }
    }

    override fun onBaseContextAttached(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean,
    ) {
        applications.forEach {
            it.onBaseContextAttached(application, isMainProcess, isPrivacyAgreementAgreed)
        }
    }

    override fun onCreate(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean,
    ) {
        applications.forEach {
            it.onCreate(application, isMainProcess, isPrivacyAgreementAgreed)
        }
    }

    override fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {
        applications.forEach {
            it.onPrivacyAgreementAgreed(application, isMainProcess)
        }
    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(
        application: Application,
        isMainProcess: Boolean,
    ) {
        applications.forEach {
            it.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, isMainProcess)
        }
    }

    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit {
        // The returned lambda reads applications only when it is invoked, and it hands the same
        // registry to each component's registrant in turn.
        return {
            applications.forEach { component ->
                component.provideServiceRegistrant().invoke(it)
            }
        }
    }
}
