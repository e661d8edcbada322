package defPackage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import StringTable.altitude.app.core.altitude.DrawableResIds;
import StringTable.altitude.app.core.altitude.TabColors;
import StringTable.app.core.ui.main.TabPageProvider;
import sdk.core.module.main.common.StringDecoder;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import trade.intelligence.scanning.matrix.main.NonPaidHomeFragment;
import trade.intelligence.scanning.matrix.main.NonPaidMineFragment;
import trade.intelligence.scanning.matrix.main.TabStyleMainActivity;

public final class MainTabsActivity
extends TabStyleMainActivity {
    @Override
    public void bindPrimaryTab(Context context, TabLayout.Tab tab, boolean selected) {
        TabPageProvider.tabBinder.bindWithText(tab, context, selected, Objects.requireNonNull(AppCompatResources.getDrawable(context, DrawableResIds.TAB_ICON_ON)), Objects.requireNonNull(AppCompatResources.getDrawable(context, DrawableResIds.TAB_ICON_OFF)), StringDecoder.decode(""), ContextCompat.getColor(this, TabColors.COLOR_SELECTED), ContextCompat.getColor(this, TabColors.COLOR_UNSELECTED));
    }

    @Override
    public void gsmType(Context context, TabLayout.Tab tab, boolean selected) {
        TabPageProvider.tabBinder.bindWithText(tab, context, selected, Objects.requireNonNull(AppCompatResources.getDrawable(context, DrawableResIds.TAB_ICON_ON_ALT)), Objects.requireNonNull(AppCompatResources.getDrawable(context, DrawableResIds.TAB_ICON_OFF_ALT)), StringDecoder.decode(""), ContextCompat.getColor(this, TabColors.COLOR_SELECTED), ContextCompat.getColor(this, TabColors.COLOR_UNSELECTED));
    }

    @Override
    public Fragment createMineFragment() {
        return NonPaidMineFragment.Companion.newInstance();
    }

    @Override
    public Drawable createTabBackground() {
        return new ColorDrawable(-1);
    }

    @Override
    public Fragment createHomeFragment() {
        return NonPaidHomeFragment.Companion.newInstance();
    }
}
