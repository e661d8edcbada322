package at.lib.core.services.internal.logging;

/**
 * The detection kit's usage logger for one module. No log back end is connected, so events are
 * not built or sent.
 */
public final class EventLogger {
    public final String moduleName;

    public EventLogger(String moduleName) {
        this.moduleName = moduleName;
    }

    public void log(EventFactory factory, Object eventName) {
    }
}
