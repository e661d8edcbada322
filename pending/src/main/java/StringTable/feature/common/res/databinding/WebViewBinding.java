/*
 * Wraps an inflated layout whose root is a LinearLayout holding an empty view, a top bar and a web
 * view, and exposes them as public fields. Both inflate overloads inflate without attaching, add
 * the view to the parent only when asked, and pass it to bind, which looks up the three children
 * in order and stops at the first one missing.
 */
package StringTable.feature.common.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import StringTable.feature.common.res.ResIdsIconBlock;
import StringTable.feature.common.res.ResIdsPairB;
import sdk.core.module.main.common.StringDecoder;

import bindingkit.core.RootBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class WebViewBinding implements RootBinding {
    
    public final LinearLayout root;
    public final QMUIEmptyView emptyView;
    public final QMUITopBar topBar;
    public final QMUIWebView webView;

    public WebViewBinding(LinearLayout root,QMUIEmptyView emptyView,QMUITopBar topBar,QMUIWebView webView){
        this.root=root;this.emptyView=emptyView;this.topBar=topBar;this.webView=webView;
    }

    /**
     * Inflating with attach false makes inflate return the new layout root, not the parent, so
     * bind searches the right view; when a is true, p must be non-null.
     */
    public static WebViewBinding inflate(LayoutInflater i,ViewGroup p,boolean a){
        View v=i.inflate(ResIdsPairB.activity_webview,p,false);if(a)p.addView(v);return bind(v);}
    public static WebViewBinding inflate(LayoutInflater i){return inflate(i,null,false);} 
    /**
     * The lookup order is empty view, top bar, web view; the root cast to LinearLayout runs only
     * after all three are found.
     */
    public static WebViewBinding bind(View v){
        int id=ResIdsIconBlock.empty_view;
        QMUIEmptyView e=(QMUIEmptyView)v.findViewById(id);
        if(e!=null){
            id=ResIdsIconBlock.topbar;
            QMUITopBar t=(QMUITopBar)v.findViewById(id);
            if(t!=null){
                id=ResIdsIconBlock.webview;
                QMUIWebView w=(QMUIWebView)v.findViewById(id);
                if(w!=null){
                    return new WebViewBinding((LinearLayout)v,e,t,w);
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName=v.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName)); }
    @Override public LinearLayout getRoot() {return root;}
}
