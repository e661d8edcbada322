package core.common.kit.base.impl.provider.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.client.core.shell.feature.home.TabsFragment;
import app.scanner.base.core.service.FragmentProvider;

// The paid variant's home page: hands out the tab page of AI counting categories.
public final class FragmentProviderHolder implements FragmentProvider {

    public static final FragmentProviderHolder instance = new FragmentProviderHolder();

    @Override
    public Fragment createFragment(Context context) {
        return TabsFragment.Companion.newInstance();
    }
}
