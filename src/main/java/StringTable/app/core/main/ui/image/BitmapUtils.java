/*
 * Turns a decoded bitmap upright from its EXIF orientation tag. It builds one Matrix for the tag
 * and draws a transformed copy with it.
 */
package StringTable.app.core.main.ui.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

public final class BitmapUtils {

    /**
     * A copy of the bitmap turned upright for the given EXIF orientation (for example 6,
     * ORIENTATION_ROTATE_90, turns it 90 degrees clockwise). Orientations that need no turn give
     * the bitmap back.
     */
    public static Bitmap rotate(Bitmap bitmap, int exifOrientation) {
        Matrix matrix = new Matrix();
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            // Transpose is done as a 90-degree turn followed by a horizontal mirror. Both steps
            // are post-applied, so the mirror acts on the already turned image and the result is a
            // flip across the main diagonal.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90);
                matrix.postScale(-1, 1);
                break;
            // Transverse pairs a 270-degree turn with the same mirror, which gives a flip across
            // the other diagonal.
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270);
                matrix.postScale(-1, 1);
                break;
            default:
                return bitmap;
        }
        // createBitmap shifts the transformed bounds back to the origin, so the negative scales
        // and the rotations need no extra translate. filter true smooths the resampling, and width
        // and height trade places for the 90 and 270 cases.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
