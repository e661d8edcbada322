/*
 * Re-exports three view ids from the generated R class as int constants.
 */
package StringTable.app.core.common.res;

import com.obvovik.scanercts.R;

public final class Ids {
    public static final int loadingText = R.id.loadingText;
    public static final int guideImage = R.id.guideImage;
    public static final int guideConfirm = R.id.guideConfirm;
}
