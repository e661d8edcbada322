package sdk.account.core.net;

import accountkit.client.core.net.request.RequestCallback;
import okhttp3.RequestBody;

import org.n.account.net.NetException;

public class SuccessRunnable implements Runnable {

    public final ResponseCallback responseCallback;

    public SuccessRunnable(ResponseCallback responseCallback){
        this.responseCallback = responseCallback;
    }

    @Override
    public void run() {
        BaseRequestBuilder<RequestBody> request = responseCallback.httpRequest.request;
        RequestCallback callback = request.callbackHandler;
        if (callback != null) {
            try {
                callback.onSuccess(request.bodyReader == null ? responseCallback.body : request.bodyReader.read(false, responseCallback.body));
            } catch (NetException e) {
                responseCallback.httpRequest.request.callbackHandler.onError(e.getErrorCode(), e.getMessage());
            }
            responseCallback.httpRequest.request.callbackHandler.onComplete();
        }
    }
}
