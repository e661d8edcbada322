package calvaTor.fn.iynin.ininfS.attribution;

import android.content.Context;

import StringTable.feature.common.service.UserAttributionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.component.runtime.UserAttribution;
import trade.raptor.matrix.xal.attribution.DefaultUserAttributionQueryer;

public interface AttributionService extends UserAttributionProvider {
  AttributionService.Holder DEFAULT = AttributionService.Holder.INSTANCE;

  static AttributionService getInstance() {
    return DEFAULT.get();
  }

  void addListener(Function1<? super UserAttribution, Unit> listener);

  void removeListener(Function1<? super UserAttribution, Unit> listener);

  void requestAttribution(Context context, Function1<? super UserAttribution, Unit> listener);

  void saveAttribution(Context context, UserAttribution attribution);

  UserAttribution getAttribution(Context context);

  void commitAttribution(Context context, UserAttribution attribution);

  void clearAttribution(Context context, UserAttribution attribution);

  @Override
  UserAttribution queryAttribution(Context context);

  public static final class Holder {
    public static final AttributionService.Holder INSTANCE;

    public final AttributionService get() {
      return DefaultUserAttributionQueryer.INSTANCE;
    }

    static {
      AttributionService.Holder holder = new AttributionService.Holder();
      INSTANCE = holder;
    }
  }
}
