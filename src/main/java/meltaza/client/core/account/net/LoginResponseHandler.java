package meltaza.client.core.account.net;

import android.content.Context;
import android.text.TextUtils;

import meltaza.client.core.account.util.AccountUtils;
import tormeria.fSfci.iynin.iynin.util.AuthHelper;
import sdk.account.core.net.contract.RequestInterceptor;

import sdk.core.module.main.common.StringDecoder;

import okhttp3.Response;
import okhttp3.Request;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler implements RequestInterceptor<Request, Response> {
    public Context appContext;

    public LoginResponseHandler(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public Request onRequest(Request request) {
        return null;
    }

    @Override
    public Response encode(Response response) {
        BufferedSource source = response.body().source();
        Buffer buffer = null;
        try {
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();
            // Read from a copy so the response body stays intact
            JSONObject root = new JSONObject(buffer.clone().readString(response.body().contentType().charset()));
            String secret = root.getJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(secret)) {
                secret = AccountUtils.getDefaultSecret(this.appContext);
            }
            AuthSession.getShared().putSecret(secret);
            Map<String, String> map = AuthHelper.parseSession(response.headers(), secret);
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
