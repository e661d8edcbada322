/*
 * Wraps an inflated profile item layout and keeps typed references to its root and six children.
 * inflate creates the view tree from the layout resource and passes it to bind, which looks up six
 * ids in order and throws on the first absent one. Field names differ from the ids behind them:
 * icon comes from actionIcon, card from panel, id from infoText and phone from caption.
 */
package StringTable.app.client.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import StringTable.app.client.core.ui.ResourceIdBlockA;
import StringTable.app.client.core.ui.ResourceIdBlockB;
import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.item_profile layout.
 */
public final class ProfileItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView name;
    /**
     * Holds the infoText view. Inside bind a local int also named id tracks the lookups, so there
     * the TextView is kept in idText to avoid the clash.
     */
    public final TextView id;
    public final TextView phone;
    public final ImageView avatar;
    public final ImageView icon;
    public final LinearLayout card;

    public ProfileItemBinding(ConstraintLayout root,
                              ImageView avatar,
                              ImageView icon,
                              LinearLayout card,
                              TextView name,
                              TextView id,
                              TextView phone) {
        this.root = root;
        this.name = name;
        this.id = id;
        this.phone = phone;
        this.avatar = avatar;
        this.icon = icon;
        this.card = card;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater is passed false and the root is
     * added afterwards, and only then does bind check the children.
     */
    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdBlockB.item_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ProfileItemBinding bind(View rootView) {
        // Declared without a value; each step assigns it before its lookup, so at the throw it
        // holds the id of the view that came back null. Example: with avatar and actionIcon found
        // but panel missing, id is ResourceIdBlockA.panel.
        int id;
        id = ResourceIdBlockA.avatar;
        ImageView avatar = rootView.findViewById(id);
        if (avatar != null) {
            id = ResourceIdBlockA.actionIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = ResourceIdBlockA.panel;
                LinearLayout card = rootView.findViewById(id);
                if (card != null) {
                    id = ResourceIdBlockA.name;
                    TextView name = rootView.findViewById(id);
                    if (name != null) {
                        id = ResourceIdBlockA.infoText;
                        TextView idText = rootView.findViewById(id);
                        if (idText != null) {
                            id = ResourceIdBlockA.caption;
                            TextView phone = rootView.findViewById(id);
                            if (phone != null) {
                                // The root is cast to ConstraintLayout without a check; a layout
                                // whose root is another type throws ClassCastException here.
                                return new ProfileItemBinding((ConstraintLayout) rootView, avatar, icon, card, name, idText, phone);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
