package StringTable.core.base.common.app.util;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import sdk.core.api.SdkFacade;

public final class DisplayUtils {
    public static final Context context;
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
    public static final int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    static {
        Application app = SdkFacade.getApplication();
        Context app2 = app;
        context = app2;
    }
}
