package app.scanner.base.core.service;

public final class Services {

    public static DeviceInfoProvider deviceInfo() {
        return DeviceInfoProvider.LOCATOR.get();
    }
}
