package StringTable.app.sdk.core.common;

import com.obvovik.scanercts.R;

/** View ids of the VIP screens. */
public final class DrawableIds {
    public static final int scanHintFrame = R.id.scan_hint_frame;

    public static final int scanStatusFrame = R.id.scan_status_frame;

    public static final int scanResultFrame = R.id.scan_result_frame;

    public static final int goodsItemText = R.id.goods_item_text;
}
