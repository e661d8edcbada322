package StringTable.app.common.base.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import StringTable.app.common.base.ui.res.LayoutIds;
import StringTable.app.common.base.ui.res.ViewIds;
import sdk.core.module.main.common.StringDecoder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * 卡片项的视图绑定类，封装卡片项布局控件引用。
 */
public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView thumbView;

    public final TextView captionText;

    public final TextView detailText;

    public final TextView valueText;

    public CardItemBinding(ConstraintLayout rootView, ImageView thumbView, QMUIRoundLinearLayout qMUIRoundCardView,
                           TextView captionText, TextView detailText, TextView valueText) {
        this.rootView = rootView;
        this.thumbView = thumbView;
        this.captionText = captionText;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.cardItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.thumbImage;
            ImageView thumbView = rootView.findViewById(id);
            if (thumbView != null) {
                id = ViewIds.chipLayout;
                QMUIRoundLinearLayout chipLayout = rootView.findViewById(id);
                if (chipLayout != null) {
                    id = ViewIds.captionText;
                    TextView captionText = rootView.findViewById(id);
                    if (captionText != null) {
                        id = ViewIds.detailText;
                        TextView detailText = rootView.findViewById(id);
                        if (detailText != null) {
                            id = ViewIds.valueText;
                            TextView valueText = rootView.findViewById(id);
                            if (valueText != null) {
                                return new CardItemBinding((ConstraintLayout) rootView, thumbView, chipLayout, captionText, detailText, valueText);
                            }
                            break missingId;
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
