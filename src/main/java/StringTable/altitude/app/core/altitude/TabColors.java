/*
 * Names the color resources for a selected tab and an unselected tab.
 */
package StringTable.altitude.app.core.altitude;

import com.obvovik.scanercts.R;

public final class TabColors {
    public static final int COLOR_SELECTED = R.color.tab_selected;

    public static final int COLOR_UNSELECTED = R.color.tab_unselected;
}
