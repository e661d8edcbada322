package cellId.shared.ui.display;

import android.content.Context;
import android.content.res.Resources;

public final class RequestFilter {

    // Height of the system status bar in pixels, 0 when the system does not declare one.
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
