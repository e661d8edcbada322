/*
 * Gives typed access to the WebView and ProgressBar of the inflated vip_order_h5 layout, whose
 * root is a FrameLayout. The only factory inflates with no parent and passes the view to bind.
 * bind checks both children before the private constructor runs.
 */
package app.common.core.base.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.obvovik.scanercts.R;

import sdk.core.module.main.common.StringDecoder;

/** Binding of the order list H5 page (layout vip_order_h5). */
public final class VipOrderH5Binding implements ViewBinding {

    public final FrameLayout root;
    public final WebView webView;
    public final ProgressBar loadingView;

    private VipOrderH5Binding(FrameLayout root, WebView webView, ProgressBar loadingView) {
        this.root = root;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    public static VipOrderH5Binding inflateDetached(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no layout params, so the caller
        // supplies them when attaching the view.
        return bind(inflater.inflate(R.layout.vip_order_h5, (ViewGroup) null, false));
    }

    public static VipOrderH5Binding bind(View view) {
        WebView webView = view.findViewById(R.id.web_view);
        ProgressBar loadingView = view.findViewById(R.id.loading_view);
        if (webView == null || loadingView == null) {
            // When both views are missing, webView is tested first, so the message names web_view.
            throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(webView == null ? R.id.web_view : R.id.loading_view)));
        }
        return new VipOrderH5Binding((FrameLayout) view, webView, loadingView);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
