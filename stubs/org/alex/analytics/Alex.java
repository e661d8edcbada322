// Stand-in for the Alex analytics SDK (org.alex.analytics.Alex, vendor, served by no registry):
// only the member the app calls here. The tracker it hands back drops every event.
package org.alex.analytics;

import android.content.Context;
import android.os.Bundle;

import platform.analytics.core.client.tracker.api.Analytics;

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
}
