package app.client.core.shell.feature.home;

import app.client.core.shell.feature.home.databinding.TabsBinding;

// Moves the pager to the tab the user picked.
public final class TabSelectListener implements at.inScffii.iynin.fn.iitnynna {

    public final TabsBinding binding;

    public TabSelectListener(TabsBinding binding) {
        this.binding=binding;
    }

    @Override
    public void iitnynna(int position) {
        this.binding.viewPager.fnnii(position, true);
    }

    @Override
    public void iynin(int position) {
    }
}
