// Stand-in for the vendor account SDK's org.n.account.parts.api.RegisterCallback (served by no registry).
package org.n.account.parts.api;

public interface RegisterCallback {
    void onLoginSuccess(Account account);

    void onLoginFailed(int errorCode, String message);

    void onPreLogin(int loginType);

    void onPrePrepare(int loginType);

    void onPrepareFinish();
}
