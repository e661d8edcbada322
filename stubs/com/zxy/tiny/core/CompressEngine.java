// Stands in for Tiny's com.zxy.tiny.core.CompressEngine (com.zxy.android:tiny is served by no Maven registry):
// the source picked by Tiny.source, compressed as a bitmap.
package com.zxy.tiny.core;

import android.graphics.Bitmap;

public class CompressEngine {
    protected final Bitmap source;

    public CompressEngine(Bitmap source) {
        this.source = source;
    }

    public BitmapCompressEngine asBitmap() {
        return new BitmapCompressEngine(source);
    }
}
