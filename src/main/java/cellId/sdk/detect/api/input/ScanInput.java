package cellId.sdk.detect.api.input;

import android.graphics.Bitmap;

/**
 * An image handed to a detector, with the clockwise rotation that makes it upright.
 */
public final class ScanInput {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    private ScanInput(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static ScanInput fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new ScanInput(bitmap, rotationDegrees);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
