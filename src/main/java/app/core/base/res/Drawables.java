/*
 * Exposes two generated drawable resource ids as constants for other code to reference.
 */
package app.core.base.res;

import com.obvovik.scanercts.R;

public final class Drawables {
    public static final int levelBackground = R.drawable.level_background;
    public static final int levelIndicator = R.drawable.level_indicator;
}
