/*
 * Re-exports the GuahuaView styleable array with its three attribute indexes, which are positions
 * within that array when reading attributes obtained with it.
 */
package app.core.base.res;

import com.obvovik.scanercts.R;

public final class Styleables {
    public static final int[] GuahuaView = R.styleable.GuahuaView;
    public static final int GuahuaView_color = R.styleable.GuahuaView_color;
    public static final int GuahuaView_originX = R.styleable.GuahuaView_originX;
    public static final int GuahuaView_originY = R.styleable.GuahuaView_originY;
}
