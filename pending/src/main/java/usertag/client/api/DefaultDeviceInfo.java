/*
 * Default provider that reports no OAID or IMEI, takes its Android ID from ByteDecoder over
 * EMPTY_BYTES, and decides reporting from the runtime state, the API level and a device flag.
 */
package usertag.client.api;

import android.os.Build;

import sdk.core.module.main.common.StringDecoder;

import usertag.base.common.SdkRuntime;
import usertag.base.common.session.SessionStore;
import usertag.base.common.util.ByteDecoder;
import sdk.core.common.device.EnvironmentCheck;

public class DefaultDeviceInfo implements DeviceInfoProvider {

    public static final byte[] EMPTY_BYTES = new byte[]{};

    @Override public String getAndroidId() {
        return ByteDecoder.decode(EMPTY_BYTES);
    }

    @Override public String getOaid() {
        return null;
    }

    @Override public String getImei() {
        return null;
    }

    @Override public boolean shouldReport() {
        // A restricted runtime that is not authorized never reports, whatever the device.
        if (SdkRuntime.isRestricted() && !SdkRuntime.isAuthorized()) {
            return false;
        }
        // Reports only on API 26 or later, and then when the device is not flagged or a stored
        // session long is positive. For example, a flagged device with a stored 0 gets false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (!EnvironmentCheck.isFlaggedDevice() || SessionStore.getLong(StringDecoder.decode(""), 0L) > 0)) {
            return true;
        }
        return false;
    }

    @Override public boolean isLimited() {
        return false;
    }
}
