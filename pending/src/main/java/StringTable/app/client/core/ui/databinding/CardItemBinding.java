/*
 * Wraps an inflated card item layout and keeps typed references to six of its views, so callers
 * can fill them without repeated lookups. inflate builds the view tree from the layout resource
 * and hands it to bind. bind looks up eleven child ids in a fixed order and stops at the first one
 * that is absent. The constructor receives every view that bind looks up but keeps only the root
 * and five children; the others are checked for presence and then dropped.
 */
package StringTable.app.client.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import StringTable.app.client.core.ui.ResourceIdBlockA;
import StringTable.app.client.core.ui.ResourceIdBlockB;
import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.item_card layout.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the inflated root to ConstraintLayout, so a layout
     * with another root type fails with ClassCastException.
     */
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView avatar;
    public final ImageView icon;
    public final RoundedImageView cover;

    /**
     * Takes all eleven child views in the order bind finds them. Only title, subtitle, avatar,
     * icon and cover are stored; headerBar, detailIcon, avatarIcon, badgeIcon, coverOuterBorder
     * and titleBadge are not kept after the call.
     */
    public CardItemBinding(ConstraintLayout root,
                           View headerBar,
                           ImageView avatar,
                           ImageView detailIcon,
                           ImageView avatarIcon,
                           ImageView badgeIcon,
                           ImageView icon,
                           RoundedImageView cover,
                           View coverOuterBorder,
                           TextView title,
                           TextView titleBadge,
                           TextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.icon = icon;
        this.cover = cover;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates a detached card with no parent. Without a parent, the root's parent layout
     * attributes are not turned into layout params, and nothing is attached.
     */
    public static CardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. The inflater is told
        // not to attach, because attaching is handled by the check below.
        View root = inflater.inflate(ResourceIdBlockB.item_card, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child id throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static CardItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // view that came back null. Example: headerBar and avatar are found but detailIcon is not,
        // so id equals ResourceIdBlockA.detailIcon when control falls through to the throw.
        int id = ResourceIdBlockA.headerBar;
        View headerBar = rootView.findViewById(id);
        if (headerBar != null) {
            id = ResourceIdBlockA.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = ResourceIdBlockA.detailIcon;
                ImageView detailIcon = rootView.findViewById(id);
                if (detailIcon != null) {
                    id = ResourceIdBlockA.avatarIcon;
                    ImageView avatarIcon = rootView.findViewById(id);
                    if (avatarIcon != null) {
                        id = ResourceIdBlockA.badgeIcon;
                        ImageView badgeIcon = rootView.findViewById(id);
                        if (badgeIcon != null) {
                            id = ResourceIdBlockA.icon;
                            ImageView icon = rootView.findViewById(id);
                            if (icon != null) {
                                id = ResourceIdBlockA.cover;
                                RoundedImageView cover = rootView.findViewById(id);
                                if (cover != null) {
                                    id = ResourceIdBlockA.coverOuterBorder;
                                    View coverOuterBorder = rootView.findViewById(id);
                                    if (coverOuterBorder != null) {
                                        id = ResourceIdBlockA.title;
                                        TextView title = rootView.findViewById(id);
                                        if (title != null) {
                                            id = ResourceIdBlockA.titleBadge;
                                            TextView titleBadge = rootView.findViewById(id);
                                            if (titleBadge != null) {
                                                id = ResourceIdBlockA.subtitle;
                                                TextView subtitle = rootView.findViewById(id);
                                                if (subtitle != null) {
                                                    // Reached only when all eleven lookups return
                                                    // non-null. The root cast is unchecked, so a root
                                                    // that is not a ConstraintLayout throws
                                                    // ClassCastException here.
                                                    return new CardItemBinding((ConstraintLayout) rootView, headerBar, avatar, detailIcon, avatarIcon, badgeIcon, icon, cover, coverOuterBorder, title, titleBadge, subtitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException instead if the id is unknown to these resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException; its message is a decoded string
        // followed by the resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
