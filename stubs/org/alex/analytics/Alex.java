// Stand-in for the Alex analytics SDK (org.alex.analytics.Alex, vendor, served by no registry):
// only the members the app calls. Nothing is sent anywhere: the stand-in keeps the config class it
// is started with and every event it is handed, in order, so they can be read back.
package org.alex.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import platform.analytics.core.client.tracker.api.Analytics;
import sdk.analytics.internal.event.logging.api.EventLogger;

public final class Alex {

    /** One event as the SDK took it: its numeric type and its parameters. */
    public static final class Logged {
        public final int type;
        public final Bundle params;

        Logged(int type, Bundle params) {
            this.type = type;
            this.params = params;
        }
    }

    private static final List<Logged> events = new ArrayList<>();

    private static volatile Class<?> configClass;

    private Alex() {
    }

    /** Starts the SDK with the app's config class. */
    public static void iynin(Application application, Class<?> config) {
        configClass = config;
    }

    public static Analytics iici(Context context) {
        return new Analytics() {
            @Override
            public void log(int type, Bundle bundle) {
                keep(type, bundle);
            }
        };
    }

    public static EventLogger iitnynna() {
        return new EventLogger() {
            @Override
            public void logEvent(int eventId, Bundle params) {
                keep(eventId, params);
            }
        };
    }

    private static void keep(int type, Bundle params) {
        synchronized (events) {
            events.add(new Logged(type, params));
        }
    }

    /** The config class the SDK was started with, or null before the start. */
    public static Class<?> getConfigClass() {
        return configClass;
    }

    /** Every event taken so far, oldest first. */
    public static List<Logged> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
