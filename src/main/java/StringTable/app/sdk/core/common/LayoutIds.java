package StringTable.app.sdk.core.common;

import com.obvovik.scanercts.R;

/** Layout ids of the VIP screens. */
public final class LayoutIds {
    public static final int goodsItem = R.layout.goods_item;
}
