package app.sdk.core.account.login.steps;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;
import accountkit.client.core.sdk.Sdk;
import accountkit.client.core.sdk.login.ContextProvider;
import accountkit.client.core.sdk.login.LoginListener;
import accountkit.client.core.sdk.login.BaseLoginStep;
import meltaza.client.core.account.model.Account;
import accountkit.client.core.net.request.RequestCallback;

public class AccountLoginStep extends BaseLoginStep {
    public Bundle args;
    public Account account;

    static {
        StringDecoder.decode("");
    }

    public AccountLoginStep(ContextProvider contextProvider, int loginType) {
        super(contextProvider, loginType);
    }

    @Override
    public void doLogin(LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }

        if (args == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String phone = args.getString(StringDecoder.decode(""));
        String code = args.getString(StringDecoder.decode(""));
        LoginRequester requester = new LoginRequester(contextProvider.getContext());
        int i = loginType;
        RequestCallback<Account> callback = new RequestCallback<Account>() {

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(AccountLoginStep.this.loginType);
                }
            }

            @Override
            public void onSuccess(final Account account) {
                AccountLoginStep.this.account = account;
                if (Sdk.getAppInfo().isDebug()) {
                    account.save(AccountLoginStep.this.contextProvider.getContext(), true);
                }
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(account);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (listener != null) {
                    if (!(AccountLoginStep.this.loginType == 7 && errorCode == 40004)) {
                        listener.onPrepareFinish();
                    }
                    listener.onLoginFailed(errorCode, msg);
                }
            }

            @Override
            public void onComplete() {
            }
        };
        requester.loginWithPhoneFlag(phone, i, StringDecoder.decode(""), code, callback);
    }
}
