package app.common.base.res;

/**
 * 资源ID桥接类
 */
public final class StyleableIds {
    public static final int[] styleableGroup01 = new int[]{2130904360, 2130904361, 2130904362, 2130904363, 2130904364, 2130904365, 2130904366};
    public static final int styleable01 = 2;
    public static final int sharedInstance = 4;
    public static final int accuracy = 2;
    public static final int cellPsc = 0;
    public static final int cellKeys = 4;
    public static final int cellType = 5;
    public static final int altitude = 1;
    public static final int ApiKey = 0;
    public static final int cellLac = 6;
    public static final int[] cellId = new int[]{2130904358, 2130904359, 2130904368, 2130904369, 2130904370};
    public static final int styleable02 = 3;
    public static final int styleable03 = 2;
    public static final int[] gsmType = new int[]{2130904367, 2130904371, 2130904372};
    public static final int lastFetchTime = 3;
    public static final int styleable04 = 1;
    public static final int zallaLix = 0;
}
