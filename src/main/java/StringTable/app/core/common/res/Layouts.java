/*
 * Re-exports the two result dialog layout ids from the generated R class.
 */
package StringTable.app.core.common.res;

import com.obvovik.scanercts.R;

public final class Layouts {
    public static final int dialogLoading = R.layout.result_dialog_loading;
    public static final int dialogPhotoGuide = R.layout.result_dialog_photo_guide;
}
