/*
 * Re-exposes three view ids from the app's generated R class as static int constants.
 */
package StringTable.app.client.core.ui;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockA {
    public static final int avatar = R.id.avatar;
    public static final int entryList = R.id.entryList;
    public static final int caption = R.id.caption;
}
