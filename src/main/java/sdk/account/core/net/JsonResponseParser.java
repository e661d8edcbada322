package sdk.account.core.net;

import android.content.Context;

import accountkit.client.core.net.request.Fetcher;
import accountkit.client.core.sdk.Sdk;
import sdk.core.module.main.common.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.n.account.net.NetException;

public abstract class JsonResponseParser<T> implements Fetcher<T> {

    public Context context;

    public JSONObject json;

    public int code;

    public String message;

    public JsonResponseParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract T parse(String body) throws NetException;

    @Override
    public T read(boolean fromCache, String body) throws NetException {
        if (body == null || body.isEmpty()) {
            throw new NetException(-4115, StringDecoder.decode(""));
        } else {
            try {
                json = new JSONObject(body);
                code = json.optInt(StringDecoder.decode(""), -4112);
                message = json.optString(StringDecoder.decode(""));
                if(code == 0 || code == -4112) {
                    //do nothing .
                }else{
                    if(Sdk.getErrorHandler() != null){
                        Sdk.getErrorHandler().onError(context,code,message);
                    }
                    throw new NetException(code, message);
                }
            } catch (JSONException e) {
                throw new NetException(-4115, "");
            }

            return parse(body);
        }
    }
}
