package sdk.settings;

public interface ConfigProvider {
    String getString(String key, String defaultValue);
    int getInt(String key, int defaultValue);
    long getLong(String key, long defaultValue);
    String getProductName();
    int getBuildNumber();
    String getChannel();
    String getDeviceId();
}
