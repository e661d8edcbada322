// Stand-in for the Chaos JS bridge (com.chaos.engine.js.builder.JSBuilder, vendor, served by no registry):
// only the members the app calls. It hands the page clients to the WebView; it installs no script bridge,
// so no page action reaches the listener and calls into the page go nowhere.
package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

public class JSBuilder {

    public interface CustomActionListener {
        String onAction(String actionType, JSONObject data, CallbackContext callbackContext);
    }

    public interface JsCallback {
        void onResult(String result);
    }

    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private WebView webView;
    private Activity activity;
    private CustomActionListener actionListener;

    public JSBuilder() {
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient client) {
        this.webChromeClient = client;
        return this;
    }

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<?> plugin) {
        return this;
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public void buider() {
        if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
        }
    }

    public void callJsCustomAction(String action, JSONObject data, JsCallback callback) {
    }
}
