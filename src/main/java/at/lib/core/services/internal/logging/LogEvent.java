/*
 * Fixed pair of a model type and a scan builder, taken from a LogEventBuilder through from().
 */
package at.lib.core.services.internal.logging;

import com.google.android.gms.internal.mlkit_vision_barcode.zzki;

/**
 * One usage log event of the detection kit.
 */
public final class LogEvent {
    public final zzki modelType;
    public final ScanEventBuilder scanEvent;

    private LogEvent(zzki modelType, ScanEventBuilder scanEvent) {
        this.modelType = modelType;
        this.scanEvent = scanEvent;
    }

    /**
     * Copies the builder's references at this moment; later setter calls on the builder do not
     * reach this event, though the scan builder object itself stays shared.
     */
    public static LogEvent from(LogEventBuilder builder) {
        return new LogEvent(builder.modelType, builder.scanEvent);
    }
}
