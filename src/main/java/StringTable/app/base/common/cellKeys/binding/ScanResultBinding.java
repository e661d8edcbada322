/*
 * Wraps an inflated result_scan layout with typed references to its LinearLayout root and seven
 * children: a close button, an icon, subtitle and title texts, a RecyclerView list, a panel and a
 * footer text. inflate builds the tree and passes it to bind, which looks up the seven ids in
 * order inside a labeled block. The first null lookup breaks out to the throw; a complete set
 * returns the binding.
 */
package StringTable.app.base.common.cellKeys.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obvovik.scanercts.R;
import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.result_scan layout (recognition result list).
 */
public final class ScanResultBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final RecyclerView list;
    public final View panel;
    public final TextView footer;

    public ScanResultBinding(LinearLayout root, View closeButton, ImageView icon, TextView subtitle, TextView title, RecyclerView list, View panel, TextView footer) {
        this.root = root;
        this.closeButton = closeButton;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.list = list;
        this.panel = panel;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The same as inflate with a null parent and no attachment, so the root gets no parent layout
     * params.
     */
    public static ScanResultBinding inflateDefault(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws at addView. The inflater itself does not
     * attach the root here, since it is passed false.
     */
    public static ScanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ScanResultBinding bind(View rootView) {
        int id;
        // Each failed check breaks here with id set to the id just tried. Example: closeButton,
        // icon and subtitle are found but title is missing, so R.id.title is passed to
        // getResourceName.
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
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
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
            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ScanResultBinding((LinearLayout) rootView, closeButton, icon, subtitle, title, list, panel, footer);
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
