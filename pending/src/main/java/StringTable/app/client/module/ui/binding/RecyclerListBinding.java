/*
 * Gives callers typed access to the views of an inflated list layout: a heading, a RecyclerView
 * and a summary text. inflate inflates detached and adds the root to the parent only when asked,
 * then hands it to bind. bind must find five child views by id, in a fixed order, before it builds
 * the binding. The root is cast to ConstraintLayout.
 */
package StringTable.app.client.module.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sdk.core.module.main.common.StringDecoder;
import StringTable.app.client.module.ui.CloudMarker;
import StringTable.app.client.module.ui.ResIdsMisc;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView subtitleText;

    public RecyclerListBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerList, @NonNull TextView subtitleText,
            @NonNull TextView captionText, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params, while the
        // returned view stays the inflated root.
        View root = inflater.inflate(CloudMarker.recyclerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run heading, list, summary, caption, footer. For example, a layout lacking
            // both recyclerList and footerText reports recyclerList.
            id = ResIdsMisc.headingText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ResIdsMisc.recyclerList;
            RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }

            id = ResIdsMisc.summaryText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResIdsMisc.captionText;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = ResIdsMisc.footerText;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // This is reached only when all five lookups returned non-null views. The
            // ConstraintLayout cast is checked last.
            return new RecyclerListBinding((ConstraintLayout) rootView, titleText, recyclerList,
                    subtitleText, captionText, footerText);
        }
        // The numeric id is turned into its resource name for the exception message. An id that
        // names no resource raises Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
