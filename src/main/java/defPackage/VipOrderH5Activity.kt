package defPackage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.HandlerThread
import android.view.LayoutInflater
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import sdk.core.api.SdkFacade

import StringTable.module.toolkit.core.app.util.ToastUtils
import sdk.core.module.main.common.StringDecoder
import StringTable.altitude.lib.common.device.DeviceInfoProvider
import app.scan.core.main.vip.sync.VipRefreshTask
import app.common.core.base.feature.databinding.VipOrderH5Binding
import StringTable.core.lib.shared.app.util.FornaxAvailability
import app.common.core.base.feature.web.WebSettingsHelper

import com.chaos.engine.js.builder.JSBuilder
import com.chaos.library.CallbackContext
import com.chaos.library.PluginResult
import com.google.gson.Gson

import java.net.URL

import ui.common.core.base.BindingActivity

import org.alex.alexplugin.AlexChaosPlugin
import org.json.JSONObject

import trade.intelligence.scanning.matrix.payment.api.VipOrder
import trade.intelligence.scanning.matrix.payment.ui.IapH5ViewModel

class VipOrderH5Activity : BindingActivity<VipOrderH5Binding>() {

    private var pageLoading = false
    private var vipOrders: MutableList<VipOrder>? = null
    private var currentUrl: String? = null
    private var jsBuilder: JSBuilder? = null
    private var loadError = false
    private var startUrl: String

    init {
        StringDecoder.decode("")
        val baseUrl = StringDecoder.decode("")
        val deviceInfo = DeviceInfoProvider.getInstance()
        val appContext = SdkFacade.context
        startUrl = baseUrl + deviceInfo.getUrlParams(appContext) + ""
    }

    private var pageStartTime = 0L

    private val orderListAction = StringDecoder.decode("")
    private val appNameAction = StringDecoder.decode("")
    private val vipStateAction = StringDecoder.decode("")
    private val refreshAction = StringDecoder.decode("")
    private val payOrderAction = StringDecoder.decode("")
    private val backAction = StringDecoder.decode("")
    private val copyAction = StringDecoder.decode("")
    private val loadMoreAction = StringDecoder.decode("")

    override fun createBinding(inflater: LayoutInflater): VipOrderH5Binding {
        return VipOrderH5Binding.inflateDetached(inflater)
    }

    override fun onBindingReady(viewBinding: VipOrderH5Binding, savedInstanceState: Bundle?) {
        setupWebView()
        loadPage()
    }

