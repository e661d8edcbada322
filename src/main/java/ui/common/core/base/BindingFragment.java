package ui.common.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BindingFragment<T extends ViewBinding> extends LazyFragment {

    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        T binding = this.binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    public T requireBinding() {
        return Objects.requireNonNull(binding);
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T binding = requireBinding();
        onViewBound(binding, savedInstanceState);
    }

    public abstract void onViewBound(T binding, Bundle savedInstanceState);

}
