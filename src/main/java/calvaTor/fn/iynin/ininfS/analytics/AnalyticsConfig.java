package calvaTor.fn.iynin.ininfS.analytics;

import com.blankj.utilcode.util.Utils;

import sdk.core.module.main.common.StringDecoder;
import StringTable.feature.common.service.DeviceInfoService;

public final class AnalyticsConfig extends tormeria.iitnynna.iynin.iynin {
  @Override
  public String at() {
    return StringDecoder.decode("")+ DeviceInfoService.HOLDER.get().getVersionCode(Utils.getApp())
            +StringDecoder.decode("");
  }

  @Override
  public String iicSat() {
    return StringDecoder.decode("")+ DeviceInfoService.HOLDER.get().getVersionCode(Utils.getApp())
            +StringDecoder.decode("");
  }

  @Override
  public String iici() {
    return StringDecoder.decode("")+ DeviceInfoService.HOLDER.get().getVersionCode(Utils.getApp())
            +StringDecoder.decode("");
  }
}
