package StringTable.core.base.common.app;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockA {
    public static final int placeholderRes = R.drawable.record_placeholder;
}
