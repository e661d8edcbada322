package trade.raptor.matrix.xal.fornax

import StringTable.core.lib.shared.app.util.FornaxAvailability
import android.content.Context

/** Whether the Fornax SDK is up for this app. */
object FornaxManager {
    fun isReady(context: Context): Boolean = FornaxAvailability.INSTANCE.isAvailable()
}
