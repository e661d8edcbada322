package meltaza.client.core.account.net;

import android.content.Context;
import android.text.TextUtils;

import meltaza.client.core.account.data.AccountRepository;
import meltaza.client.core.account.model.Account;
import meltaza.client.core.account.util.AccountUtils;
import tormeria.fSfci.iynin.iynin.util.AuthHelper;
import tormeria.fSfci.iynin.iynin.util.DeviceInfo;
import sdk.account.core.net.BodyReadingInterceptor;

import sdk.core.module.main.common.StringDecoder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import java.nio.charset.Charset;

public class RequestSigner extends BodyReadingInterceptor {
    public Context appContext;
    public Account account;

    public RequestSigner(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public String handleBody(String rawBody) {
        return null;
    }

    @Override
    public Request onRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        Account account = this.account;
        if (account == null) {
            account = AccountRepository.queryAccount(this.appContext);
        }
        String userName = AccountUtils.getUserName(account);
        String userId = AccountUtils.getUserId(account);
        String token = AccountUtils.getAccessToken(account);
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            String signature = null;
            RequestBody body = request.body();
            if (body == null) {
                signature = StringDecoder.decode("").concat(userName);
            } else {
                try {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Charset charset = Charset.forName(StringDecoder.decode(""));
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    signature = AuthHelper.buildQuery(this.appContext, userId, userName, token, buffer.readString(charset), true);
                } catch (Exception e) {
                }
            }
            // A request that cannot be signed is dropped
            if (TextUtils.isEmpty(signature)) {
                return null;
            }
            builder.header(StringDecoder.decode(""), signature);
        }
        builder.header(StringDecoder.decode(""), DeviceInfo.getFingerprint());
        return builder.build();
    }
}
