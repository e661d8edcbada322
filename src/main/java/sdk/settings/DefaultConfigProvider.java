package sdk.settings;

public abstract class DefaultConfigProvider implements ConfigProvider {
    @Override
    public int getBuildNumber() {
        return 0;
    }
}
