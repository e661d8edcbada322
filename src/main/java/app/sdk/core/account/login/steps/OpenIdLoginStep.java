package app.sdk.core.account.login.steps;

import sdk.core.module.main.common.StringDecoder;
import accountkit.client.core.sdk.login.ContextProvider;
import accountkit.client.core.sdk.login.LoginListener;
import accountkit.client.core.sdk.login.BaseLoginStep;
import meltaza.client.core.account.model.Account;
import accountkit.client.core.net.request.RequestCallback;

public class OpenIdLoginStep extends BaseLoginStep {
    static {
        StringDecoder.decode("");
    }

    public OpenIdLoginStep(ContextProvider contextProvider, int loginType) {
        super(contextProvider, loginType);
    }

    @Override
    public void doLogin(LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
            listener.onPrepareFinish();
        }

        LoginRequester requester = new LoginRequester(contextProvider.getContext());
        RequestCallback<Account> callback = new RequestCallback<Account>() {
            @Override
            public void onSuccess(final Account account) {
                account.save(contextProvider.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(account);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(errorCode, msg);
                }
            }

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        requester.loginWithOpenId(StringDecoder.decode(""), callback);

    }
}
