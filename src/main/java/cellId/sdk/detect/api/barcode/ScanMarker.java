package cellId.sdk.detect.api.barcode;

/**
 * Marker type accepted by the {@link BarcodeScannerOptions} constructor.
 */
final public class ScanMarker {
}
