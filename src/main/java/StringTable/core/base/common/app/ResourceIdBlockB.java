package StringTable.core.base.common.app;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockB {
    public static final int layoutScanGrid = R.layout.result_scan_item;
}
