package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One of the three pages of the VIP intro (SplashActivity fades them in turn). */
public class ScanStatusFrame extends FrameLayout {

    public ScanStatusFrame(Context context) {
        super(context);
    }

    public ScanStatusFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
