package app.core;

public interface TraceListener {
    void onTrace(final RequestTrace trace);
}
