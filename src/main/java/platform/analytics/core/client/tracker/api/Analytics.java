package platform.analytics.core.client.tracker.api;

import android.os.Bundle;

/**
 * The analytics tracker that requests are logged to.
 */
public interface Analytics {

    void log(int type, Bundle bundle);
}
