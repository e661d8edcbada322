/*
 * Wraps an inflated result_photo layout with typed references to its LinearLayout root and six
 * children: a panel, a footer text, an icon, title and subtitle texts and a cancel button. inflate
 * builds the tree and hands it to bind, which checks the six ids in order and stops at the first
 * absent one. Every view that bind looks up is kept in a field.
 */
package StringTable.altitude.app.core.cellKeys.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvovik.scanercts.R;
import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.result_photo layout (counting result).
 */
public final class ProfileItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final View panel;
    public final TextView footer;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final View cancelButton;

    public ProfileItemBinding(LinearLayout root, View panel, TextView footer, ImageView icon, TextView title, TextView subtitle, View cancelButton) {
        this.root = root;
        this.panel = panel;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileItemBinding inflateDefault(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses the parent only for layout params. Attaching happens afterwards with
     * addView, which needs a non-null parent when attachToParent is true.
     */
    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ProfileItemBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out with id still set to the id just tried. Example: panel,
        // footer and icon are found but title is missing, so id equals R.id.title and the message
        // names that view.
        missingId:
        {
            id = R.id.panel;
            View panel = rootView.findViewById(id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.footer;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            View cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            // Reached only once all six lookups succeed; the unchecked cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ProfileItemBinding((LinearLayout) rootView, panel, footer, icon, title, subtitle, cancelButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
