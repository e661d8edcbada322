package StringTable.feature.common.entry;

public final class ResIdsBlockA {
    public final static int resIdA = 2131690056;
    public final static int resIdB = 2131690055;
    public final static int resIdC = 2131690054;
    public final static int resIdD = 2131690057;
    public final static int resIdE = 2131690053;
}
