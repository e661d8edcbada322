package cellId.sdk.detect.api.barcode.model;

/**
 * A barcode found in an image: its format bit (as in BarcodeScannerOptions) and the text it holds.
 */
public final class DetectedBarcode {
    public final int format;
    public final String rawValue;

    public DetectedBarcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }
}
