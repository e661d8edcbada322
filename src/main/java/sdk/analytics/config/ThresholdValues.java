package sdk.analytics.config;

import org.alex.analytics.AlexThreshold;

public class ThresholdValues {
    public static long getThresholdValue(AlexThreshold threshold) {
        try {
            getLongValueAt(threshold.ordinal());
        } catch (Exception ignored) {
        }
        return threshold.getValue();
    }

    public static long getLongValueAt(int idx) {
        return AlexThreshold.getLongValue(idx);
    }
}
