/*
 * Keeps the user attribution in two places: an in-memory value set by saveAttribution, and an Int
 * that commitAttribution writes to private SharedPreferences. requestAttribution registers its
 * listener and then resolves a value, first from the stored preference and otherwise from the
 * AttributionSource in the shared registry. It then notifies a snapshot of all registered
 * listeners. getAttribution prefers the in-memory value over the stored one. clearAttribution
 * drops each copy only where it equals the given value.
 */
package trade.raptor.matrix.xal.attribution

import android.content.Context
import android.content.SharedPreferences
import app.core.service.registry.RegistryHolder
import app.runtime.attribution.AttributionSource
import calvaTor.fn.iynin.ininfS.attribution.AttributionService
import sdk.core.module.main.common.StringDecoder
import trade.component.runtime.UserAttribution
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Waits for the user attribution: a committed one is handed back at once, otherwise the registered
 * [AttributionSource] is asked. [saveAttribution] keeps the decision in memory, [commitAttribution] persists it.
 */
object DefaultUserAttributionQueryer : AttributionService {

    private val lock = ReentrantLock()

    private val listeners = ArrayList<(UserAttribution) -> Unit>()

    @Volatile
    private var attribution: UserAttribution? = null

    // Its own file: the agreement flag (PrivacyPreferences) sits under the same hidden file and key names.
    private val prefsName = DefaultUserAttributionQueryer::class.java.name

    private val keyAttribution = StringDecoder.decode("")

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    override fun addListener(listener: (UserAttribution) -> Unit) {
        lock.withLock { listeners.add(listener) }
    }

    override fun removeListener(listener: (UserAttribution) -> Unit) {
        lock.withLock { listeners.remove(listener) }
    }

    override fun requestAttribution(context: Context, listener: (UserAttribution) -> Unit) {
        addListener(listener)
        // If neither the preference nor a source yields a value, the method returns without
        // notifying anyone. The listener stays registered, so a later call that does resolve a
        // value reaches it too.
        val result = queryAttribution(context) ?: findSource()?.getAttribution(context) ?: return
        // Copying the list under the lock lets listeners run outside it, so a listener can add or
        // remove listeners without changing the list being iterated.
        val targets = lock.withLock { listeners.toList() }
        targets.forEach { it(result) }
    }

    private fun findSource(): AttributionSource? = RegistryHolder.lock.withLock {
        RegistryHolder.registry[AttributionSource::class.java] as? AttributionSource
    }

    override fun saveAttribution(context: Context, attribution: UserAttribution) {
        this.attribution = attribution
    }

    override fun getAttribution(context: Context): UserAttribution? = attribution ?: queryAttribution(context)

    override fun commitAttribution(context: Context, attribution: UserAttribution) {
        prefs(context).edit().putInt(keyAttribution, attribution.value).apply()
    }

    override fun clearAttribution(context: Context, attribution: UserAttribution) {
        if (this.attribution == attribution) {
            this.attribution = null
        }
        if (queryAttribution(context) == attribution) {
            prefs(context).edit().remove(keyAttribution).apply()
        }
    }

    override fun queryAttribution(context: Context): UserAttribution? {
        val value = prefs(context).getInt(keyAttribution, -1)
        // A missing key reads as -1, which gives null unless some UserAttribution has value -1. A
        // stored number that matches no entry also gives null.
        return UserAttribution.values().firstOrNull { it.value == value }
    }
}
