/*
 * Stand-in for the Alex analytics SDK (org.alex.analytics.Alex, vendor code no Maven registry serves).
 * Declares only what the build's callers use; its event logger sends nothing.
 */
package org.alex.analytics;

import android.os.Bundle;

import sdk.analytics.internal.event.logging.api.EventLogger;

public final class Alex {

    private static final EventLogger LOGGER = new EventLogger() {
        @Override
        public void logEvent(int eventId, Bundle params) {
        }
    };

    // The SDK's event logger.
    public static EventLogger iitnynna() {
        return LOGGER;
    }
}
