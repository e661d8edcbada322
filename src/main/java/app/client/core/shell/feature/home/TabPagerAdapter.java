package app.client.core.shell.feature.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    // A page's id is taken from its fragment class.
    @Override
    public long getItemId(int position) {
        return (long) ((Fragment) this.fragments.get(position)).getClass().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        Iterable<Fragment> iterable = this.fragments;
        for (Fragment fragment : iterable) {
            if (((long) fragment.getClass().hashCode()) == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public TabPagerAdapter(List<? extends Fragment> list, TabsFragment fragment) {
        super(fragment);
        this.fragments =(List<Fragment>) list;
    }
}
