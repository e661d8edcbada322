package calvaTor.fn.iynin.ininfS.analytics;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import org.alex.analytics.Alex;

import sdk.core.module.main.common.StringDecoder;
import appkit.startup.base.lifecycle.initializer.BaseInitializer;

public final class AnalyticsInitTask extends BaseInitializer {
  public static final AnalyticsInitTask INSTANCE = new AnalyticsInitTask();

  @Override public void doInit(Application application) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    Alex.iynin(application, AnalyticsConfig.class);
  }
}
