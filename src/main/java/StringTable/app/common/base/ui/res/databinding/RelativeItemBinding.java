package StringTable.app.common.base.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import StringTable.app.common.base.ui.res.LayoutIds;
import StringTable.app.common.base.ui.res.ViewIds;
import sdk.core.module.main.common.StringDecoder;

/**
 * 相对布局项的视图绑定类，封装项布局控件引用。
 */
public final class RelativeItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView titleView;

    public final ImageView iconView;

    public final ImageView avatarView;

    public final TextView subtitleView;

    public RelativeItemBinding(RelativeLayout rootView, TextView titleView,
                               ImageView iconView, ImageView avatarView, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RelativeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.relativeItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RelativeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RelativeItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.titleText;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = ViewIds.iconImage;
                ImageView iconView = rootView.findViewById(id);
                if (iconView != null) {
                    id = ViewIds.avatarImage;
                    ImageView avatarView = rootView.findViewById(id);
                    if (avatarView != null) {
                        id = ViewIds.subtitleText;
                        TextView subtitleView = rootView.findViewById(id);
                        if (subtitleView != null) {
                            return new RelativeItemBinding((RelativeLayout) rootView, titleView, iconView, avatarView, subtitleView);
                        }
                        break missingId;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
