/*
 * Exposes the color resource used for empty-result text.
 */
package StringTable.altitude.app.core.cellKeys;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockD {
    public static final int emptyResultColor = R.color.result_empty_text;
}
