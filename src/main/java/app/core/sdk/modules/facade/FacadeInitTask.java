package app.core.sdk.modules.facade;

import android.app.Application;

import sdk.core.module.main.common.StringDecoder;
import appkit.startup.base.lifecycle.initializer.BaseInitializer;
import sdk.core.api.SdkFacade;

import kotlin.jvm.internal.Intrinsics;

public final class FacadeInitTask extends BaseInitializer {
  public static final FacadeInitTask INSTANCE = new FacadeInitTask();

  @Override public void doInit(Application application) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    SdkFacade.setApplication(application);
  }
}
