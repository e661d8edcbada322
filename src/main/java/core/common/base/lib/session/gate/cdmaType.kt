package core.common.base.lib.session.gate

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Gate of the home buttons: runs [onGranted] when the activity holds every permission asked for,
 * otherwise [onDenied]. (The full request, with its rationale dialog and permission page, is
 * plugin.feature.scan.app.ui.list.PermissionRequester, which is not in the build yet.)
 */
object cdmaType {
    fun confirm(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            onDenied()
        }
    }
}
