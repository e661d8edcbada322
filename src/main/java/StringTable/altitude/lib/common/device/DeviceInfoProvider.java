/*
 * A single shared instance supplies channel and device fields read through PlatformInfo and Build.
 * getUrlParams joins the channel, device id and brand, each behind a decoded separator, into one
 * string.
 */
package StringTable.altitude.lib.common.device;

import android.content.Context;
import android.os.Build;

import app.core.prefs.PlatformInfo;
import sdk.core.module.main.common.StringDecoder;

/** Device fields sent with the payment requests. */
public final class DeviceInfoProvider {

    private static final DeviceInfoProvider instance = new DeviceInfoProvider();

    public static DeviceInfoProvider getInstance() {
        return instance;
    }

    public String getChannelId(Context context) {
        // A null channel becomes an empty string, so the concatenation in getUrlParams does not
        // insert the text null.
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

    // the device fields appended to the H5 page address
    public String getUrlParams(Context context) {
        return StringDecoder.decode("") + getChannelId(context)
                + StringDecoder.decode("") + getDeviceId(context)
                + StringDecoder.decode("") + getBrand(context);
    }

    public int getAppNameRes(Context context) {
        // Returns the label's resource id, which is 0 when the manifest label is a literal string
        // rather than a resource.
        return context.getApplicationInfo().labelRes;
    }
}
