package StringTable.app.common.base.ui.res;

/**
 * 布局资源 ID 常量。
 */
public final class LayoutIds {
    public static final int cardItemLayout = 2131428098;

    public static final int relativeItemLayout = 2131428100;

    public static final int scrollPageLayout = 2131428099;
}
