/*
 * Gives typed access to the inflated crop_scan layout: a ConstraintLayout root, a CropImageView
 * from the edmodo cropper library, and two plain child views. inflate builds the view detached,
 * attaches it only on request and hands it to bind. bind resolves the children one at a time.
 */
package StringTable.app.core.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvovik.scanercts.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.crop_scan layout: the crop view, the bottom controls and the guide overlay.
 */
public final class CropScanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CropImageView cropView;
    public final View controls;
    public final View group;

    public CropScanBinding(ConstraintLayout root, CropImageView cropView, View controls, View group) {
        this.root = root;
        this.cropView = cropView;
        this.controls = controls;
        this.group = group;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CropScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CropScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the root rather than the parent. addView
        // then attaches that root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.crop_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static CropScanBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a nested check fails it still holds the id
        // that was not found. For example, it holds R.id.controls when cropView exists but
        // controls does not.
        int id = R.id.cropView;
        CropImageView cropView = rootView.findViewById(id);
        if (cropView != null) {
            id = R.id.controls;
            View controls = rootView.findViewById(id);
            if (controls != null) {
                id = R.id.group;
                View group = rootView.findViewById(id);
                if (group != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    return new CropScanBinding((ConstraintLayout) rootView, cropView, controls, group);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
