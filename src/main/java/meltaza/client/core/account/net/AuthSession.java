package meltaza.client.core.account.net;

import android.os.Bundle;

import sdk.core.module.main.common.StringDecoder;

import java.util.Map;

/** Process-wide values shared between the request builders and the response handlers. */
public class AuthSession {
    public Bundle extras = new Bundle();
    public Map<String, String> headers;

    public static AuthSession getShared() {
        return SharedInstance.get();
    }

    public static class SharedInstance {
        public static AuthSession instance = new AuthSession();

        public static AuthSession get() {
            return instance;
        }
    }

    public void setFlag(boolean flag) {
        this.extras.putBoolean(StringDecoder.decode(""), flag);
    }

    public boolean getFlag() {
        return this.extras.getBoolean(StringDecoder.decode(""));
    }

    public void putToken(String token) {
        this.extras.putString(StringDecoder.decode(""), token);
    }

    public String getToken() {
        return this.extras.getString(StringDecoder.decode(""));
    }

    public void putSecret(String secret) {
        this.extras.putString(StringDecoder.decode(""), secret);
    }

    public String getSecret() {
        return this.extras.getString(StringDecoder.decode(""));
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }
}
