package app.sdk.core.account.login.steps;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;
import accountkit.client.core.sdk.Sdk;
import meltaza.client.core.account.model.Account;
import meltaza.client.core.account.net.AccountLoader;
import meltaza.client.core.account.net.LoginResponseHandler;
import meltaza.client.core.account.net.RequestBuilder;
import meltaza.client.core.account.net.RequestSigner;
import meltaza.client.core.account.net.ResponseHeaderHandler;
import meltaza.client.core.account.net.AccountParser;
import app.sdk.core.account.request.parse.ParsingFetcher;
import sdk.account.core.net.RequestFactory;
import accountkit.client.core.net.request.RequestCallback;

public class LoginRequester {
    public Context context;

    public LoginRequester(Context context) {
        this.context = context;
    }

    public void loginWithSession(String verifyCode, boolean copyWriting, int loginType, String receiver, RequestCallback<Account> callback) {
        sdk.account.core.net.contract.RequestBuilder fb = RequestFactory.create(context).newBuilder();
        fb.setKey(RequestBuilder.getServerUrl(context));
        fb.setTimeout(17);
        fb.setRequest(RequestBuilder.buildRequestWithRegion(context, loginType, verifyCode, copyWriting, receiver));
        fb.setCallbackHandler(callback);
        fb.setFetcher(new AccountParser(context, loginType));
        fb.addInterceptor(new RequestSigner(context));
        if (!StringDecoder.decode("").equals(receiver)) {
            fb.addInterceptor(new LoginResponseHandler(context));
        }
        fb.build().execute();
    }

    public void loginWithPhone(String phone, int loginType, String receiver, String token, RequestCallback<Account> callback) {
        sdk.account.core.net.contract.RequestBuilder fb = RequestFactory.create(context).newBuilder();
        fb.setKey(RequestBuilder.getServerUrl(context));
        fb.setTimeout(17);
        fb.setRequest(RequestBuilder.buildRequest(context, loginType, phone, receiver, token));
        fb.setCallbackHandler(callback);
        fb.setFetcher(new ParsingFetcher(context));
        if (!StringDecoder.decode("").equals(receiver)) {
            fb.addInterceptor(new LoginResponseHandler(context));
        }
        fb.build().execute();
    }

    public void loginWithOpenId(String accessToken, RequestCallback<Account> callback) {
        sdk.account.core.net.contract.RequestBuilder fb = RequestFactory.create(context).newBuilder();
        fb.setKey(RequestBuilder.getServerUrl(context));
        fb.setTimeout(17);
        fb.setRequest(RequestBuilder.buildCodeRequest(context, accessToken));
        fb.setCallbackHandler(callback);
        fb.setFetcher(new AccountParser(context, 11));
        if (!StringDecoder.decode("").equals(accessToken)) {
            fb.addInterceptor(new LoginResponseHandler(context));
        }
        fb.build().execute();
    }

    public void loadAccount(RequestCallback<Account> callback) {
        sdk.account.core.net.contract.RequestBuilder fb = RequestFactory.create(context).newBuilder();
        fb.setKey(RequestBuilder.getServerUrlAlt(context));
        fb.setTimeout(17);
        fb.setRequest(RequestBuilder.buildEmptyRequest(context));
        fb.setCallbackHandler(callback);
        fb.setFetcher(new AccountLoader(context));
        fb.addInterceptor(new RequestSigner(context));
        fb.addInterceptor(new ResponseHeaderHandler(context));
        fb.build().execute();
    }

    public void loginWithPhoneFlag(String phone, int loginType, String credential, String flag, RequestCallback<Account> callback) {
        boolean secure = Sdk.getAppInfo().isDebug();
        sdk.account.core.net.contract.RequestBuilder fb = RequestFactory.create(context).newBuilder();
        fb.setKey(RequestBuilder.getServerUrl(context));
        fb.setTimeout(17);
        fb.setRequest(RequestBuilder.buildRequestWithFlag(context, loginType, phone, credential, flag, secure));
        fb.setCallbackHandler(callback);
        fb.setFetcher(secure ? new AccountParser(context, loginType) : new ParsingFetcher(context));
        if (!StringDecoder.decode("").equals(credential)) {
            fb.addInterceptor(new LoginResponseHandler(context));
        }
        fb.build().execute();
    }
}
