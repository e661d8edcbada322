// Stands in for Tiny's com.zxy.tiny.core.BitmapCompressEngine (com.zxy.android:tiny is served by no Maven
// registry). It compresses for real: the bitmap is scaled down to fit the options' width and height (when
// set), encoded as JPEG at the options' quality and decoded again, on a background thread; the callback runs
// on the main thread.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.BitmapCallback;

import java.io.ByteArrayOutputStream;

public class BitmapCompressEngine extends CompressEngine {
    private Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();

    public BitmapCompressEngine(Bitmap source) {
        super(source);
    }

    public BitmapCompressEngine withOptions(Tiny.BitmapCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void compress(BitmapCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap compressed = compressNow();
                main.post(() -> callback.callback(true, compressed, null));
            } catch (Throwable t) {
                main.post(() -> callback.callback(false, null, t));
            }
        }).start();
    }

    private Bitmap compressNow() {
        if (source == null) {
            throw new IllegalArgumentException("no bitmap to compress");
        }
        Bitmap scaled = source;
        if (options.width > 0 && options.height > 0
                && (source.getWidth() > options.width || source.getHeight() > options.height)) {
            float scale = Math.min((float) options.width / source.getWidth(), (float) options.height / source.getHeight());
            scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
        byte[] bytes = out.toByteArray();
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = options.config;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
    }
}
