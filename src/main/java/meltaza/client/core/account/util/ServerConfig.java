/*
 * A process-wide holder of the application context that picks the account server address from
 * SdkBootstrap.environment on every call.
 */
package meltaza.client.core.account.util;

import android.content.Context;

import platform.account.sdk.bootstrap.SdkBootstrap;

import sdk.core.module.main.common.StringDecoder;

/**
 * The account server the requests go to, chosen by the environment given at start-up.
 */
public class ServerConfig {
    public static ServerConfig instance;

    public final Context context;

    public ServerConfig(Context context) {
        this.context = context;
    }

    public static synchronized ServerConfig getInstance(Context context) {
        if (instance == null) {
            instance = new ServerConfig(context.getApplicationContext());
        }
        return instance;
    }

    public String getBaseUrl() {
        // Zero selects one decoded address and any other value the other, so the choice follows
        // the last SdkBootstrap.init call.
        if (SdkBootstrap.environment != 0) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }
}
