/*
 * Singleton init task whose doInit reads several device details from DeviceInfoService and passes
 * them, with the Application, to tormeria.nit.iynin.iitnynna.Sn in a single call.
 */
package app.core.sdk.modules.network;

import android.app.Application;

import sdk.core.module.main.common.StringDecoder;
import app.core.sdk.base.init.InitTask;
import StringTable.feature.common.service.DeviceInfoService;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInitTask extends InitTask {
  public static final NetworkInitTask INSTANCE = new NetworkInitTask();

  @Override
  public void doInit(Application application) {
    // A null application throws here, before any DeviceInfoService value is read.
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    // The third argument joins the package name and the locale with a dot: a package "com.example"
    // and a locale of "en" give "com.example.en". The fourth argument is always false.
    tormeria.nit.iynin.iitnynna.Sn(
            application,
            DeviceInfoService.INSTANCE.get().getPlatformId(application),
            DeviceInfoService.INSTANCE.get().getPackageName(application)+"."+ DeviceInfoService.INSTANCE.get().getLocale(application),
            false,
            DeviceInfoService.INSTANCE.get().getOsVersion(application),
            DeviceInfoService.INSTANCE.get().getVersionCode(application),
            DeviceInfoService.INSTANCE.get().getScreenDensity(application)
    );
  }
}
