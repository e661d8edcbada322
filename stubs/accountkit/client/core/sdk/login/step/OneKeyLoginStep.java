// Stand-in for the one-key login step (JiGuang JVerification, cn.jiguang.sdk:jverification, served by no registry):
// sign-in is not rebuilt. The step tells its listener that the login failed, the way a failed one-key login is reported.
package accountkit.client.core.sdk.login.step;

import accountkit.client.core.sdk.login.BaseLoginStep;
import accountkit.client.core.sdk.login.ContextProvider;
import accountkit.client.core.sdk.login.LoginListener;

public class OneKeyLoginStep extends BaseLoginStep {

    public OneKeyLoginStep(ContextProvider provider, int loginType) {
        super(provider, loginType);
    }

    @Override
    public void doLogin(LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
            listener.onPrepareFinish();
            listener.onLoginFailed(-1, null);
        }
    }
}
