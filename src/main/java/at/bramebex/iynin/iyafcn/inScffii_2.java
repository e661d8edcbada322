/*
 * Changes how the status bar looks for an activity's window. One method makes the bar transparent
 * and lets the layout extend beneath it. The other switches the bar's icons to the dark style.
 * Both only add visibility flags to those already set, so calling both combines their effects.
 */
package at.bramebex.iynin.iyafcn;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

// Status bar helper of the full-screen pages.
public final class inScffii_2 {

    // Transparent status bar, content drawn behind it.
    public static void iyafcn(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, or it would override the transparent color set
        // below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the bar's background, and setStatusBarColor
        // would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // Existing bits are kept by OR-ing; LAYOUT_FULLSCREEN places content under the bar and
        // LAYOUT_STABLE keeps insets steady as bars show and hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    // Light status bar: dark icons and text.
    public static void nit(Activity activity) {
        // The light status bar flag exists from API 23, so older devices keep their light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
