package sdk.account.core.net;

import accountkit.client.core.net.request.RequestCallback;

import java.io.IOException;

public class ErrorRunnable implements Runnable {

    public final ResponseCallback responseCallback;

    public final IOException exception;

    public ErrorRunnable(ResponseCallback responseCallback,IOException exception){
        this.responseCallback = responseCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        RequestCallback callback = responseCallback.httpRequest.request.callbackHandler;
        if (callback != null) {
            callback.onError(-4113, exception.getMessage());
            responseCallback.httpRequest.request.callbackHandler.onComplete();
        }
    }
}
