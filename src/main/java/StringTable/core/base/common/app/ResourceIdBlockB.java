/*
 * Re-exports three layout ids from R; the field names differ from the resource names they point
 * at.
 */
package StringTable.core.base.common.app;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockB {
    public static final int layoutScanGrid = R.layout.result_scan_item;
    public static final int layoutCategory = R.layout.record_category;
    public static final int layoutSearchItem = R.layout.record_item;
}
