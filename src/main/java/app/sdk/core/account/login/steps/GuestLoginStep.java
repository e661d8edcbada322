package app.sdk.core.account.login.steps;

import sdk.core.module.main.common.StringDecoder;
import accountkit.client.core.sdk.login.ContextProvider;
import accountkit.client.core.sdk.login.LoginListener;
import accountkit.client.core.sdk.login.BaseLoginStep;

public class GuestLoginStep extends BaseLoginStep {

    static {
        StringDecoder.decode("");
    }


    public GuestLoginStep(ContextProvider contextProvider, int loginType) {
        super(contextProvider, loginType);
    }

    @Override
    public void doLogin(LoginListener listener) {

    }
}
