package StringTable.core.base.common.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import StringTable.core.base.common.app.ResourceIdBlockA;
import StringTable.core.base.common.app.ResourceIdBlockB;
import StringTable.core.base.common.app.ResourceIdBlockC;
import sdk.core.module.main.common.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import trade.intelligence.scanning.matrix.scan.data.Common;

public final class ScanResultAdapter extends BaseQuickAdapter<Common, BaseViewHolder> {
    public final boolean compact;

    public ScanResultAdapter(boolean compact) {
        super(ResourceIdBlockB.layoutScanGrid, null);
        this.compact = compact;
    }

    public final int getIconForPosition(int position) {
        switch (position) {
            case 1: return ResourceIdBlockA.iconRank1;
            case 2: return ResourceIdBlockA.iconRank2;
            case 3: return ResourceIdBlockA.iconRank3;
            case 4: return ResourceIdBlockA.iconRank4;
            case 5: return ResourceIdBlockA.iconRank5;
            case 6: return ResourceIdBlockA.iconRank6;
            case 7: return ResourceIdBlockA.iconRank7;
            case 8: return ResourceIdBlockA.iconRank8;
            case 9: return ResourceIdBlockA.iconRank9;
            default: return ResourceIdBlockA.iconRankDefault;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Common item) {
        String score = String.valueOf((int) (item.getScore() * 100));
        if (this.compact) {
            TextView titleView = (TextView) holder.getViewOrNull(ResourceIdBlockC.titleId);
            if (titleView != null) {
                titleView.setText(item.getWineNameCn());
            }
            TextView scoreView = (TextView) holder.getViewOrNull(ResourceIdBlockC.scoreId);
            if (scoreView != null) {
                scoreView.setVisibility(8);
            }
            View selectView = (TextView) holder.getViewOrNull(ResourceIdBlockC.selectId);
            if (selectView != null) {
                selectView.setVisibility(8);
            }
        } else {
            TextView titleView2 = (TextView) holder.getViewOrNull(ResourceIdBlockC.titleId);
            if (titleView2 != null) {
                titleView2.setText(item.getKeyword());
            }
            TextView scoreView2 = (TextView) holder.getViewOrNull(ResourceIdBlockC.scoreId);
            if (scoreView2 != null) {
                scoreView2.setText(score + StringDecoder.decode(""));
            }
            TextView scoreView3 = (TextView) holder.getViewOrNull(ResourceIdBlockC.scoreId);
            if (scoreView3 != null) {
                scoreView3.setVisibility(0);
            }
            ImageView selectView2 = (ImageView) holder.getViewOrNull(ResourceIdBlockC.selectId);
            if (selectView2 != null) {
                selectView2.setVisibility(0);
            }
        }
        ImageView imgView = (ImageView) holder.getViewOrNull(ResourceIdBlockC.rankIconId);
        if (imgView != null) {
            imgView.setImageResource(getIconForPosition(holder.getLayoutPosition()));
        }
    }
}
