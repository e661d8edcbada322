// Stand-in for the Alex analytics SDK's switches (org.alex.analytics.AlexThreshold, vendor, served by
// no registry): only the members the app calls. The SDK is on and its debug logger off.
package org.alex.analytics;

public enum AlexThreshold {
    ENABLE_ALEX(1L),
    ENABLE_DEBUG_LOGGER(0L);

    private final long value;

    AlexThreshold(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public boolean isEnable() {
        return value != 0L;
    }

    public static void init() {
    }

    public static long getLongValue(int index) {
        return values()[index].getValue();
    }
}
