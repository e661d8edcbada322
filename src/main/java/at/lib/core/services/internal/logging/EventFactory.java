package at.lib.core.services.internal.logging;

/**
 * Builds a log event only when the logger asks for it.
 */
public interface EventFactory {
    LogEvent createEvent();
}
