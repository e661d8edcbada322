/*
 * Wraps an inflated result_image layout with typed references to its LinearLayout root, a close
 * button, an image and two texts. inflate builds the tree and hands it to bind. bind looks up the
 * four ids in order inside a labeled block and jumps to the throw at the first null one. Every
 * view that bind looks up is kept in a field.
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
 * Binding for the R.layout.result_image layout (counted image result).
 */
public final class ScanResultItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;

    public ScanResultItemBinding(LinearLayout root, View closeButton, ImageView secondImage, TextView firstText, TextView secondText) {
        this.root = root;
        this.closeButton = closeButton;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ScanResultItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only. Attaching is done after inflation with addView, so
     * attachToParent true needs a non-null parent.
     */
    public static ScanResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ScanResultItemBinding bind(View rootView) {
        int id;
        // A break leaves id at the id that came back null. Example: closeButton and secondImage
        // are found but firstText is absent, so the exception names R.id.firstText.
        missingId:
        {
            id = R.id.closeButton;
            View closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.secondImage;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.firstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.secondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; a root that is not a LinearLayout fails
            // the cast with ClassCastException.
            return new ScanResultItemBinding((LinearLayout) rootView, closeButton, secondImage, firstText, secondText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
