/*
 * A WebView page opened by intent: createIntent stores the address under EXTRA_URL and onCreate
 * loads it, so subclasses such as PolicyActivity choose only their class and address.
 */
package defPackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import sdk.core.module.main.common.StringDecoder

/**
 * Shows a web page in a WebView.
 */
open class WebActivity : AppCompatActivity() {

    companion object {
        private val EXTRA_URL = StringDecoder.decode("")

        @JvmStatic
        fun openUrl(context: Context, url: String) {
            context.startActivity(createIntent(context, WebActivity::class.java, url))
        }

        internal fun createIntent(context: Context, page: Class<out WebActivity>, url: String): Intent {
            return Intent(context, page).apply {
                putExtra(EXTRA_URL, url)
                // From a context that is not an activity, startActivity needs
                // FLAG_ACTIVITY_NEW_TASK or it throws.
                if (context !is android.app.Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without the extra, the WebView stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }
}
