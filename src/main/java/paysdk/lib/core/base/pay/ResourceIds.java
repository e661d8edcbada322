package paysdk.lib.core.base.pay;

import com.obvovik.scanercts.R;

/** String ids of the payment screens. */
public final class ResourceIds {
    public static final int alreadyVipTextId = R.string.already_vip;
}
