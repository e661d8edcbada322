package ui.common.core.base;

import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment implements Registrable {

    public boolean shown;

    public boolean firstShow = true;

    public boolean isShown() {
        return shown;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryActivate();
    }

    public void registerSelf() {
        Registrable.Dispatcher.onAttach(this);
    }

    public void unregisterSelf() {
        Registrable.Dispatcher.onShow(this);
    }

    public final void deactivate() {
        if (shown) {
            shown = false;
            onInvisible();
            deactivateChildren();
        }
    }

    public void onInvisible() {
        Registrable.Dispatcher.onHide(this);
    }

    public void onFirstVisible() {
        Registrable.Dispatcher.onFirstShow(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) deactivate();
        else tryActivate();
    }

    public final void deactivateChildren() {
        Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LazyFragment) {
                LazyFragment lazyFragment = (LazyFragment) fragment;
                lazyFragment.deactivate();
            }
        }
    }

    public final void tryActivate() {
        // A child stays inactive while its lazy parent is not shown.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null
                && parentFragment instanceof LazyFragment
                && !((LazyFragment) parentFragment).isShown()
        ) return;
        boolean isResumed = isResumed();
        boolean isHidden = isHidden();
        boolean userVisibleHint = getUserVisibleHint();
        if (!isResumed || isHidden || !userVisibleHint || shown) return;
        shown = true;
        registerSelf();
        if (firstShow) {
            firstShow = false;
            onFirstVisible();
        } else {
            unregisterSelf();
        }
        tryActivateChildren();
    }

    @Override
    public void onPause() {
        super.onPause();
        deactivate();
    }

    public final void tryActivateChildren() {
        Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LazyFragment) {
                LazyFragment lazyFragment = (LazyFragment) fragment;
                lazyFragment.tryActivate();
            }
        }
    }
}
