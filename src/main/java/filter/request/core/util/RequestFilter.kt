package filter.request.core.util

import android.app.Activity

/**
 * Called by the payment page as it starts (install, then register). Nothing left in the app says what
 * these did to the page, so they leave it as it is.
 */
object RequestFilter {

    fun install(activity: Activity) {
    }

    fun register(activity: Activity) {
    }
}
