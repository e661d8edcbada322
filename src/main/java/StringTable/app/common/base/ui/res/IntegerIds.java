package StringTable.app.common.base.ui.res;

public final class IntegerIds {
    public static final int defaultCount = 2131034296;
}
