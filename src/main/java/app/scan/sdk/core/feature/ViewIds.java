/*
 * Re-exports two generated view ids as shorter constant names.
 */
package app.scan.sdk.core.feature;

import com.obvovik.scanercts.R;

public final class ViewIds {
    public static final int list = R.id.popupListView;
    public static final int itemText = R.id.popupItemText;
}
