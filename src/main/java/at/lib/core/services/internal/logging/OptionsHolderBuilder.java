/*
 * Keeps a format list until build wraps it in an OptionsHolder.
 */
package at.lib.core.services.internal.logging;

import com.google.android.gms.internal.mlkit_vision_barcode.zzmv;

import java.util.List;

/**
 * Builds OptionsHolder.
 */
public final class OptionsHolderBuilder {
    private List<zzmv> formatOptions;

    public OptionsHolderBuilder setFormatOptions(List<zzmv> formatOptions) {
        this.formatOptions = formatOptions;
        return this;
    }

    public OptionsHolder build() {
        // Passes the list reference without copying it; the formats are null if setFormatOptions
        // was never called.
        return new OptionsHolder(formatOptions);
    }
}
