/*
 * Binds a login layout that holds a web view: the layout is inflated, then the progress bar,
 * container and web view are found by id and wrapped together with the root. The root view must be
 * a ConstraintLayout, and a missing child ends binding with a NullPointerException naming that
 * child's resource.
 */
package StringTable.core.lib.shared.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import StringTable.core.lib.shared.app.DrawableIds;
import StringTable.core.lib.shared.app.LayoutIds;
import sdk.core.module.main.common.StringDecoder;

public final class WebLoginBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RelativeLayout container;

    public final WebView webView;

    public WebLoginBinding(
            ConstraintLayout rootLayout,
            ContentLoadingProgressBar progressBar,
            RelativeLayout container,
            WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static WebLoginBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result stands alone and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static WebLoginBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so root is the layout's own root view, not the parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.webLogin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebLoginBinding bind(View rootView) {
        // Returns as soon as all views are found; otherwise reports the first missing id.
        int id;
        missingId:
        {
            id = DrawableIds.progressBarId;
            ContentLoadingProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = DrawableIds.containerId;
                RelativeLayout container = rootView.findViewById(id);
                if (container != null) {
                    id = DrawableIds.webViewId;
                    WebView webView = rootView.findViewById(id);
                    if (webView != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new WebLoginBinding((ConstraintLayout) rootView, progressBar, container,
                                webView);
                    }
                }
                // Leaves the block once a later lookup fails, with id still holding the id that
                // came back null.
                break missingId;
            }
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
