package app.client.core.shell.feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import app.client.core.shell.feature.home.databinding.TabsBinding;
import sdk.core.module.main.common.StringDecoder;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import ui.common.core.base.AutoSizeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;

import raptor.matrix.common.base.StatusBarMode;

import trade.intelligence.scanning.matrix.paid.home.internal.EngineeringCountFragment;
import trade.intelligence.scanning.matrix.paid.home.internal.LifeCountFragment;

public final class TabsFragment extends AutoSizeFragment<TabsBinding> {

    public static final Companion Companion=new Companion((DefaultConstructorMarker) null);

    @Override
    public boolean shouldApplyStatusBarPadding() {
        return true;
    }

    @Override
    public StatusBarMode getStatusBarMode() {
        return StatusBarMode.DarkMode;
    }

    @Override
    public TabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        TabsBinding inflate=TabsBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onViewBound(TabsBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        super.onViewBound(binding, savedInstanceState);
        // Each entry pairs a tab (title only, no icons) with the page shown for it.
        Iterable iterable=CollectionsKt.listOf(new Pair[]{TuplesKt.to(new com.flyco.tablayout.listener.CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public String getTabTitle() {
                String title=TabsFragment.this.getString(StringRes.tabTitleA);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
                return title;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        }, EngineeringCountFragment.Companion.newInstance()), TuplesKt.to(new com.flyco.tablayout.listener.CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public String getTabTitle() {
                String title=TabsFragment.this.getString(StringRes.tabTitleB);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
                return title;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        }, LifeCountFragment.Companion.newInstance())});
        CommonTabLayout commonTabLayout=binding.tabLayout;
        Collection arrayList=new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it=iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Pair) it.next()).getFirst());
        }
        commonTabLayout.setTabData(new ArrayList(arrayList));
        commonTabLayout.setOnTabSelectListener(new TabSelectListener(binding));
        ViewPager2 viewPager2=binding.viewPager;
        ArrayList pages=new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator pageIterator=iterable.iterator();
        while (pageIterator.hasNext()) {
            pages.add(((Pair) pageIterator.next()).getSecond());
        }
        viewPager2.setUserInputEnabled(false);
        viewPager2.setAdapter(new TabPagerAdapter(pages, this));
        viewPager2.registerOnPageChangeCallback(new TabPageChangeListener(binding));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final TabsFragment newInstance() {
            Bundle bundle=new Bundle();
            TabsFragment tf=new TabsFragment();
            tf.setArguments(bundle);
            return tf;
        }
    }
}
