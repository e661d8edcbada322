package app.core.sdk.modules.facade;

import android.app.Application;

import sdk.core.module.main.common.StringDecoder;
import app.core.sdk.base.init.InitTask;

import fSfci.inSy.iici.cifc_2;

public final class FacadeInitTask extends InitTask {
  public static final FacadeInitTask INSTANCE = new FacadeInitTask();

  @Override public void doInit(Application application) {
    cifc_2.ininfS(application, StringDecoder.decode(""));
    at.iaiyfn.iynin.iynin.iitnynna.iynin(application);
  }
}
