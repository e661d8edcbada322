package app.common.core.base.feature.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Settings of the H5 pages: their scripts and local storage must run. */
public final class WebSettingsHelper {

    private WebSettingsHelper() {
    }

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
