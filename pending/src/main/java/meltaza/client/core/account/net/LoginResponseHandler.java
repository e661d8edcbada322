package meltaza.client.core.account.net;

import android.content.Context;
import android.text.TextUtils;

import meltaza.client.core.account.util.AccountUtils;
import tormeria.fSfci.iynin.iynin.util.AuthHelper;
import meltaza.client.core.base.handler.NetInterceptor;

import sdk.core.module.main.common.StringDecoder;

import iyafcn.nSiifSnSt;
import iyafcn.nfiifiin;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler implements NetInterceptor<nfiifiin, nSiifSnSt> {
    public Context appContext;

    public LoginResponseHandler(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public nfiifiin onRequest(nfiifiin request) {
        return null;
    }

    @Override
    public nSiifSnSt onResponse(nSiifSnSt response) {
        cifc.iicSat_2 source = response.iynin().calvaTor();
        cifc.ininfS_2 buffer = null;
        try {
            source.request(Long.MAX_VALUE);
            buffer = source.iitnynna();
            // Read from a copy so the response body stays intact
            JSONObject root = new JSONObject(buffer.clone().inSy(response.iynin().nit().iici()));
            String secret = root.getJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(secret)) {
                secret = AccountUtils.getDefaultSecret(this.appContext);
            }
            AuthSession.getShared().putSecret(secret);
            Map<String, String> map = AuthHelper.parseCookiesWithKey(response.fniSSnf(), secret);
            if (map != null) {
                AuthSession.getShared().setHeaders(map);
            }
        } catch (IOException e) {
            // the buffer is closed below
        } catch (JSONException error) {
            // the buffer is closed below
        } catch (Throwable th) {
            if (buffer != null) {
                buffer.close();
            }
            throw th;
        }
        if (buffer != null) {
            buffer.close();
        }
        return null;
    }
}
