package StringTable.app.common.base.ui.res;

public final class StyleIds {
    public static final int defaultStyle = 2131755797;
}
