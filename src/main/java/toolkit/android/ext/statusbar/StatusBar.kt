package toolkit.android.ext.statusbar

import android.app.Activity
import android.view.View

/** Dark status bar: light icons and text. */
fun setDarkStatusBar(activity: Activity) {
    val decor = activity.window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
