package at.lib.core.services.internal.logging;

import com.google.android.gms.internal.mlkit_vision_barcode.zzmv;

import java.util.List;

/**
 * The detector options: the formats to look for.
 */
public final class OptionsHolder {
    public final List<zzmv> formats;

    public OptionsHolder(List<zzmv> formats) {
        this.formats = formats;
    }
}
