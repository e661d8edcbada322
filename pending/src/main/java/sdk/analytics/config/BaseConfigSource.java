package sdk.analytics.config;

import java.util.List;

import sdk.core.api.SdkFacade;

public abstract class BaseConfigSource implements ConfigSource {
    @Override
    public String getSdkName() {
        return SdkFacade.getSdkName();
    }

    @Override
    public final String getDeviceId() {
        return SdkFacade.getVersionName();
    }

    @Override
    public final boolean isFirstLaunch() {
        return SdkFacade.isVerbose();
    }

    @Override
    public String getChannel() {
        return SdkFacade.getBuildType();
    }

    @Override
    public List<String> getEvents() {
        return SdkFacade.getExtraList();
    }

    @Override
    public final int getNetworkType() {
        return SdkFacade.getNetworkType();
    }

    @Override
    public String getCountry() {
        return SdkFacade.getCountryCode();
    }

    @Override
    public String getFallbackValue() {
        return "";
    }
}
