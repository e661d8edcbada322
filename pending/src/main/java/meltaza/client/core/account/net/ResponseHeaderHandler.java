package meltaza.client.core.account.net;

import android.content.Context;

import tormeria.fSfci.iynin.iynin.util.AuthHelper;
import meltaza.client.core.base.handler.NetInterceptor;

import iyafcn.nSiifSnSt;
import iyafcn.nfiifiin;

import java.util.Map;

public class ResponseHeaderHandler implements NetInterceptor<nfiifiin, nSiifSnSt> {
    public ResponseHeaderHandler(Context context) {
        context.getApplicationContext();
    }

    @Override
    public nfiifiin onRequest(nfiifiin request) {
        return null;
    }

    @Override
    public nSiifSnSt onResponse(nSiifSnSt response) {
        Map<String, String> headers = AuthHelper.parseCookies(response.fniSSnf());
        if (headers != null) {
            AuthSession.getShared().setHeaders(headers);
        }
        return null;
    }
}
