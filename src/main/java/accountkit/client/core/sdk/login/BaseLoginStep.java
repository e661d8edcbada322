package accountkit.client.core.sdk.login;

import android.os.Bundle;

import accountkit.client.core.sdk.Sdk;

/**
 * BaseLoginStep
 */
public abstract class BaseLoginStep implements LoginHandler {
    public ContextProvider contextProvider;
    public int loginType;

    public abstract void doLogin(LoginListener listener);

    public BaseLoginStep(ContextProvider provider, int loginType) {
        this.contextProvider = provider;
        this.loginType = loginType;
        if (Sdk.getResultListener() != null) {
            new Bundle();
        }
    }

    @Override
    public void login(LoginListener callback) {
        doLogin(callback);
    }
}
