package sdk.account.core.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import accountkit.client.core.net.request.RequestCallback;
import accountkit.client.core.sdk.Sdk;
import sdk.core.module.main.common.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

import org.n.account.net.NetException;

public class ResponseCallback  implements Callback {
    public final HttpRequest httpRequest;
    public String body;

    public ResponseCallback(HttpRequest httpRequest){
        this.httpRequest = httpRequest;
        this.body = null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper.getThread() == Thread.currentThread()) {
            RequestCallback callback = httpRequest.request.callbackHandler;
            if (callback != null) {
                callback.onError(-4113, e.getMessage());
                httpRequest.request.callbackHandler.onComplete();
            }
        } else {
            if (httpRequest.handler == null) {
                httpRequest.handler = new Handler(Looper.getMainLooper());
            }
            httpRequest.handler.post(new ErrorRunnable(this,e));
        }
        if (Sdk.getResultListener() != null) {
            Bundle b = new Bundle();
            String request = httpRequest.request.url;
            b.putString(StringDecoder.decode(""), request);
            String ex = e.getMessage();
            b.putString(StringDecoder.decode(""), ex);
            Sdk.getResultListener().onResult(67244149, b);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        httpRequest.retryCount.set(0);
        ResponseBody body = response.body();
        MediaType mediaType = body.contentType();
        Charset charset = HttpRequest.getCharset(httpRequest);
        if (mediaType != null) {
            try {
                charset = mediaType.charset(HttpRequest.getCharset(httpRequest));
            } catch (Exception e) {

            }
        }
        try {
            this.body = new String(body.bytes(), charset.name());
        } catch (Exception e) {
            httpRequest.request.callbackHandler.onError(-4113, e.getMessage());
            httpRequest.request.callbackHandler.onComplete();
            return;
        }

        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper.getThread() == Thread.currentThread()) {
            BaseRequestBuilder<RequestBody> request = httpRequest.request;
            RequestCallback callback = request.callbackHandler;
            if (callback != null) {
                try {
                    callback.onSuccess(request.bodyReader == null ? this.body : request.bodyReader.read(false, this.body));
                } catch (NetException e) {
                    httpRequest.request.callbackHandler.onError(e.getErrorCode(), e.getMessage());
                }
                httpRequest.request.callbackHandler.onComplete();
            }
        } else {
            if (httpRequest.handler == null) {
                httpRequest.handler = new Handler(Looper.getMainLooper());
            }
            httpRequest.handler.post(new SuccessRunnable(this));
        }
        if (Sdk.getResultListener() != null) {
            Bundle b = new Bundle();
            String request = httpRequest.request.url;
            b.putString(StringDecoder.decode(""), request);
            b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            Sdk.getResultListener().onResult(67244149, b);
        }
    }
}
