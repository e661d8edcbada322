package StringTable.altitude.lib.common.device;

import android.content.Context;
import android.os.Build;

import app.core.prefs.PlatformInfo;

/** Device fields sent with the payment requests. */
public final class DeviceInfoProvider {

    private static final DeviceInfoProvider instance = new DeviceInfoProvider();

    public static DeviceInfoProvider getInstance() {
        return instance;
    }

    public String getChannelId(Context context) {
        String channel = PlatformInfo.getChannel(context);
        return channel != null ? channel : "";
    }

    public String getDeviceId(Context context) {
        String deviceId = PlatformInfo.getDeviceId(context);
        return deviceId != null ? deviceId : "";
    }

    public String getBrand(Context context) {
        return Build.BRAND;
    }
}
