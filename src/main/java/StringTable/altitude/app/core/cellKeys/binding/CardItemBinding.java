/*
 * Wraps an inflated result_sign layout and keeps typed references to its LinearLayout root and
 * five children. inflate or inflateDefault builds the tree from the layout resource and hands it
 * to bind. bind looks up the five ids in order inside a labeled block. Any null lookup breaks out
 * of the block to the throw, while a complete set reaches the return inside it.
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
 * Binding for the R.layout.result_sign layout (landmark result).
 */
public final class CardItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final ImageView icon;
    public final ImageView cover;
    public final TextView title;
    public final TextView subtitle;

    public CardItemBinding(LinearLayout root, View closeButton, ImageView icon, ImageView cover, TextView title, TextView subtitle) {
        this.root = root;
        this.closeButton = closeButton;
        this.icon = icon;
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Creates a detached view with no parent; the same as calling inflate with null and false.
     */
    public static CardItemBinding inflateDefault(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because attaching is done with addView
     * after inflation rather than by the inflater.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static CardItemBinding bind(View rootView) {
        int id;
        // The label lets each failed check leave with break while id still holds the id just
        // tried. Example: if closeButton and icon are found but cover is not, the throw reports
        // R.id.cover.
        missingId:
        {
            id = R.id.closeButton;
            View closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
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
            // The root is cast to LinearLayout unchecked; a root of another type throws
            // ClassCastException here.
            return new CardItemBinding((LinearLayout) rootView, closeButton, icon, cover, title, subtitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
