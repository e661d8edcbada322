package meltaza.client.core.account.net;

import android.content.Context;

import tormeria.fSfci.iynin.iynin.util.RequestParams;
import meltaza.client.core.account.util.ServerConfig;

import sdk.core.module.main.common.StringDecoder;

import okhttp3.FormBody;

public class RequestBuilder {
    public static FormBody buildRequest(Context context, int what, String request, String region, String pageToken) {
        String nonce = RequestParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder().add(StringDecoder.decode(""), String.valueOf(what)).add(StringDecoder.decode(""), region).add(StringDecoder.decode(""), nonce).add(StringDecoder.decode(""), request).add(StringDecoder.decode(""), pageToken);
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.build();
    }

    public static FormBody buildRequestWithRegion(Context context, int what, String request, boolean loggedIn, String signature) {
        String nonce = RequestParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder().add(StringDecoder.decode(""), String.valueOf(what)).add(StringDecoder.decode(""), signature).add(StringDecoder.decode(""), nonce).add(StringDecoder.decode(""), request);
        if (loggedIn) {
            builder.add(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.build();
    }

    public static FormBody buildRequestWithFlag(Context context, int what, String item, String code, String value, boolean hasToken) {
        String nonce = RequestParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder().add(StringDecoder.decode(""), String.valueOf(what)).add(StringDecoder.decode(""), code).add(StringDecoder.decode(""), nonce).add(StringDecoder.decode(""), item).add(StringDecoder.decode(""), value);
        if (hasToken) {
            builder.add(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.build();
    }

    public static FormBody buildEmptyRequest(Context context) {
        return RequestParams.fillRequestParams(context, new FormBody.Builder()).build();
    }

    public static FormBody buildCodeRequest(Context context, String code) {
        String nonce = RequestParams.randomString(16);
        FormBody.Builder builder = new FormBody.Builder().add(StringDecoder.decode(""), String.valueOf(11)).add(StringDecoder.decode(""), code).add(StringDecoder.decode(""), nonce);
        AuthSession.getShared().putToken(nonce);
        RequestParams.fillRequestParams(context, builder);
        return builder.build();
    }

    public static final String getServerUrl(Context context) {
        return ServerConfig.getInstance(context).getBaseUrl() + StringDecoder.decode("");
    }

    public static final String getServerUrlAlt(Context context) {
        return ServerConfig.getInstance(context).getBaseUrl() + StringDecoder.decode("");
    }
}
