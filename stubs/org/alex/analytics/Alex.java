// Stand-in for the Alex analytics SDK (org.alex.analytics.Alex, vendor, served by no registry):
// only the members the app calls. The tracker and the event logger it hands back drop every event.
package org.alex.analytics;

import android.content.Context;
import android.os.Bundle;

import platform.analytics.core.client.tracker.api.Analytics;
import sdk.analytics.internal.event.logging.api.EventLogger;

public final class Alex {

    private Alex() {
    }

    public static Analytics iici(Context context) {
        return new Analytics() {
            @Override
            public void log(int type, Bundle bundle) {
            }
        };
    }

    public static EventLogger iitnynna() {
        return new EventLogger() {
            @Override
            public void logEvent(int eventId, Bundle params) {
            }
        };
    }
}
