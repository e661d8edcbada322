package StringTable.core.base.common.app;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockC {
    public static final int categoryTitleId = R.id.categoryTitle;
    public static final int itemListId = R.id.itemList;
    public static final int imageId = R.id.image;
}
