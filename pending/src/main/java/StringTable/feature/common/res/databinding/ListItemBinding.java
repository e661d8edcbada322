package StringTable.feature.common.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import StringTable.feature.common.res.ResIdsIconBlock;
import StringTable.feature.common.res.ResIdsPairB;
import sdk.core.module.main.common.StringDecoder;

import bindingkit.core.RootBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * View binding for {@link ResIdsPairB#list_item}.
 */
public final class ListItemBinding implements RootBinding {
    
    public final LinearLayout root;

    public final RoundedImageView avatarView;

    public final TextView nameView;

    public final TextView descView;

    public final TextView timeView;

    public final QMUITopBar topBar;

    public final TextView footerView;

    public ListItemBinding(final LinearLayout root, final RoundedImageView avatarView, final TextView nameView, final TextView descView, final TextView timeView, final QMUITopBar topBar, final TextView footerView) {
        this.root = root;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.descView = descView;
        this.timeView = timeView;
        this.topBar = topBar;
        this.footerView = footerView;
    }

    /**
     * Inflate a new {@link ListItemBinding} instance from the android layout
     * {@link ResIdsPairB#list_item}.
     *
     * @param layoutInflater the layout inflater
     * @param parent the optional parent to bind
     * @param attachToParent whether to attach
     * @return the new instance of {@link ListItemBinding} of android layout {@link ResIdsPairB#list_item}
     */
    public static ListItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(ResIdsPairB.list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflate a new {@link ListItemBinding} instance from the android layout
     * {@link ResIdsPairB#list_item}.
     *
     * @param layoutInflater the layout inflater
     * @return the new instance of {@link ListItemBinding} of android layout {@link ResIdsPairB#list_item}
     */
    public static ListItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Bind the view of {@code view}.
     *
     * @param view the bound view
     * @return the new instance of {@link ListItemBinding} of android layout {@link ResIdsPairB#list_item}
     */
    public static ListItemBinding bind(final View view) {
        final String missingId;
        // find views, set to binding
        int id = ResIdsIconBlock.avatar;

        final RoundedImageView avatarView;
        avatarView = view.findViewById(id);

        if (avatarView == null) {
            missingId = view.getResources().getResourceName(id);
        }
        else {
            id = ResIdsIconBlock.tv_name;

            final TextView nameView;
            nameView = view.findViewById(id);

            if (nameView == null) {
                missingId = view.getResources().getResourceName(id);
            }
            else {
                id = ResIdsIconBlock.tv_desc;

                final TextView descView;
                descView = view.findViewById(id);

                if (descView == null) {
                    missingId = view.getResources().getResourceName(id);
                }
                else {
                    id = ResIdsIconBlock.tv_time;

                    final TextView timeView;
                    timeView = view.findViewById(id);

                    if (timeView == null) {
                        missingId = view.getResources().getResourceName(id);
                    }
                    else {
                        id = ResIdsIconBlock.topbar;

                        final QMUITopBar topBar;
                        topBar = view.findViewById(id);

                        if (topBar == null) {
                            missingId = view.getResources().getResourceName(id);
                        }
                        else {
                            id = ResIdsIconBlock.tv_footer;

                            final TextView footerView;
                            footerView = view.findViewById(id);

                            if (footerView == null) {
                                missingId = view.getResources().getResourceName(id);
                            }
                            else {
                                // set views, return the binding class instance
                                return new ListItemBinding((LinearLayout) view, avatarView, nameView, descView, timeView, topBar, footerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));

    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
