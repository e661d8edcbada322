package calvaTor.fn.iynin.ininfS.attribution;

import android.content.Context;

import StringTable.feature.common.service.UserAttributionProvider;

import fSfci.cifc_2;
import fSfci.inSy.iitnynna.nit_2;

import trade.component.runtime.UserAttribution;
import trade.raptor.matrix.xal.attribution.DefaultUserAttributionQueryer;

public interface AttributionService extends UserAttributionProvider {
  AttributionService.Holder DEFAULT = AttributionService.Holder.INSTANCE;

  void addListener(nit_2<? super UserAttribution, cifc_2> listener);

  void requestAttribution(Context context, nit_2<? super UserAttribution, cifc_2> listener);

  void saveAttribution(Context context, UserAttribution attribution);

  void clearAttribution(Context context, UserAttribution attribution);

  @Override
  UserAttribution queryAttribution(Context context);

  public static final class Holder {
    public static final AttributionService.Holder INSTANCE;

    public final AttributionService get() {
      return DefaultUserAttributionQueryer.iici;
    }

    static {
      AttributionService.Holder holder = new AttributionService.Holder();
      INSTANCE = holder;
    }
  }
}
