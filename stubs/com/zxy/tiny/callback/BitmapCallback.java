// Stands in for Tiny's com.zxy.tiny.callback.BitmapCallback (com.zxy.android:tiny is served by no Maven registry).
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, Throwable t);
}
