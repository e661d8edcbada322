package ui.common.core.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class AutoSizeFragment<T extends ViewBinding> extends BindingFragment<T> implements StatusBarModeProvider, CustomAdapt {

    @Override
    public float getSizeInDp() {
        return 360f;
    }

    public boolean shouldApplyStatusBarPadding() {
        return true;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onViewBound(T binding, Bundle savedInstanceState) {
        if (shouldApplyStatusBarPadding()) {
            StatusBarPadding.apply(binding);
        }
    }

}
