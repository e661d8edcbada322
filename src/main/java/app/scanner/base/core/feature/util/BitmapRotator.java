package app.scanner.base.core.feature.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bitmap 旋转器
 */
public final class BitmapRotator {


    /**
     * 按 EXIF 方向旋转或翻转 Bitmap
     */
    public static final Bitmap rotate(Bitmap src, int orientation) {
        Intrinsics.checkNotNullParameter(src, StringDecoder.decode(""));

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1F, 1F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180F);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180F);
                matrix.postScale(-1F, 1F);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90F);
                matrix.postScale(-1F, 1F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90F);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90F);
                matrix.postScale(-1F, 1F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90F);
                break;
            default:
                return src;
        }

        try {
            Bitmap result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            if (!Intrinsics.areEqual(result, src)) {
                src.recycle();
            }
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            return result;
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            return src;
        }
    }


}
