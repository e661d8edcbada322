package scanner.core.common.module.ui.resources;

import com.obvovik.scanercts.R;

// Colour of the lines between the rows of the paid Mine page.
public final class DividerIds {
    public static final int divider = R.color.mine_divider;
}
