/*
 * Caches one ScannerTask per options value; the map compares options by equals and hashCode, so
 * equal options share one task.
 */
package at.lib.kit.vision.barcode.internal;

import cellId.sdk.detect.api.barcode.BarcodeScannerOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one ScannerTask per distinct options, created on first use.
 */
public final class CloudMarkerFactory {
    private final Map<BarcodeScannerOptions, ScannerTask> tasks = new HashMap<>();

    /**
     * Synchronized so concurrent first requests for equal options get a single task; entries are
     * never removed.
     */
    public synchronized Object get(BarcodeScannerOptions options) {
        ScannerTask task = tasks.get(options);
        if (task == null) {
            task = new ScannerTask(options);
            tasks.put(options, task);
        }
        return task;
    }
}
