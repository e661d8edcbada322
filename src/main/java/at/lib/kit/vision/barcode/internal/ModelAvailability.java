package at.lib.kit.vision.barcode.internal;

import android.content.Context;

/**
 * Whether the bundled ("thick") barcode model is present. The decoder ships inside the app, so it
 * always is.
 */
public final class ModelAvailability {

    public static boolean hasThickModel(Context context) {
        return true;
    }
}