    private fun setupWebView() {
        val thread = HandlerThread(StringDecoder.decode(""))
        thread.start()
        Gson()
        jsBuilder = JSBuilder()

        val client = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
                loadError = true
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                loadError = true
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                loadError = true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageLoading = true
                loadError = false
                pageStartTime = System.currentTimeMillis()
                binding.loadingView.visibility = android.view.View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                currentUrl = url ?: startUrl
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingView.visibility = android.view.View.GONE
            }
        }

        val chrome = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress >= 100 && pageLoading) {
                    pageLoading = false
                    binding.loadingView.visibility = android.view.View.GONE
                }
            }
        }

        jsBuilder?.setWebViewClient(client)
        jsBuilder?.setWebViewChrome(chrome)
    }

    fun loadPage() {
        initJsBuilder()
        WebSettingsHelper.configure(binding.webView)
        binding.webView.loadUrl(startUrl)
        sendAppName()
        observeViewModel()
    }

    fun initJsBuilder() {
        jsBuilder?.setWebView(binding.webView)
            ?.setActivity(this)
            ?.registerChaosPlugIn(StringDecoder.decode(""), AlexChaosPlugin::class.java)
            ?.addCustomActionListener { actionType, jsonObject, callbackContext ->
                dispatchAction(actionType, jsonObject, callbackContext)
            }?.buider()
    }

    fun observeViewModel() {
        viewModel.orderList.observe(this) { orders ->
            updateOrders(orders)
        }
        viewModel.refundResult.observe(this) { fetchSuccess ->
            pushVipState(fetchSuccess)
        }
    }

    private fun dispatchAction(action: String, jsonObject: JSONObject, callbackContext: CallbackContext?): String {
        when (action) {
            refreshAction -> {
                runOnUiThread { handleRefresh() }
            }
            payOrderAction -> {
                runOnUiThread { handlePayOrder(jsonObject) }
            }
            backAction -> {
                runOnUiThread { handleBack() }
            }
            loadMoreAction -> {
                val nextPage = viewModel.page + 1
                viewModel.getOrderList(nextPage)
            }
            copyAction -> {
                runOnUiThread { handleCopy(jsonObject) }
            }
        }
        callbackContext?.sendPluginResult(PluginResult(PluginResult.Status.OK, StringDecoder.decode("")))
        return StringDecoder.decode("")
    }

    private fun handleRefresh() {
        viewModel.getOrderList(1)
        sendAppName()
    }

    private fun handleBack() {
        if (!binding.webView.canGoBack()) {
            finish()
        }
    }

    private fun handleCopy(jsonObject: JSONObject) {
        val data = jsonObject.getJSONObject(StringDecoder.decode(""))
        copyToClipboard(this, data.optString(StringDecoder.decode("")))
    }

    private fun handlePayOrder(jsonObject: JSONObject) {
        val paramsObj = jsonObject.getJSONObject(StringDecoder.decode(""))
        val orderId = paramsObj.optString(StringDecoder.decode(""))
        val deviceId = paramsObj.optString(StringDecoder.decode(""))
        val userId = paramsObj.optString(StringDecoder.decode(""))
        val originalDeviceId = paramsObj.optInt(StringDecoder.decode(""))
        val ipAddress = paramsObj.optString(StringDecoder.decode(""))
        val ipRegion = paramsObj.optString(StringDecoder.decode(""))

        val targetOrder = vipOrders?.firstOrNull { it.orderId == orderId }
        if (targetOrder != null) {
            viewModel.refundOrder(targetOrder, deviceId, userId, ipAddress, originalDeviceId, ipRegion)
        }
    }

    private fun updateOrders(orderList: List<VipOrder>) {
        // Page 1 or an empty cache replaces the list; later pages are appended
        if (vipOrders.isNullOrEmpty() || viewModel.page == 1) {
            vipOrders = orderList.toMutableList()
        } else {
            vipOrders?.addAll(orderList)
        }
        val jsonArray = Gson().toJson(orderList)
        jsBuilder?.callJsCustomAction(orderListAction, JSONObject().put(StringDecoder.decode(""), jsonArray)) { }
    }

    fun sendAppName() {
        jsBuilder?.callJsCustomAction(
            appNameAction,
            JSONObject().put(StringDecoder.decode(""), resources.getString(DeviceInfoProvider.getInstance().getAppNameRes(this)))
        ) { }
    }

    private fun pushVipState(success: Boolean) {
        if (success) {
            VipRefreshTask.setNeedRefresh(true)
        }
        jsBuilder?.callJsCustomAction(
            vipStateAction,
            JSONObject().put(StringDecoder.decode(""), success.toString())
        ) { }
    }

    val viewModel: IapH5ViewModel by viewModels()

    fun copyToClipboard(context: Context, text: String) {
        if (FornaxAvailability.INSTANCE.isAvailable()) {
            return
        }
        val clipboard = context.getSystemService(StringDecoder.decode("")) as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode(""), text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToast(context, StringDecoder.decode(""), 0)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // Leave the page only when the current path is in the allowed list
            try {
                val url = binding.webView.url
                val uri = URL(url)
                val path = uri.path
                if (arrayOf(StringDecoder.decode("")).contains(path)) {
                    super.onBackPressed()
                }
            } catch (t: Exception) {
            }
        }
    }
}
