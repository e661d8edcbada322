package app.client.core.shell.feature.home;

import app.client.core.shell.feature.home.databinding.TabsBinding;

// Moves the pager to the tab the user picked.
public final class TabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {

    public final TabsBinding binding;

    public TabSelectListener(TabsBinding binding) {
        this.binding=binding;
    }

    @Override
    public void onTabSelect(int position) {
        this.binding.viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
