package app.common.base.res;

import com.obvovik.scanercts.R;

/**
 * 资源ID桥接类
 */
public final class DrawableIds {
    // ids of the measuring tools' layouts
    public static final int left_icon = R.id.left_icon;
    public static final int title_text = R.id.title_text;
    public static final int right_text = R.id.right_text;
    public static final int right_icon = R.id.right_icon;
    public static final int divider = R.id.divider;
    public static final int titleBar = R.id.titleBar;
    public static final int helpTitleBar = R.id.helpTitleBar;
    public static final int textureView = R.id.textureView;
    public static final int toggleButton = R.id.toggleButton;
    public static final int degreeText = R.id.degreeText;
    public static final int guahuaView = R.id.guahuaView;
    public static final int levelView = R.id.levelView;
    public static final int levelBackground = R.id.levelBackground;
    public static final int rollText = R.id.rollText;
    public static final int pitchText = R.id.pitchText;
    public static final int verticalSeekBar = R.id.verticalSeekBar;
    public static final int horizontalSeekBar = R.id.horizontalSeekBar;
    public static final int pointer = R.id.pointer;
    public static final int currentText = R.id.currentText;
    public static final int averageText = R.id.averageText;
    public static final int maxText = R.id.maxText;

    public static final int drawable01;
    public static final int drawable02;
    public static final int sharedInstance;
    public static final int cellId;
    public static final int drawable03;
    public static final int drawable04;
    public static final int drawable05;
    public static final int StringTable;
    public static final int drawable06;
    public static final int gsmType;
    public static final int drawable07;
    public static final int accuracy;
    public static final int cellPsc;
    public static final int cellKeys;
    public static final int drawable08;
    public static final int drawable09;
    public static final int cellType;
    public static final int altitude;
    public static final int ApiKey;
    public static final int cellLac;
    public static final int drawable10;
    public static final int drawable11;
    public static final int drawable12;
    public static final int drawable13;
    public static final int drawable14;
    public static final int PermissionChecker;
    public static final int drawable15;
    public static final int drawable16;
    public static final int drawable17;
    public static final int drawable18;
    public static final int lastFetchTime;
    public static final int drawable19;
    public static final int drawable20;
    public static final int drawable21;
    public static final int drawable22;
    public static final int zallaLix;

    static {
        drawable01 = 2131230947;
        drawable02 = 2131231090;
        sharedInstance = 2131230984;
        cellId = 2131230903;
        drawable03 = 2131231485;
        drawable04 = 2131231072;
        drawable05 = 2131231303;
        StringTable = 2131231302;
        drawable06 = 2131231063;
        gsmType = 2131230985;
        drawable07 = 2131231443;
        accuracy = 2131230814;
        cellPsc = 2131230946;
        cellKeys = 2131230819;
        drawable08 = 2131231101;
        drawable09 = 2131231083;
        cellType = 2131230837;
        altitude = 2131230813;
        ApiKey = 2131230812;
        cellLac = 2131230839;
        drawable10 = 2131231364;
        drawable11 = 2131230815;
        drawable12 = 2131231469;
        drawable13 = 2131231054;
        drawable14 = 2131230756;
        PermissionChecker = 2131231430;
        drawable15 = 2131231431;
        drawable16 = 2131231385;
        drawable17 = 2131231449;
        drawable18 = 2131231419;
        lastFetchTime = 2131230983;
        drawable19 = 2131231027;
        drawable20 = 2131231079;
        drawable21 = 2131231455;
        drawable22 = 2131231074;
        zallaLix = 2131231002;
    }
}
