package StringTable.feature.common.entry;

public final class ResIdsPairB {
    public final static int resIdA = 2131428215;
    public final static int resIdB = 2131428214;
}
