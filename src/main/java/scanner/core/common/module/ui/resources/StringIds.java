/*
 * Gives the Mine page's string resource ids from the app's R class short names: five row labels,
 * an expiry prefix, and two header texts, one for VIP users and one for others.
 */
package scanner.core.common.module.ui.resources;

import com.obvovik.scanercts.R;

// Texts of the paid Mine page.
public final class StringIds {
    public static final int item_vip = R.string.mine_item_vip;

    public static final int item_contact = R.string.mine_item_contact;

    public static final int item_web = R.string.mine_item_web;

    public static final int item_update = R.string.mine_item_update;

    public static final int item_device_id = R.string.mine_item_device_id;

    public static final int vip_expire_prefix = R.string.mine_vip_expire_prefix;

    public static final int header_vip = R.string.mine_header_vip;

    public static final int header_not_vip = R.string.mine_header_not_vip;
}
