package sdk.analytics.internal.event.logging.api;

import android.os.Bundle;

/**
 * Logs an analytics event by its numeric id.
 */
public interface EventLogger {

    void logEvent(int eventId, Bundle params);
}
