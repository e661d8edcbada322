/*
 * Exposes the view ids of the code text and its copy and close buttons.
 */
package StringTable.altitude.app.core.cellKeys;

import com.obvovik.scanercts.R;

public final class ResourceIds {
    public static final int codeText = R.id.codeText;
    public static final int copyButton = R.id.copyButton;
    public static final int closeButton = R.id.closeButton;
}
