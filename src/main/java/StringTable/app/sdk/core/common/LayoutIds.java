/*
 * Re-exports four layout ids from R. goodsItem and vipGoodsItem point at different layouts.
 */
package StringTable.app.sdk.core.common;

import com.obvovik.scanercts.R;

/** Layout ids of the VIP screens. */
public final class LayoutIds {
    public static final int goodsItem = R.layout.goods_item;

    public static final int dialogMineLuckyUser = R.layout.dialog_mine_lucky_user;

    public static final int vipGoodsItem = R.layout.vip_goods_item;

    public static final int vipDialog = R.layout.vip_dialog;
}
