package StringTable.app.client.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import StringTable.app.client.core.ui.ResourceIdBlockA;
import StringTable.app.client.core.ui.ResourceIdBlockB;
import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.entry_list_only layout.
 */
public final class ListOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final RecyclerView list;

    public ListOnlyBinding(ConstraintLayout root,
                           ImageView avatar,
                           RecyclerView list,
                           TextView caption) {
        this.root = root;
        this.avatar = avatar;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListOnlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdBlockB.entry_list_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ListOnlyBinding bind(View rootView) {
        int id;
        id = ResourceIdBlockA.avatar;
        ImageView avatar = rootView.findViewById(id);
        if (avatar != null) {
            id = ResourceIdBlockA.entryList;
            RecyclerView list = rootView.findViewById(id);
            if (list != null) {
                id = ResourceIdBlockA.caption;
                TextView caption = rootView.findViewById(id);
                if (caption != null) {
                    return new ListOnlyBinding((ConstraintLayout) rootView, avatar, list, caption);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
