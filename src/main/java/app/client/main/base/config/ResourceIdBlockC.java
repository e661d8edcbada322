/*
 * Re-exports two dimension resource ids; resolve them with getDimensionPixelSize or a similar
 * call.
 */
package app.client.main.base.config;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockC {
    public static final int popupWidth = R.dimen.popup_width;
    public static final int popupOffsetY = R.dimen.popup_offset_y;
}
