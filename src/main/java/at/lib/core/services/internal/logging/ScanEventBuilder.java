package at.lib.core.services.internal.logging;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

/**
 * Builds the scan part of a log event.
 */
public final class ScanEventBuilder {
    public zzkj loadEvent;

    public ScanEventBuilder setLoadEvent(zzkj loadEvent) {
        this.loadEvent = loadEvent;
        return this;
    }

    public ScanEventBuilder build() {
        return this;
    }
}
