package StringTable.app.common.base.ui.res;

public final class DimenIds {
    public static final int dimenLarge = 2131165737;

    public static final int dimenMedium = 2131165734;

    public static final int dimenSmall = 2131165733;

    public static final int dimenXLarge = 2131165738;

    public static final int dimenXSmall = 2131165732;
}
