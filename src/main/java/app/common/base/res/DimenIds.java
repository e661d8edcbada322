package app.common.base.res;

/**
 * 资源ID桥接类
 */
public final class DimenIds {
    public static final int altitude;
    public static final int ApiKey;
    public static final int dimen03;

    static {
        altitude = 2131165920;
        ApiKey = 2131165919;
        dimen03 = 2131165916;
    }
}
