package sdk.core.device;

import java.util.Map;

public interface DeviceInfoProvider extends sdk.core.base.BaseInfoProvider {
    boolean isBasicMode();

    String getLabel();

    boolean isCustomized();

    void initialize();

    void collectRiskInfo(Map<String, String> state, String signature);

    String getAppId();

    void collectDeviceInfo(Map<String, String> params);

    boolean enabled();

    String getUserId();

    String getDeviceId();

    boolean hasPermission();

    boolean isEnabled();

    String getEncodedValue();

    boolean isReportEnabled();
}
