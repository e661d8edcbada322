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

import iyafcn.calvaTor_2;
import iyafcn.nfiifiin;
import iyafcn.nif;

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
    public nfiifiin onRequest(nfiifiin request) {
        nfiifiin.iynin builder = request.inScffii();
        Account account = this.account;
        if (account == null) {
            account = AccountRepository.queryAccount(this.appContext);
        }
        String userName = AccountUtils.getUserName(account);
        String userId = AccountUtils.getUserId(account);
        String token = AccountUtils.getAccessToken(account);
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            String signature = null;
            nif body = request.iynin();
            if (body == null) {
                signature = StringDecoder.decode("").concat(userName);
            } else {
                try {
                    cifc.ininfS_2 buffer = new cifc.ininfS_2();
                    body.iaiyfn(buffer);
                    Charset charset = Charset.forName(StringDecoder.decode(""));
                    calvaTor_2 contentType = body.iitnynna();
                    if (contentType != null) {
                        charset = contentType.fn(charset);
                    }
                    signature = AuthHelper.sign(this.appContext, userId, userName, token, buffer.inSy(charset), true);
                } catch (Exception e) {
                }
            }
            // A request that cannot be signed is dropped
            if (TextUtils.isEmpty(signature)) {
                return null;
            }
            builder.ininfS(StringDecoder.decode(""), signature);
        }
        builder.ininfS(StringDecoder.decode(""), DeviceInfo.getFingerprint());
        return builder.iitnynna();
    }
}
