/*
 * Collects a connection outcome and a message for each API key, and settles the task once the
 * expected number of results has arrived.
 */
package at.sdk.platform.services.common.api.internal;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

public final class ResultAggregator {
    public support.collection.CompactMap<ApiKey<?>, at.sdk.platform.services.common.ConnectionOutcome> results;
    public at.sdk.platform.services.tasks.TaskSource<Map<ApiKey<?>, String>> taskSource;
    public support.collection.CompactMap<ApiKey<?>, String> messages;
    public boolean hasFailure;
    public int pendingCount;

    public final void recordResult(ApiKey<?> apiKey, at.sdk.platform.services.common.ConnectionOutcome result, String message) {
        results.put(apiKey, result);
        messages.put(apiKey, message);
        // pendingCount must be preset to the number of expected results; a repeated key still
        // counts down and overwrites its earlier entries.
        pendingCount--;
        if (!result.isSuccess()) {
            hasFailure = true;
        }
        // With pendingCount 2, the second call settles the task; a single failed outcome turns it
        // into an AvailabilityException over all outcomes.
        if (pendingCount == 0) {
            if (hasFailure) {
                final AvailabilityException e = new AvailabilityException(results);
                taskSource.setException(e);
            } else {
                taskSource.setResult(messages);
            }
        }
    }

    public final Set<ApiKey<?>> getKeys() {
        return results.keySet();
    }
}
