/*
 * Accumulates format entries in insertion order, keeping duplicates, and hands out a copy on each
 * build.
 */
package at.lib.core.services.internal.logging;

import com.google.android.gms.internal.mlkit_vision_barcode.zzmv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collects the barcode formats a scanner looks for.
 */
public final class FormatOptionsBuilder {
    private final List<zzmv> formats = new ArrayList<>();

    public FormatOptionsBuilder addFormat(zzmv format) {
        formats.add(format);
        return this;
    }

    /**
     * Adds the entries in the collection's iteration order; a null collection throws
     * NullPointerException.
     */
    public FormatOptionsBuilder addAllFormats(Collection<zzmv> all) {
        formats.addAll(all);
        return this;
    }

    public List<zzmv> build() {
        // A new list on each call, so later additions to the builder do not change lists already
        // built.
        return new ArrayList<>(formats);
    }
}
