/*
 * Wraps an inflated copy_code layout: a text showing the code plus copy and close buttons under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which checks the three ids in
 * order and throws on the first one that is absent.
 */
package StringTable.altitude.app.core.cellKeys.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.scanercts.R;

import sdk.core.module.main.common.StringDecoder;

/**
 * Binding for the R.layout.copy_code layout: the decoded code with its copy and close buttons.
 */
public final class ResultRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView codeText;
    public final View copyButton;
    public final View closeButton;

    public ResultRowBinding(LinearLayout root, TextView codeText, View copyButton, View closeButton) {
        this.root = root;
        this.codeText = codeText;
        this.copyButton = copyButton;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ResultRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent throws at addView.
     */
    public static ResultRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.copy_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; the id of the first missing one goes into the exception.
    public static ResultRowBinding bind(View rootView) {
        // id moves forward with each lookup, so when a check fails it names the missing view.
        // Example: codeText is found but copyButton is missing, so id stays at R.id.copyButton.
        int id = R.id.codeText;
        TextView codeText = rootView.findViewById(id);
        if (codeText != null) {
            id = R.id.copyButton;
            View copyButton = rootView.findViewById(id);
            if (copyButton != null) {
                id = R.id.closeButton;
                View closeButton = rootView.findViewById(id);
                if (closeButton != null) {
                    // Built only when all three children exist; the cast of the root to
                    // LinearLayout is unchecked.
                    return new ResultRowBinding((LinearLayout) rootView, codeText, copyButton, closeButton);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
