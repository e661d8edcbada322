package app.client.core.shell.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.shell.feature.home.IdRes;
import app.client.core.shell.feature.home.LayoutRes;
import sdk.core.module.main.common.StringDecoder;

public final class ListPageBinding implements androidx.viewbinding.ViewBinding {

    public final RecyclerView recyclerView;

    public final FrameLayout root;

    public static ListPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ListPageBinding bind(View view) {
        int i = IdRes.recyclerView;
        RecyclerView recyclerView = view.findViewById(i);
        if (recyclerView != null) {
            return new ListPageBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    public static ListPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.recyclerPage, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ListPageBinding( FrameLayout root, RecyclerView recyclerView) {
        this.root=root;
        this.recyclerView=recyclerView;
    }
}
