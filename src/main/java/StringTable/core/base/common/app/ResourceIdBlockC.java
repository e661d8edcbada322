/*
 * Re-exports seven view ids from R under names ending in Id. Most differ from their resource
 * names, such as scoreId for resultScore.
 */
package StringTable.core.base.common.app;

import com.obvovik.scanercts.R;

public final class ResourceIdBlockC {
    public static final int titleId = R.id.resultTitle;
    public static final int scoreId = R.id.resultScore;
    public static final int selectId = R.id.resultSelect;
    public static final int rankIconId = R.id.rankIcon;
    public static final int categoryTitleId = R.id.categoryTitle;
    public static final int itemListId = R.id.itemList;
    public static final int imageId = R.id.image;
}
