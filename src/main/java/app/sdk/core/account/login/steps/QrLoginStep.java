package app.sdk.core.account.login.steps;

import sdk.core.module.main.common.StringDecoder;
import accountkit.client.core.sdk.login.ContextProvider;
import accountkit.client.core.sdk.login.LoginListener;
import accountkit.client.core.sdk.login.BaseLoginStep;

public class QrLoginStep extends BaseLoginStep {
    static {
        StringDecoder.decode("");
    }

    public QrLoginStep(ContextProvider contextProvider, int loginType) {
        super(contextProvider, loginType);
    }

    @Override
    public void doLogin(LoginListener listener) {

    }
}
