package ui.common.core.loading.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import sdk.core.module.main.common.StringDecoder;

import ui.common.core.loading.page.LayoutIds;
import ui.common.core.loading.page.ViewIds;

public final class LoadingBinding implements ViewBinding {
    public final RelativeLayout root;

    public final QMUIProgressBar progressBar;

    public LoadingBinding(RelativeLayout root, TextView text,
                          ImageView icon, QMUIProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static LoadingBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.LAYOUT_LOADING, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBinding bind(View rootView) {
        int id;
        id = ViewIds.TEXT_ID;
        TextView text = rootView.findViewById(id);
        if (text != null) {
            id = ViewIds.ICON_ID;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = ViewIds.PROGRESS_BAR_ID;
                QMUIProgressBar progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                    return new LoadingBinding((RelativeLayout) rootView, text, icon, progressBar);
                }
            }
        }

        // id now holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

}
