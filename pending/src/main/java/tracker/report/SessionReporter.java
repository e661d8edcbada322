package tracker.report;

import sdk.analytics.core.support.UrlBuilder;
import sdk.core.module.main.common.StringDecoder;

public class SessionReporter extends EventBatcher {
    public static SessionReporter create() {
        return new SessionReporter();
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
        return 6;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }
}
