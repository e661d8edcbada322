package tracker.report;

import sdk.analytics.core.support.UrlBuilder;
import sdk.core.module.main.common.StringDecoder;

public class PerformanceReporter extends EventBatcher {
    public static PerformanceReporter create() {
        return new PerformanceReporter();
    }

    @Override
    public String getSource() {
        return StringDecoder.decode("");
    }

    @Override
    public String getEndpoint() {
        return UrlBuilder.getBaseUrl() + StringDecoder.decode("") + StringDecoder.decode("");
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }
}
