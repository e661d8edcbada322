package app.core;

public interface MetricsListener {
    void onRetry();

    void onMetric(final String name, final long value);
}
