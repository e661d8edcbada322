package ext.view.click

import android.view.View
import at.base.common.util.SingleClickListener

/** Runs [action] on a click, ignoring clicks that come too soon after the previous one. */
fun View.onDebouncedClick(action: (View?) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            action(v)
        }
    })
}
