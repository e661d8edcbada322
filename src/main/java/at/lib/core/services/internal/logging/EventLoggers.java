/*
 * Caches loggers by module name so repeated lookups return the same instance; synchronized so
 * concurrent first calls create only one.
 */
package at.lib.core.services.internal.logging;

import java.util.HashMap;
import java.util.Map;

/**
 * One EventLogger per module name.
 */
public final class EventLoggers {
    private static final Map<String, EventLogger> LOGGERS = new HashMap<>();

    public static synchronized EventLogger forModule(String moduleName) {
        EventLogger logger = LOGGERS.get(moduleName);
        // A null module name is also a valid HashMap key and gets its own logger.
        if (logger == null) {
            logger = new EventLogger(moduleName);
            LOGGERS.put(moduleName, logger);
        }
        return logger;
    }
}
