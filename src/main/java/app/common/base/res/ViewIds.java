package app.common.base.res;

import com.obvovik.scanercts.R;

/**
 * 资源ID桥接类
 */
public final class ViewIds {
    // layouts of the measuring tools
    public static final int custom_title_bar = R.layout.custom_title_bar;
    public static final int protractorLayout = R.layout.activity_protractor;
    public static final int spiritLayout = R.layout.activity_spirit;
    public static final int rulerLayout = R.layout.activity_ruler;
    public static final int smartMeasureHelpLayout = R.layout.activity_smart_measure_help;
    public static final int activityDecibel = R.layout.activity_decibel;

    public static final int viewId01;
    public static final int viewId02;
    public static final int viewId03;
    public static final int viewId04;
    public static final int viewId05;
    public static final int viewId06;
    public static final int viewId07;
    public static final int viewId08;
    public static final int viewId09;

    static {
        viewId01 = 2131428197;
        viewId02 = 2131428192;
        viewId03 = 2131428194;
        viewId04 = 2131428195;
        viewId05 = 2131428191;
        viewId06 = 2131428190;
        viewId07 = 2131428196;
        viewId08 = 2131428193;
        viewId09 = 2131428189;
    }
}
