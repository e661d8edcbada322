package StringTable.app.client.module.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import sdk.core.module.main.common.StringDecoder;
import StringTable.app.client.module.ui.CloudMarker;
import StringTable.app.client.module.ui.ResIdsMisc;

public final class ScrollLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView dividerImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView closeImage;

    public ScrollLayoutBinding(@NonNull NestedScrollView rootScroll,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ConstraintLayout contentLayout, @NonNull View boxTop,
            @NonNull View boxMiddle, @NonNull View boxBottom, @NonNull View spacerView,
            @NonNull ConstraintLayout actionLayout, @NonNull ImageView headerImage,
            @NonNull ImageView coverImage, @NonNull ImageView iconImage,
            @NonNull ImageView avatarImage, @NonNull ImageView bannerImage,
            @NonNull ImageView photoImage, @NonNull ImageView dividerImage,
            @NonNull ImageView logoImage, @NonNull ImageView badgeImage,
            @NonNull ImageView arrowImage, @NonNull ImageView closeImage) {
        this.scrollRoot = rootScroll;
        this.headerImage = headerImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.photoImage = photoImage;
        this.dividerImage = dividerImage;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return scrollRoot;
    }

    @NonNull
    public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(CloudMarker.scrollLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = ResIdsMisc.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ResIdsMisc.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResIdsMisc.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResIdsMisc.dividerTop;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ResIdsMisc.dividerMiddle;
            View dividerMiddle = rootView.findViewById(id);
            if (dividerMiddle == null) {
                break missingId;
            }

            id = ResIdsMisc.dividerBottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = ResIdsMisc.spacerView;
            View spacerView = rootView.findViewById(id);
            if (spacerView == null) {
                break missingId;
            }

            id = ResIdsMisc.actionLayout;
            ConstraintLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = ResIdsMisc.headerImage;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = ResIdsMisc.coverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = ResIdsMisc.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResIdsMisc.avatarImage;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResIdsMisc.bannerImage;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = ResIdsMisc.photoImage;
            ImageView photoImage = rootView.findViewById(id);
            if (photoImage == null) {
                break missingId;
            }

            id = ResIdsMisc.dividerImage;
            ImageView dividerImage = rootView.findViewById(id);
            if (dividerImage == null) {
                break missingId;
            }

            id = ResIdsMisc.logoImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResIdsMisc.badgeImage;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ResIdsMisc.arrowImage;
            ImageView arrowImage = rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }

            id = ResIdsMisc.closeImage;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            return new ScrollLayoutBinding((NestedScrollView) rootView, titleText, subtitleText,
                    contentLayout, dividerTop, dividerMiddle, dividerBottom, spacerView,
                    actionLayout, headerImage, coverImage, iconImage, avatarImage, bannerImage,
                    photoImage, dividerImage, logoImage, badgeImage, arrowImage, closeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
