package StringTable.app.common.base.ui.res;

import com.obvovik.scanercts.R;

public final class DimenIds {
    public static final int dimenLarge = 2131165737;

    public static final int dimenMedium = 2131165734;

    public static final int dimenSmall = 2131165733;

    public static final int dimenXLarge = 2131165738;

    public static final int dimenXSmall = 2131165732;

    // Icons of the rows of the paid Mine page.
    public static final int ic_item_vip = R.drawable.ic_item_vip;

    public static final int ic_item_contact = R.drawable.ic_item_contact;

    public static final int ic_item_web = R.drawable.ic_item_web;

    public static final int ic_item_update = R.drawable.ic_item_update;

    public static final int ic_item_device_id = R.drawable.ic_item_device_id;
}
