package tracker.report;

import sdk.analytics.core.support.UrlBuilder;
import sdk.core.module.main.common.StringDecoder;

public class ErrorReporter extends EventBatcher {
    public static ErrorReporter create() {
        return new ErrorReporter();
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
        return 7;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }
}
