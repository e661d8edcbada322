package accountkit.client.core.sdk.login;

import meltaza.client.core.account.model.Account;

/**
 * LoginListener
 */
public interface LoginListener {
    /**
     * 登录成功
     */
    void onLoginSuccess(Account account);
    /**
     * 登录失败
     */
    void onLoginFailed(int errCode, String error);
    /**
     * 登录执行开始
     */
    void onPreLogin(int loginType);
    /**
     * 预准备
     */
    void onPrePrepare(int loginType);
    /**
     * 准备完成
     */
    void onPrepareFinish();
}
