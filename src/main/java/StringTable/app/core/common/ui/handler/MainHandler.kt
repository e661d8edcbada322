package StringTable.app.core.common.ui.handler

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Runs blocks on the main thread later; a pending block can be cancelled with the same block. */
object MainHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postAtTime({ block() }, block, SystemClock.uptimeMillis() + delayMillis)
    }

    fun cancelPending(block: () -> Unit) {
        handler.removeCallbacksAndMessages(block)
    }
}
