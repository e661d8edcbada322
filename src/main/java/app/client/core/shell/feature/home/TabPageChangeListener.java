package app.client.core.shell.feature.home;

import androidx.viewpager2.widget.ViewPager2;

import app.client.core.shell.feature.home.databinding.TabsBinding;

// Keeps the tab bar in step with the page shown.
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final TabsBinding binding;

    public TabPageChangeListener(TabsBinding binding) {
        this.binding=binding;
    }

    @Override
    public void onPageSelected(int position) {
        this.binding.tabLayout.setCurrentTab(position);
    }
}
