package app.client.core.shell.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.shell.feature.home.IdRes;
import app.client.core.shell.feature.home.LayoutRes;
import sdk.core.module.main.common.StringDecoder;

public final class RecyclerPageBinding implements androidx.viewbinding.ViewBinding {

    public final RecyclerView recyclerView;

    public final FrameLayout root;

    public static RecyclerPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static RecyclerPageBinding bind(View view) {
        int i = IdRes.recyclerView;
        RecyclerView recyclerView = view.findViewById(i);
        if (recyclerView != null) {
            return new RecyclerPageBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    public static RecyclerPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.listItem, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public RecyclerPageBinding( FrameLayout root, RecyclerView recyclerView) {
        this.root=root;
        this.recyclerView=recyclerView;
    }
}
