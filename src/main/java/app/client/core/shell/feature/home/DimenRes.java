package app.client.core.shell.feature.home;

import com.obvovik.scanercts.R;

// Dimension resource ids of this module; unnamed ones carry their resource id in hex.
public final class DimenRes {
    public static final int dimen7f07021d = 2131165725;
    public static final int dimen7f070219 = 2131165721;
    public static final int dimen7f07021e = 2131165726;
    public static final int dimen7f070214 = 2131165716;
    public static final int dimen7f07021a = 2131165722;
    public static final int dimen7f070216 = 2131165718;
    public static final int dimen7f070217 = 2131165719;
    public static final int dimen7f070213 = 2131165715;
    public static final int dimen7f070212 = 2131165714;
    public static final int dimen7f070221 = 2131165729;
    public static final int dimen7f070218 = 2131165720;
    public static final int dimenMargin = 2131165728;
    public static final int dimen7f07021c = 2131165724;
    public static final int dimenPadding = 2131165713;
    public static final int dimenTabHeight = 2131165723;
    public static final int dimenTitleSize = 2131165717;
    public static final int dimen7f07021f = 2131165727;
    // Icons of the engineering counting categories.
    public static final int dimenGangguan = R.drawable.ic_engineering_gangguan;
    public static final int dimenTuoyuanguan = R.drawable.ic_engineering_tuoyuanguan;
    public static final int dimenFangguan = R.drawable.ic_engineering_fangguan;
    public static final int dimenLunkou = R.drawable.ic_engineering_lunkou;
    public static final int dimenPankouhenggan = R.drawable.ic_engineering_pankouhenggan;
    public static final int dimenGangjin = R.drawable.ic_engineering_gangjin;
    public static final int dimenBuliaojuan = R.drawable.ic_engineering_buliaojuan;
    public static final int dimenYuanmu = R.drawable.ic_engineering_yuanmu;
    public static final int dimenOther = R.drawable.ic_engineering_other;
    public static final int dimenFangmu = R.drawable.ic_engineering_fangmu;
}
