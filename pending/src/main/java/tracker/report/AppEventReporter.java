package tracker.report;

import sdk.analytics.core.support.UrlBuilder;
import sdk.core.module.main.common.StringDecoder;

public class AppEventReporter extends BaseEventReporter {
    public static AppEventReporter newInstance() {
        return new AppEventReporter();
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getEndpoint() {
        return UrlBuilder.getBaseUrl() + StringDecoder.decode("") + StringDecoder.decode("");
    }

    @Override
    public int getType() {
        return 1;
    }
}
