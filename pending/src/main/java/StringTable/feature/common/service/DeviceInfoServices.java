package StringTable.feature.common.service;

/**
 * Convenience entry points for device info related services.
 */
public final class DeviceInfoServices {

    /**
     * Get the device info service.
     */
    public static DeviceInfoService get() {
        return DeviceInfoService.HOLDER.get();
    }
}
