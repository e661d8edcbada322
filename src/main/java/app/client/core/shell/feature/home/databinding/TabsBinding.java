package app.client.core.shell.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import app.client.core.shell.feature.home.IdRes;
import app.client.core.shell.feature.home.LayoutRes;
import sdk.core.module.main.common.StringDecoder;

public final class TabsBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final CommonTabLayout tabLayout;

    public final ViewPager2 viewPager;

    public static TabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static TabsBinding bind(View view) {
        int i = IdRes.tabLayout;
        CommonTabLayout commonTabLayout = (CommonTabLayout) view.findViewById(i);
        if (commonTabLayout != null) {
            i = IdRes.pager;
            ViewPager2 pager = (ViewPager2) view.findViewById(i);
            if (pager != null) {
                return new TabsBinding((LinearLayout) view, commonTabLayout, pager);
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    public static TabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.tabsBar, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public TabsBinding( LinearLayout root, CommonTabLayout tabLayout, ViewPager2 viewPager) {
        this.root=root;
        this.tabLayout=tabLayout;
        this.viewPager=viewPager;
    }
}
