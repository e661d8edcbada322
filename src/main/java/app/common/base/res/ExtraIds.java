package app.common.base.res;

/**
 * 资源ID桥接类
 */
public final class ExtraIds {
    public static final int extraId;

    static {
        extraId = 2131755385;
    }
}
