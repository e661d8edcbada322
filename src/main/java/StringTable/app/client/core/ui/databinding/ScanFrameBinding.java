/*
 * Gives typed access to the inflated scan_frame layout, whose root is a FrameLayout holding one
 * fragmentContainer child. Both inflate overloads inflate the view detached, add it to the parent
 * only on request, and pass it to bind. bind looks the child up and throws with its resource name
 * if it is absent.
 */
package StringTable.app.client.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.scanercts.R;

import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.scan_frame layout: the camera screen's fragment container.
 */
public final class ScanFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout fragmentContainer;

    public ScanFrameBinding(FrameLayout root, FrameLayout fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ScanFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScanFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, not the parent, so
        // bind always gets the right view. The view is then added once by addView, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.scan_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanFrameBinding bind(View rootView) {
        int id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = rootView.findViewById(id);
        if (fragmentContainer != null) {
            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ScanFrameBinding((FrameLayout) rootView, fragmentContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
