/*
 * Gives typed access to the inflated result_ocr layout: a LinearLayout root with one ImageView and
 * two TextViews. inflate creates the view detached, adds it to the parent only when asked, and
 * hands it to bind. bind resolves the three children in a fixed order and then either builds the
 * binding or throws.
 */
package StringTable.app.client.core.ui.databinding;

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
 * Binding for the R.layout.result_ocr layout (text recognition result).
 */
public final class ScrollResultBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView bodyText;

    public ScrollResultBinding(LinearLayout root, ImageView imageView, TextView titleText, TextView bodyText) {
        this.root = root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ScrollResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only while attachToParent is false, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.result_ocr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ScrollResultBinding bind(View rootView) {
        // id is declared outside the labeled block so that its last value survives the break and
        // reaches getResourceName below.
        int id;
        // The labeled block works as a jump: any break skips the constructor call and falls
        // through to the throw. Only the path where all three views are found returns.
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.bodyText;
            TextView bodyText = rootView.findViewById(id);
            if (bodyText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ScrollResultBinding((LinearLayout) rootView, imageView, titleText, bodyText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
