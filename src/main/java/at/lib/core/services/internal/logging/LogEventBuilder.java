package at.lib.core.services.internal.logging;

import com.google.android.gms.internal.mlkit_vision_barcode.zzki;

/**
 * Builds a LogEvent: the model type and the scan part.
 */
public final class LogEventBuilder {
    public zzki modelType;
    public ScanEventBuilder scanEvent;

    public LogEventBuilder setModelType(zzki modelType) {
        this.modelType = modelType;
        return this;
    }

    public LogEventBuilder setScanEvent(ScanEventBuilder scanEvent) {
        this.scanEvent = scanEvent;
        return this;
    }
}
