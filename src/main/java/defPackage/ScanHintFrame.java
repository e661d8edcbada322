package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One of the three pages of the VIP intro (SplashActivity fades them in turn). */
public class ScanHintFrame extends FrameLayout {

    public ScanHintFrame(Context context) {
        super(context);
    }

    public ScanHintFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
