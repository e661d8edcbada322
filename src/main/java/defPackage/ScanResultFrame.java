package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One of the three pages of the VIP intro (SplashActivity fades them in turn). */
public class ScanResultFrame extends FrameLayout {

    public ScanResultFrame(Context context) {
        super(context);
    }

    public ScanResultFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
