package calvaTor.fn.iynin.ininfS.analytics;

import at.iici.iynin.iynin.ynifc_2;

import sdk.core.module.main.common.StringDecoder;
import StringTable.feature.common.service.DeviceInfoService;

public final class AnalyticsConfig extends tormeria.iitnynna.iynin.iynin {
  @Override
  public String at() {
    return StringDecoder.decode("")+ DeviceInfoService.INSTANCE.get().getAppVersion(ynifc_2.iynin())
            +StringDecoder.decode("");
  }

  @Override
  public String iicSat() {
    return StringDecoder.decode("")+ DeviceInfoService.INSTANCE.get().getAppVersion(ynifc_2.iynin())
            +StringDecoder.decode("");
  }

  @Override
  public String iici() {
    return StringDecoder.decode("")+ DeviceInfoService.INSTANCE.get().getAppVersion(ynifc_2.iynin())
            +StringDecoder.decode("");
  }
}
