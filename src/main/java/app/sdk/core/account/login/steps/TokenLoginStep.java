package app.sdk.core.account.login.steps;

import android.os.Bundle;
import android.text.TextUtils;

import sdk.core.module.main.common.StringDecoder;
import accountkit.client.core.sdk.login.ContextProvider;
import accountkit.client.core.sdk.login.LoginListener;
import accountkit.client.core.sdk.login.BaseLoginStep;
import meltaza.client.core.account.model.Account;
import accountkit.client.core.net.request.RequestCallback;

public class TokenLoginStep extends BaseLoginStep {
    public Bundle args;
    public Account account;

    static {
        StringDecoder.decode("");
    }

    public TokenLoginStep(ContextProvider contextProvider, int loginType) {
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
        String token = args.getString(StringDecoder.decode(""));

        if (!TextUtils.isEmpty(phone)) {
            // phone login
            loginByToken(phone, token, listener);
            return;
        }

        String session = args.getString(StringDecoder.decode(""));
        boolean skipPersist = args.getBoolean(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(session)) {
            //session login
            loginByCode(session, skipPersist, listener);
        }
    }


    public final void loginByToken(String phone, String token, LoginListener listener) {
        LoginRequester requester = new LoginRequester(contextProvider.getContext());
        int i = loginType;
        RequestCallback<Account> callback = new RequestCallback<Account>() {


            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onSuccess(Account account) {
                TokenLoginStep.this.account = account;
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
            public void onComplete() {
            }
        };
        requester.loginWithPhone(phone, i, StringDecoder.decode(""), token, callback);
    }


    public final void loginByCode(String session, final boolean skipPersist, LoginListener listener) {
        LoginRequester requester = new LoginRequester(contextProvider.getContext());
        int i = loginType;
        RequestCallback<Account> callback = new RequestCallback<Account>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onSuccess(final Account account) {
                if (!skipPersist) {
                    account.save(contextProvider.getContext(), true);
                }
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
            public void onComplete() {
            }
        };
        requester.loginWithSession(session, skipPersist, i, StringDecoder.decode(""), callback);
    }
}
