/*
 * Re-exports the popup list and popup row layout ids from R.
 */
package app.client.main.base.config;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockB {
    public static final int popupList = R.layout.popup_list;
    public static final int popupListItem = R.layout.popup_list_item;
}
