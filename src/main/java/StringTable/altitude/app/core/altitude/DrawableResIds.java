/*
 * Names four drawable ids for tab icons in selected and unselected states: two for the home tab
 * and two for the mine tab.
 */
package StringTable.altitude.app.core.altitude;

import com.obvovik.scanercts.R;

public final class DrawableResIds {
    public static final int TAB_ICON_ON = R.drawable.tab_home_on;

    public static final int TAB_ICON_OFF = R.drawable.tab_home_off;

    public static final int TAB_ICON_ON_ALT = R.drawable.tab_mine_on;

    public static final int TAB_ICON_OFF_ALT = R.drawable.tab_mine_off;
}
