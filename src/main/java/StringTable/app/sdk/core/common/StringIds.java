/*
 * Re-exports five color resource ids from R. They are ids, not colors, and must be resolved, for
 * example with ContextCompat.getColor, before use.
 */
package StringTable.app.sdk.core.common;

import com.obvovik.scanercts.R;

/** Text colors of the payment screens. */
public final class StringIds {
    public static final int linkColor = R.color.link_color;

    public static final int normalColor = R.color.normal_color;

    public static final int oriPriceTextVip = R.color.ori_price_text_vip;

    public static final int tagTextVip = R.color.tag_text_vip;

    public static final int vipText = R.color.vip_text;
}
