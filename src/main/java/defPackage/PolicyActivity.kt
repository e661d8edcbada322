/*
 * Opens WebActivity's page as this subclass, loading the address that ApiKey's getSecondary
 * returns for the given context.
 */
package defPackage

import android.content.Context
import StringTable.feature.common.config.ApiKey

/**
 * The privacy policy page.
 */
class PolicyActivity : WebActivity() {

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(createIntent(context, PolicyActivity::class.java, ApiKey.getInstance().getSecondary(context)))
        }
    }
}
