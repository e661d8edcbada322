// Stands in for ML Kit's com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
// (play-services-mlkit-barcode-scanning:18.0.0 is served by no Maven registry; its constructor is not public
// and takes ML Kit's own types): decodes with the served ZXing core instead of ML Kit's barcode model.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import at.lib.core.services.internal.logging.EventLogger;
import at.lib.kit.vision.barcode.internal.ScannerTask;
import cellId.sdk.core.base.tasks.AsyncResult;
import cellId.sdk.detect.api.barcode.BarcodeScanner;
import cellId.sdk.detect.api.barcode.BarcodeScannerOptions;
import cellId.sdk.detect.api.barcode.model.DetectedBarcode;
import cellId.sdk.detect.api.input.ScanInput;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class BarcodeScannerImpl implements BarcodeScanner {

    // Format bits of BarcodeScannerOptions, in the order of ZXing's formats below.
    private static final int[] FORMAT_BITS = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
    private static final BarcodeFormat[] ZXING_FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    private final BarcodeScannerOptions options;
    private final ScannerTask task;
    private final Executor executor;
    private final EventLogger logger;
    private volatile boolean closed;

    public BarcodeScannerImpl(BarcodeScannerOptions options, ScannerTask task, Executor executor, EventLogger logger) {
        this.options = options;
        this.task = task;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public AsyncResult<List<DetectedBarcode>> process(ScanInput input) {
        AsyncResult<List<DetectedBarcode>> result = new AsyncResult<>();
        if (closed) {
            result.setException(new IllegalStateException("This detector is already closed!"));
            return result;
        }
        executor.execute(() -> {
            try {
                result.setResult(decode(input));
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result;
    }

    private List<DetectedBarcode> decode(ScanInput input) {
        Bitmap bitmap = input.getBitmap();
        if (input.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(input.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatsOf(task.getOptions().getFormats()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // ZXing's MultiFormatReader decodes a single barcode, so this stub reports at most one
            // per image, while ML Kit's scanner returns every barcode it finds in the frame.
            Result decoded = reader.decode(binaryBitmap, hints);
            List<DetectedBarcode> barcodes = new ArrayList<>(1);
            barcodes.add(new DetectedBarcode(formatBitOf(decoded.getBarcodeFormat()), decoded.getText()));
            return barcodes;
        } catch (NotFoundException e) {
            return Collections.emptyList();
        } finally {
            reader.reset();
        }
    }

    // A mask of 0 means every format.
    private static EnumSet<BarcodeFormat> formatsOf(int mask) {
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < FORMAT_BITS.length; i++) {
            if (mask == 0 || (mask & FORMAT_BITS[i]) != 0) {
                formats.add(ZXING_FORMATS[i]);
            }
        }
        return formats;
    }

    private static int formatBitOf(BarcodeFormat format) {
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == format) {
                return FORMAT_BITS[i];
            }
        }
        return -1;
    }
}
