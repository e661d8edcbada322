package widget.click.core.ext

import android.os.SystemClock
import android.view.View

private const val MIN_CLICK_INTERVAL_MS = 500L

/** Sets a click listener that ignores a click coming too soon after the previous one. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= MIN_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(view)
        }
    }
}
