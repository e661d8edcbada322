/*
 * Re-exports view ids from the generated R class under camelCase names, so callers can use these
 * fields instead of naming R directly. Most fields match their snake_case resource names word for
 * word; the last three do not.
 */
package StringTable.app.sdk.core.common;

import com.obvovik.scanercts.R;

/** View ids of the VIP screens. */
public final class DrawableIds {
    public static final int scanHintFrame = R.id.scan_hint_frame;

    public static final int scanStatusFrame = R.id.scan_status_frame;

    public static final int scanResultFrame = R.id.scan_result_frame;

    public static final int goodsItemText = R.id.goods_item_text;

    public static final int agreementCheckBox = R.id.agreement_check_box;

    public static final int agreementLinkText = R.id.agreement_link_text;

    public static final int agreementText = R.id.agreement_text;

    public static final int cancelButton = R.id.cancel_button;

    public static final int closeButton = R.id.close_button;

    public static final int confirmButton = R.id.confirm_button;

    public static final int contentText = R.id.content_text;

    public static final int goodsEveryPrice = R.id.goods_every_price;

    public static final int goodsItemRoot = R.id.goods_item_root;

    public static final int goodsName = R.id.goods_name;

    /**
     * goodsName and goodsNameText are separate ids. findViewById with the one a layout does not
     * use returns null.
     */
    public static final int goodsNameText = R.id.goods_name_text;

    public static final int goodsOriPrice = R.id.goods_ori_price;

    public static final int goodsPrice = R.id.goods_price;

    public static final int goodsTag = R.id.goods_tag;

    public static final int okButton = R.id.ok_button;

    public static final int priceDescText = R.id.price_desc_text;

    public static final int priceText = R.id.price_text;

    public static final int vipActionText = R.id.vip_action_text;

    public static final int vipCloseImage = R.id.vip_close_image;

    public static final int vipGoodsList = R.id.vip_goods_list;

    public static final int vipHeaderImage = R.id.vip_header_image;

    public static final int vipHeaderText = R.id.vip_header_text;

    public static final int vipNoticeText = R.id.vip_notice_text;

    public static final int vipOptionGroup = R.id.vip_option_group;

    public static final int vipPriceText = R.id.vip_price_text;

    public static final int vipScrollView = R.id.vip_scroll_view;

    public static final int vipTipText = R.id.vip_tip_text;

    public static final int vipAgreementImage = R.id.vip_agreement_image;

    public static final int vipAgreementLink = R.id.vip_agreement_link;

    public static final int vipDivider = R.id.vip_divider;

    /**
     * The field name does not follow the resource: vipLeftOption points at pay_option_a, so a
     * search for the resource name will not find this field.
     */
    public static final int vipLeftOption = R.id.pay_option_a;

    /**
     * vipRightOption likewise points at pay_option_b.
     */
    public static final int vipRightOption = R.id.pay_option_b;

    /**
     * vipFeatureList points at the view id rv_banner, not at an id containing its own name.
     */
    public static final int vipFeatureList = R.id.rv_banner;
}
