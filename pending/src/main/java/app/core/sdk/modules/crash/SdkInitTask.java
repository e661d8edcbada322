/*
 * Singleton init task whose doInit passes the Application and an anonymous HeraCrashConfig to
 * tormeria.at.iynin.iynin.iynin. The config's iici override returns the app version from
 * DeviceInfoService, joined with a decoded prefix and suffix.
 */
package app.core.sdk.modules.crash;

import android.app.Application;

import sdk.core.module.main.common.StringDecoder;
import app.core.sdk.base.init.InitTask;
import StringTable.feature.common.service.DeviceInfoService;

import kotlin.jvm.internal.Intrinsics;

import org.hera.crash.HeraCrashConfig;

public final class SdkInitTask extends InitTask {
    public static final SdkInitTask INSTANCE = new SdkInitTask();

    @Override public void doInit(final Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        tormeria.at.iynin.iynin.iynin(application, new HeraCrashConfig() {
            @Override public String iici() {
                // This runs on each call to iici, so the version is read from DeviceInfoService at
                // that time, using the application captured from doInit.
                return StringDecoder.decode("")+DeviceInfoService.INSTANCE.get().getAppVersion(application)+StringDecoder.decode("");
            }
        });
    }
}
