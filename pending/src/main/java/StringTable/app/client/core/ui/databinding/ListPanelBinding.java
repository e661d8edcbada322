/*
 * Wraps the views of the inflated item_list_panel layout in one object with typed fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing view to
 * bind. Bind looks up each child view by id and builds the binding only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first view it could not find.
 */
package StringTable.app.client.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import StringTable.app.client.core.ui.ResourceIdBlockA;
import StringTable.app.client.core.ui.ResourceIdBlockB;
import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.item_list_panel layout.
 */
public final class ListPanelBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout, and the value getRoot returns.
     */
    public final ConstraintLayout root;
    public final TextView title;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView caption;
    public final ImageView avatar;
    public final ImageView icon;
    public final LinearLayout panel;

    /**
     * Parameters arrive in the order bind finds the views, and bind passes them by position, so
     * reordering either side silently swaps views of the same type.
     */
    public ListPanelBinding(ConstraintLayout root,
                            View headerBar,
                            ImageView avatar,
                            ImageView icon,
                            LinearLayout headerPanel,
                            RecyclerView list,
                            TextView title,
                            LinearLayout panel,
                            TextView subtitle,
                            TextView caption) {
        this.root = root;
        this.title = title;
        this.list = list;
        this.subtitle = subtitle;
        this.caption = caption;
        this.avatar = avatar;
        this.icon = icon;
        this.panel = panel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListPanelBinding inflate(LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand makes the inflater return the
        // layout root itself, not the parent, which bind needs as its argument.
        View root = inflater.inflate(ResourceIdBlockB.item_list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ListPanelBinding bind(View rootView) {
        // Holds the id of the last lookup tried, so after any failed check it names the missing
        // view; if icon is null, id ends as ResourceIdBlockA.icon.
        int id;
        id = ResourceIdBlockA.headerBar;
        View headerBar = rootView.findViewById(id);
        if (headerBar != null) {
            id = ResourceIdBlockA.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = ResourceIdBlockA.icon;
                ImageView icon = rootView.findViewById(id);
                if (icon != null) {
                    id = ResourceIdBlockA.headerPanel;
                    LinearLayout headerPanel = rootView.findViewById(id);
                    if (headerPanel != null) {
                        id = ResourceIdBlockA.list;
                        RecyclerView list = rootView.findViewById(id);
                        if (list != null) {
                            // The title field is bound from the panelTitle id, and subtitle below
                            // from infoText.
                            id = ResourceIdBlockA.panelTitle;
                            TextView title = rootView.findViewById(id);
                            if (title != null) {
                                id = ResourceIdBlockA.panel;
                                LinearLayout panel = rootView.findViewById(id);
                                if (panel != null) {
                                    id = ResourceIdBlockA.infoText;
                                    TextView subtitle = rootView.findViewById(id);
                                    if (subtitle != null) {
                                        id = ResourceIdBlockA.caption;
                                        TextView caption = rootView.findViewById(id);
                                        if (caption != null) {
                                            // Requires the layout root to be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            return new ListPanelBinding((ConstraintLayout) rootView, headerBar, avatar, icon, headerPanel, list, title, panel, subtitle, caption);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; turns the saved id into its full resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message ends with that resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
