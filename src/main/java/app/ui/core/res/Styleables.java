/*
 * Re-exports the styleable arrays of CustomTitleBar and CycleRulerView, each followed by its
 * attribute indexes, for views that read their XML attributes.
 */
package app.ui.core.res;

import com.obvovik.scanercts.R;

public final class Styleables {
    /**
     * Each CustomTitleBar_* index is a position within this array and is only meaningful on
     * attributes obtained with this array.
     */
    public static final int[] CustomTitleBar = R.styleable.CustomTitleBar;
    public static final int CustomTitleBar_leftIcon = R.styleable.CustomTitleBar_leftIcon;
    public static final int CustomTitleBar_rightIcon = R.styleable.CustomTitleBar_rightIcon;
    public static final int CustomTitleBar_rightText = R.styleable.CustomTitleBar_rightText;
    public static final int CustomTitleBar_rightTextColor = R.styleable.CustomTitleBar_rightTextColor;
    public static final int CustomTitleBar_showDivider = R.styleable.CustomTitleBar_showDivider;
    public static final int CustomTitleBar_titleText = R.styleable.CustomTitleBar_titleText;
    public static final int CustomTitleBar_titleTextColor = R.styleable.CustomTitleBar_titleTextColor;
    /**
     * The CycleRulerView indexes likewise apply only to attributes obtained with this array, never
     * to the title bar's.
     */
    public static final int[] CycleRulerView = R.styleable.CycleRulerView;
    public static final int CycleRulerView_centerTextColor = R.styleable.CycleRulerView_centerTextColor;
    public static final int CycleRulerView_pointerColor = R.styleable.CycleRulerView_pointerColor;
    public static final int CycleRulerView_scaleTextColor = R.styleable.CycleRulerView_scaleTextColor;
    public static final int CycleRulerView_tickColor = R.styleable.CycleRulerView_tickColor;
}
