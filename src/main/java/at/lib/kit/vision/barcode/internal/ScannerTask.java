package at.lib.kit.vision.barcode.internal;

import cellId.sdk.detect.api.barcode.BarcodeScannerOptions;

/**
 * The detection task for one set of options; scanners made with equal options share it.
 */
public final class ScannerTask {
    public final BarcodeScannerOptions options;

    public ScannerTask(BarcodeScannerOptions options) {
        this.options = options;
    }

    public BarcodeScannerOptions getOptions() {
        return options;
    }
}
