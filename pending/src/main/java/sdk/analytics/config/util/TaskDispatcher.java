/*
 * Queues an analytics event onto the shared background pool, where it is validated and passed to
 * AnalyticsService as a reserved or ordinary event.
 */
package sdk.analytics.config.util;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;
import app.analytics.AnalyticsService;
import tasks.core.BackgroundExecutor;
import tasks.filter.EventFilter;

public class TaskDispatcher {
    public static void dispatchEvent(final String str, final int i, final int i2, final String str2, final String str3, final Bundle bundle, final long j, final boolean z, final boolean z2, final int i3) {
        // drop the event when the worker queue is already full
        if (BackgroundExecutor.pool.getQueue().size() < 1023) {
            BackgroundExecutor.pool.execute(new Runnable() {
                @Override
                public void run() {
                    // Validation runs on the worker thread, and an event whose bundle fails it for
                    // this type is discarded without notice.
                    if (EventFilter.validateBundle(i, bundle)) {
                        // Two decoded names select the reserved path. Both send methods take the
                        // arguments reordered, with the bundle third and the two strings last.
                        if (StringDecoder.decode("").equals(str) || StringDecoder.decode("").equals(str)) {
                            AnalyticsService.getInstance().sendReservedEvent(str, i, bundle, i2, i3, j, z, z2, str2, str3);
                        } else {
                            AnalyticsService.getInstance().sendEvent(str, i, bundle, i2, i3, j, z, z2, str2, str3);
                        }
                    }
                }
            });
        }
    }
}
