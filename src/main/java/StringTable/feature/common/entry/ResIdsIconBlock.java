package StringTable.feature.common.entry;

public final class ResIdsIconBlock {
    public final static int resIdA = 2131230911;
    public final static int resIdB = 2131231391;
    public final static int resIdC = 2131231479;
    public final static int resIdD = 2131230835;
    public final static int resIdE = 2131230828;
    public final static int resIdF = 2131231495;
    public final static int resIdG = 2131230968;
    public final static int resIdH = 2131230827;
}
