/*
 * Re-exports three view ids from the generated R class as plain int constants.
 */
package StringTable.app.client.core.ui;

import com.obvovik.scanercts.R;

/**
 * Re-exports one layout id from the generated R class as a constant.
 */
public final class ResourceIdBlockB {
    public static final int entry_list_only = R.layout.entry_list_only;
}
