/*
 * Re-exports six drawable ids from R. The normal and selected item backgrounds each come in a
 * plain variant and a vip variant.
 */
package StringTable.app.sdk.core.common;

import com.obvovik.scanercts.R;

/** Background drawables of the goods items. */
public final class DimenIds {
    public static final int everyPriceVipBg = R.drawable.every_price_vip_bg;

    public static final int goodsNormalBg = R.drawable.goods_normal_bg;

    public static final int goodsNormalVipBg = R.drawable.goods_normal_vip_bg;

    public static final int goodsSelectedBg = R.drawable.goods_selected_bg;

    public static final int goodsSelectedVipBg = R.drawable.goods_selected_vip_bg;

    public static final int goodsTagVipBg = R.drawable.goods_tag_vip_bg;
}
