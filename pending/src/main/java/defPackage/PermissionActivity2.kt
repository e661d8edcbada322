/*
 * Shows a permission screen that reads a list of permission names from the launching intent and
 * asks for them only when the caption is tapped. The result is reported through the base class's
 * notify methods, and the screen then closes. The back button closes it without asking.
 */
package defPackage

import android.view.LayoutInflater
import at.toolkit.core.click.setOnSingleClickListener
import at.toolkit.core.filter.RequestFilter
import StringTable.app.main.module.feature.binding.ActivityPermissionBinding
import sdk.core.module.main.common.StringDecoder
import StringTable.app.main.module.base.permission.BasePermissionActivity
import StringTable.app.main.module.base.permission.ResultCallback

class PermissionActivity2 : BasePermissionActivity<ActivityPermissionBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val EXTRA_PERMISSIONS = StringDecoder.decode("")

        /**
         * Wraps the given permission names in a new Bundle as a string array; an empty vararg
         * stores an empty array.
         */
        fun createArgs(vararg permissions: String): android.os.Bundle {
            val b = android.os.Bundle()
            b.putStringArray(StringDecoder.decode(""), permissions)
            return b
        }
    }

    override fun onBindingReady(binding: ActivityPermissionBinding, savedInstanceState: android.os.Bundle?) {
        // A missing extras Bundle throws IllegalArgumentException and a missing array throws
        // IllegalStateException, so the screen fails at startup rather than on tap.
        val extras = requireNotNull(intent.extras) { StringDecoder.decode("") }
        val permissions = checkNotNull(extras.getStringArray(EXTRA_PERMISSIONS)) { StringDecoder.decode("") }

        // 注入请求过滤
        RequestFilter.inject(this)

        binding.backButton.setOnSingleClickListener { finish() }
        binding.captionText.setOnSingleClickListener {
            // Both outcomes notify first and then finish, so the notice is sent before the
            // activity closes.
            requestPermissions(object : ResultCallback {
                override fun onGranted() {
                    notifyGranted()
                    finish()
                }
                override fun onDenied() {
                    notifyDenied()
                    finish()
                }
            }, *permissions)
        }
    }
}
