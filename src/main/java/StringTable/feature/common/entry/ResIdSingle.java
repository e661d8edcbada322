package StringTable.feature.common.entry;

public final class ResIdSingle {
    public final static int resId = 2131165926;
}
