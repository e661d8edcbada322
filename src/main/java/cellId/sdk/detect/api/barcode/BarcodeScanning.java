package cellId.sdk.detect.api.barcode;

import at.lib.kit.vision.barcode.internal.ScannerFactory;
import cellId.sdk.detect.common.registry.CloudMarker;

import java.util.Objects;

/**
 * 文件描述：Util class to get or create a new instance of a barcode detector.
 * <p>
 * You should call {@link BarcodeScanner#close()} when you are done with the barcode detector to
 * reclaim resources.
 */
public class BarcodeScanning {

    /**
     * Gets an instance of {@link BarcodeScanner} configured with the given options.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // Rejects null options before any provider lookup, so a missing configuration fails here.
        Objects.requireNonNull(options, "You must provide a valid BarcodeScannerOptions.");
        // Scanner creation is delegated to the ScannerFactory registered with CloudMarker.
        return CloudMarker.getInstance().get(ScannerFactory.class).create(options);
    }
}
