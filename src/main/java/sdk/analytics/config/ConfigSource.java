package sdk.analytics.config;

import java.util.List;

public interface ConfigSource {
    public String getSdkName();

    public String getSessionId();

    public String getDeviceId();

    public boolean isFirstLaunch();

    public String getChannel();

    public List<String> getEvents();

    public String getRegion();

    public String getLanguage();

    public int getNetworkType();

    public String getCountry();

    public String getFallbackValue();
}
