package ui.common.core.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import cellId.shared.ui.display.RequestFilter;

public final class StatusBarPadding {

    // Shifts the root content below the status bar.
    public static final <T extends ViewBinding> void apply(T binding) {
        View root = binding.getRoot();
        root.setPadding(
                root.getPaddingLeft(),
                root.getPaddingTop() + RequestFilter.getStatusBarHeight(root.getContext()),
                root.getPaddingRight(),
                root.getPaddingBottom()
        );
    }

}
