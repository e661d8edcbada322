package StringTable.core.lib.shared.app.login;

import accountkit.client.core.sdk.login.LoginListener;
import meltaza.client.core.account.model.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginCallback implements LoginListener {

  public final Function1<Boolean, Unit> callback;

  public LoginCallback(Function1<? super Boolean, Unit> callback) {
    this.callback = (Function1<Boolean, Unit>) callback;
  }

  @Override
  public void onLoginSuccess(Account accountInfo) {
    LoginListenerHolder.getListener().onLoggedIn();
    Function1<Boolean, Unit> callback = this.callback;
    if (callback != null) {
      callback.invoke(true);
    }
  }

  @Override
  public void onPreLogin(int i) {
  }

  @Override
  public void onPrepareFinish() {
  }

  @Override
  public void onPrePrepare(int i) {
  }

  @Override
  public void onLoginFailed(int retCode, String errMsg) {
    Function1<Boolean, Unit> callback = this.callback;
    if (callback != null) {
      callback.invoke(false);
    }
  }

}
