package ui.common.core.loading.page;

import android.view.LayoutInflater;

import ui.common.core.base.BindingActivity;
import ui.common.core.loading.page.databinding.LoadingBinding;

public abstract class LoadingBaseActivity extends BindingActivity<LoadingBinding> {
    @Override
    public final LoadingBinding createBinding(LayoutInflater inflater) {
        LoadingBinding binding = LoadingBinding.inflate(getLayoutInflater());
        return binding;
    }
}
