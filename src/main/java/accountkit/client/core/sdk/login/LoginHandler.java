package accountkit.client.core.sdk.login;

import android.content.Context;

import app.sdk.core.account.login.steps.AccountLoginStep;
import app.sdk.core.account.login.steps.GuestLoginStep;
import accountkit.client.core.sdk.login.step.OneKeyLoginStep;
import app.sdk.core.account.login.steps.PasswordLoginStep;
import app.sdk.core.account.login.steps.QrLoginStep;
import app.sdk.core.account.login.steps.SmsLoginStep;
import app.sdk.core.account.login.steps.ThirdPartyLoginStep;
import app.sdk.core.account.login.steps.TokenLoginStep;
import tormeria.fSfci.iynin.iynin.util.RequestParams;
import sdk.core.module.main.common.StringDecoder;

import org.n.account.core.exception.NotAllowLoginException;

/**
 * LoginHandler
 */
public interface LoginHandler {
  /**
   * 登录
   */
  void login(LoginListener listener);

  class Factory {
    /**
     * 创建 LoginHandler，不支持的登录类型返回 null
     */
    public static LoginHandler createHandler(ContextProvider provider, int loginType) throws NotAllowLoginException {
      if (!RequestParams.containsCode(loginType)) {
        throw new NotAllowLoginException(loginType, StringDecoder.decode(""));
      }
      switch (loginType) {
        case 3:
          return new PasswordLoginStep(provider, loginType);
        case 11:
          return new OneKeyLoginStep(provider, loginType);
        case 7:
          return new QrLoginStep(provider, loginType);
        case 8:
          return new ThirdPartyLoginStep(provider, loginType);
        case 9:
          return new SmsLoginStep(provider, loginType);
        case 12:
          return new AccountLoginStep(provider, loginType);
        case 14:
          return new TokenLoginStep(provider, loginType);
        case 15:
          return new GuestLoginStep(provider, loginType);
      }
      return null;
    }

    public static LoginHandler create(Context context, int loginType) throws NotAllowLoginException {
      ContextProvider holder;
      if (loginType == 11) {
        holder = new ContextHolder(context);
      } else {
        holder = new ActivityHolder(context);
      }
      return Factory.createHandler(holder, loginType);
    }
  }
}
