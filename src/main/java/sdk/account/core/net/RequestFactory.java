package sdk.account.core.net;

import android.content.Context;

import accountkit.client.core.net.request.RequestTask;

public class RequestFactory {

    public static <T> RequestTask create(Context context) {
        return new HttpRequest(context);
    }
}
