package cellId.sdk.detect.api.barcode;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * 文件描述：Configuration options for a detection operation with {@link BarcodeScanner}.
 * <p>
 * Holds the barcode formats as a bit mask and an optional {@link Executor}.
 */
public class BarcodeScannerOptions {

    public final int formats;
    public final Executor executor;

    public BarcodeScannerOptions(int formats, Executor executor, ScanMarker mode) {
        this.formats = formats;
        this.executor = executor;
    }

    /**
     * @hide
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BarcodeScannerOptions)) {
            return false;
        }

        BarcodeScannerOptions other = (BarcodeScannerOptions) o;
        // Equality covers only the format mask and the executor.
        return
                this.formats == other.formats
                        && Objects.equals(this.executor, other.executor);
    }

    /**
     * @hide
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(formats, executor);
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final int getFormats() {
        return formats;
    }

    /**
     * Configuration builder that lets you set barcode formats for {@link BarcodeScannerOptions}.
     */
    public static class Builder {


        /**
         * Stays 0, with no format bits set, when setFormats is never called.
         */
        public int formats = 0;

        /**
         * Sets the barcode formats to detect; all given values are combined with a bitwise OR.
         */
        public Builder setFormats(int format, int... more) {
            // The first format replaces any earlier mask, so calls do not accumulate. For example,
            // setFormats(1, 4) gives 5, and a later setFormats(2) gives 2.
            formats = format;
            // An explicit null varargs array keeps only the first format.
            if (more != null) {
                for (int additionalFormat : more) {
                    formats |= additionalFormat;
                }
            }
            return this;
        }

        public Executor executor;

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats, executor, null);
        }
    }

}
