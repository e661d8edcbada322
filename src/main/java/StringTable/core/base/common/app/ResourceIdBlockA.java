/*
 * Re-exports drawable ids as separate fields: one badge for each rank from one through nine, a
 * default badge, and a placeholder image.
 */
package StringTable.core.base.common.app;

import com.obvovik.scanercts.R;

// Rank badges of the recognition result list.
public final class ResourceIdBlockA {
    public static final int iconRank1 = R.drawable.result_rank_1;
    public static final int iconRank2 = R.drawable.result_rank_2;
    public static final int iconRank3 = R.drawable.result_rank_3;
    public static final int iconRank4 = R.drawable.result_rank_4;
    public static final int iconRank5 = R.drawable.result_rank_5;
    public static final int iconRank6 = R.drawable.result_rank_6;
    public static final int iconRank7 = R.drawable.result_rank_7;
    public static final int iconRank8 = R.drawable.result_rank_8;
    public static final int iconRank9 = R.drawable.result_rank_9;
    /**
     * There is no array of badges, so a rank above nine has no constant of its own and
     * iconRankDefault is the remaining choice for it.
     */
    public static final int iconRankDefault = R.drawable.result_rank_default;
    /**
     * placeholderRes points at a record drawable, not at a rank badge.
     */
    public static final int placeholderRes = R.drawable.record_placeholder;
}
