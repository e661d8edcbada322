package ui.common.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BindingActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    public T requireBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        T binding = this.binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onBindingReady(binding, savedInstanceState);
    }

    public abstract T createBinding(LayoutInflater inflater);

    public void onPreCreate(Bundle savedInstanceState) {
    }

    public abstract void onBindingReady(T binding, Bundle savedInstanceState);

}
