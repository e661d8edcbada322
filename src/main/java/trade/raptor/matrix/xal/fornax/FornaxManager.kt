package trade.raptor.matrix.xal.fornax

import StringTable.core.lib.shared.app.util.FornaxAvailability
import android.content.Context

/** Whether the Fornax SDK is up for this app. */
object FornaxManager {
    fun isReady(context: Context): Boolean = FornaxAvailability.INSTANCE.isAvailable()

    /** Whether the app runs in Fornax mode, where some actions (copying to the clipboard) are left out. */
    fun isRestricted(context: Context): Boolean = FornaxAvailability.INSTANCE.isAvailable()
}
