package meltaza.client.core.account.net;

import android.content.Context;

import tormeria.fSfci.iynin.iynin.util.AuthHelper;
import sdk.account.core.net.contract.RequestInterceptor;

import okhttp3.Response;
import okhttp3.Request;

import java.util.Map;

public class ResponseHeaderHandler implements RequestInterceptor<Request, Response> {
    public ResponseHeaderHandler(Context context) {
        context.getApplicationContext();
    }

    @Override
    public Request onRequest(Request request) {
        return null;
    }

    @Override
    public Response encode(Response response) {
        Map<String, String> headers = AuthHelper.parseCookies(response.headers());
        if (headers != null) {
            AuthSession.getShared().setHeaders(headers);
        }
        return null;
    }
}
