package StringTable.feature.common.entry;

public final class ResIdsPairA {
    public final static int resIdA = 2131034457;
    public final static int resIdB = 2131034456;
}
