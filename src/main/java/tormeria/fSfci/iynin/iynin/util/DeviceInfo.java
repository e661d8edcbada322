/*
 * Returns the build fingerprint string of the device's system build.
 */
package tormeria.fSfci.iynin.iynin.util;

import android.os.Build;

public class DeviceInfo {

    public static String getFingerprint() {
        return Build.FINGERPRINT;
    }
}
