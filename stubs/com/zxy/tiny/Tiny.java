// Stands in for Tiny's com.zxy.tiny.Tiny (com.zxy.android:tiny is served by no Maven registry): only the
// members the app calls. Compression is done for real, with Bitmap.compress (see BitmapCompressEngine).
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;

import com.zxy.tiny.core.CompressEngine;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public CompressEngine source(Bitmap bitmap) {
        return new CompressEngine(bitmap);
    }

    /** How a bitmap is compressed: its largest size (0 = any), pixel config and JPEG quality. */
    public static class BitmapCompressOptions {
        public int width;
        public int height;
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
        public int quality = 76;
    }
}
