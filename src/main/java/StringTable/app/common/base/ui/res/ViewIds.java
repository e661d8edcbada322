package StringTable.app.common.base.ui.res;

/**
 * 视图控件 ID 常量。
 */
public final class ViewIds {
    public static final int actionsLayout = 2131231131;

    public static final int avatarImage = 2131231048;

    public static final int captionText = 2131231408;

    public static final int cardLayout = 2131231191;

    public static final int chipLayout = 2131231109;

    public static final int closeIcon = 2131231480;

    public static final int detailText = 2131231409;

    public static final int footerText = 2131231492;

    public static final int iconImage = 2131231039;

    public static final int itemList = 2131231192;

    public static final int subtitleText = 2131231369;

    public static final int thumbImage = 2131231066;

    public static final int titleText = 2131230836;

    public static final int valueText = 2131231413;

    public static final int cancelButton = 2131231247;

    public static final int confirmButton = 2131230904;

    public static final int headerText = 2131230935;
}
