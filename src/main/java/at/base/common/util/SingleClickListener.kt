package at.base.common.util

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a click coming too soon after the previous one.
 */
abstract class SingleClickListener : View.OnClickListener {

    private var lastClickTime: Long? = null

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return
        }
        lastClickTime = now
        onSingleClick(v)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL = 1000L
    }
}
