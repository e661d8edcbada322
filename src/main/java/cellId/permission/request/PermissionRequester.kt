/*
 * Checks a collected list of runtime permissions and either reports success or asks the system for
 * the ones still missing. It does not wait for the user's answer.
 */
package cellId.permission.request

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import StringTable.app.scan.core.cellKeys.listener.ResultListener

/**
 * Asks for runtime permissions: with(activity).permission(group).request(callback).
 * All granted: callback.onResult; otherwise the system dialog is shown for the missing ones and
 * the callback gets onCancel.
 */
class PermissionRequester private constructor(private val activity: Activity) {

    private val permissions = ArrayList<String>()

    fun permission(group: Array<String>): PermissionRequester {
        // Groups accumulate, so calling this twice with overlapping arrays can list a permission
        // twice.
        permissions.addAll(group)
        return this
    }

    fun request(callback: ResultListener) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Passes null as the result; an empty permission list has nothing missing, so it also
            // takes this path.
            callback.onResult(null)
        } else {
            // The request code is always 0, so the activity's result handler must tell requests
            // apart by the permission names.
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
            // onCancel is sent right after asking, before the user answers; a later grant needs a
            // fresh call to request.
            callback.onCancel()
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): PermissionRequester = PermissionRequester(activity)
    }
}
