package tracker.report;

import sdk.analytics.core.support.UrlBuilder;
import sdk.core.module.main.common.StringDecoder;

public class CrashReporter extends EventBatcher {
    public static CrashReporter create() {
        return new CrashReporter();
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
        return 4;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }
}
