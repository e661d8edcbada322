package app.sensor.camera;

/**
 * Centralized configuration for gauge sizing and baseline.
 */
public class GaugeConfig {
    /**
     * Mutable statics, so a change applies process-wide to every reader.
     */
    public static float gaugeWidthDp = 40f;
    public static float gaugeHeightDp = 40f;

    // Baseline adjustment offset
    public static float baseline = 0.0f;
}
