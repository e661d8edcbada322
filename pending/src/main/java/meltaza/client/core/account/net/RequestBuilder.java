package meltaza.client.core.account.net;

import android.content.Context;

import tormeria.fSfci.iynin.iynin.util.RequestParams;
import meltaza.client.core.account.util.ServerConfig;

import sdk.core.module.main.common.StringDecoder;

import iyafcn.nif;
import iyafcn.nniiiit_2;

public class RequestBuilder {
    public static nif buildRequest(Context context, int what, String request, String region, String pageToken) {
        String nonce = RequestParams.randomString(16);
        nniiiit_2.iynin builder = new nniiiit_2.iynin().iynin(StringDecoder.decode(""), String.valueOf(what)).iynin(StringDecoder.decode(""), region).iynin(StringDecoder.decode(""), nonce).iynin(StringDecoder.decode(""), request).iynin(StringDecoder.decode(""), pageToken);
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.iitnynna();
    }

    public static nif buildRequestWithRegion(Context context, int what, String request, boolean loggedIn, String signature) {
        String nonce = RequestParams.randomString(16);
        nniiiit_2.iynin builder = new nniiiit_2.iynin().iynin(StringDecoder.decode(""), String.valueOf(what)).iynin(StringDecoder.decode(""), signature).iynin(StringDecoder.decode(""), nonce).iynin(StringDecoder.decode(""), request);
        if (loggedIn) {
            builder.iynin(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.iitnynna();
    }

    public static nif buildRequestWithFlag(Context context, int what, String item, String code, String value, boolean hasToken) {
        String nonce = RequestParams.randomString(16);
        nniiiit_2.iynin builder = new nniiiit_2.iynin().iynin(StringDecoder.decode(""), String.valueOf(what)).iynin(StringDecoder.decode(""), code).iynin(StringDecoder.decode(""), nonce).iynin(StringDecoder.decode(""), item).iynin(StringDecoder.decode(""), value);
        if (hasToken) {
            builder.iynin(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.iitnynna();
    }

    public static nif buildEmptyRequest(Context context) {
        return RequestParams.fillRequestParams(context, new nniiiit_2.iynin()).iitnynna();
    }

    public static nif buildCodeRequest(Context context, String code) {
        String nonce = RequestParams.randomString(16);
        nniiiit_2.iynin builder = new nniiiit_2.iynin().iynin(StringDecoder.decode(""), String.valueOf(11)).iynin(StringDecoder.decode(""), code).iynin(StringDecoder.decode(""), nonce);
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.iitnynna();
    }

    public static final String getServerUrl(Context context) {
        return ServerConfig.getInstance(context).getBaseUrl() + StringDecoder.decode("");
    }

    public static final String getServerUrlAlt(Context context) {
        return ServerConfig.getInstance(context).getBaseUrl() + StringDecoder.decode("");
    }
}
