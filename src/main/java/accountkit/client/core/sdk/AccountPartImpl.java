package accountkit.client.core.sdk;

import android.content.Context;
import android.content.res.Resources;

import accountkit.client.core.sdk.login.LoginListener;
import accountkit.client.core.sdk.manager.AccountManager;

import tormeria.fSfci.iynin.iynin.util.AuthHelper;
import tormeria.fSfci.iynin.iynin.util.LocaleUtil;

import org.n.account.core.exception.AuthFailureError;
import org.n.account.parts.api.Account;
import org.n.account.parts.api.AccountPartApi;
import org.n.account.parts.api.AuthFailure;
import org.n.account.parts.api.RegisterCallback;

public class AccountPartImpl implements AccountPartApi {

  public final Context context;

  public AccountPartImpl(Context applicationContext) {
    context = applicationContext;
  }

  @Override
  public String getAppId() {
    return Sdk.getAppInfo().getAppId();
  }

  @Override
  public String composeCookieWithSession(String session) throws AuthFailure {
    meltaza.client.core.account.model.Account accountInfo = AccountManager.queryAccount(context);
    try {
      return AuthHelper.signRequest(context, accountInfo, session);
    } catch (AuthFailureError authFailureError) {
      throw new AuthFailure(authFailureError);
    }
  }

  @Override
  public boolean checkLocaleAndUpdate(Resources resources) {
    return LocaleUtil.updateLocale(resources, Sdk.getLocale());
  }

  @Override
  public void registerGuest(RegisterCallback callback) {
    AccountManager.loginWithCallback(context, new LoginCallbackAdapter(callback));
  }

  @Override
  public boolean windowIsTranslucent() {
    return Sdk.isTranslucent();
  }

  @Override
  public Account getCurrentAccount() {
    final meltaza.client.core.account.model.Account accountInfo = AccountManager.queryAccount(context);
    return new AccountImpl(accountInfo);
  }

  @Override
  public boolean isLogined() {
    return AccountManager.hasAccount(context);
  }

  public static class LoginCallbackAdapter implements LoginListener {

    public final RegisterCallback callback;

    public LoginCallbackAdapter(RegisterCallback callback) {
      this.callback = callback;
    }

    @Override
    public void onLoginSuccess(meltaza.client.core.account.model.Account account) {
      if (account == null) {
        callback.onLoginSuccess(null);
        return;
      }
      callback.onLoginSuccess(new AccountImpl(account));
    }

    @Override
    public void onLoginFailed(int errCode, String error) {
      callback.onLoginFailed(errCode, error);
    }

    @Override
    public void onPreLogin(int loginType) {
      callback.onPreLogin(loginType);
    }

    @Override
    public void onPrePrepare(int loginType) {
      callback.onPrePrepare(loginType);
    }

    @Override
    public void onPrepareFinish() {
      callback.onPrepareFinish();
    }
  }

  public static class AccountImpl implements Account {

    public AccountImpl(meltaza.client.core.account.model.Account account) {
      info = account;
    }

    public final meltaza.client.core.account.model.Account info;

    @Override
    public String getNickname() {
      return info == null ? null : info.userName;
    }

    @Override
    public String getSupaNo() {
      return info == null ? null : info.accessToken;
    }
  }
}
