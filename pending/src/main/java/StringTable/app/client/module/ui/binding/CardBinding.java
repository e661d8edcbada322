/*
 * Gives callers typed access to the views of an inflated card layout, so they do not have to look
 * them up again. Callers either inflate the layout through inflate, or pass a root they already
 * have to bind. inflate always inflates detached and then adds the root to the parent only when
 * asked. bind looks up eight child views by id in a fixed order, so a binding is only built once
 * every one of them was found. The root has to be a ConstraintLayout, because bind casts it.
 */
package StringTable.app.client.module.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sdk.core.module.main.common.StringDecoder;
import StringTable.app.client.module.ui.CloudMarker;
import StringTable.app.client.module.ui.ResIdsMisc;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView captionText;

    public CardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarImage,
            @NonNull View badgeImage, @NonNull ImageView photoImage,
            @NonNull ImageView dividerImage, @NonNull ImageView logoImage,
            @NonNull ImageView closeImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.captionText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root. The returned view is then the layout's own root rather than the parent, which
        // is what bind needs.
        View root = inflater.inflate(CloudMarker.cardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported. If both profileImage and
            // headingText are absent, the error names profileImage, because it is checked first.
            id = ResIdsMisc.profileImage;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResIdsMisc.overlayView;
            View badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ResIdsMisc.thumbImage;
            ImageView photoImage = rootView.findViewById(id);
            if (photoImage == null) {
                break missingId;
            }

            id = ResIdsMisc.previewImage;
            ImageView dividerImage = rootView.findViewById(id);
            if (dividerImage == null) {
                break missingId;
            }

            id = ResIdsMisc.markImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResIdsMisc.actionImage;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = ResIdsMisc.headingText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ResIdsMisc.detailText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups have succeeded. A root of another type
            // then fails with ClassCastException rather than the missing-view error.
            return new CardBinding((ConstraintLayout) rootView, avatarImage, badgeImage, photoImage,
                    dividerImage, logoImage, closeImage, titleText, subtitleText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id matches no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the resource name of the first view not
        // found.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
