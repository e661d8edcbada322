package StringTable.app.sdk.core.common;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/** Keeps the parents from taking over the touches of the view it is set on (a banner inside a scroll view). */
public class ParentTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
