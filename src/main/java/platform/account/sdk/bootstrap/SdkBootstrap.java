package platform.account.sdk.bootstrap;

import android.content.Context;

/**
 * First step of the account SDK: keeps the application context and the server environment it runs against.
 */
public final class SdkBootstrap {
    public static Context context;
    public static int environment;

    public static void init(Context context, int environment) {
        SdkBootstrap.context = context == null ? null : context.getApplicationContext();
        SdkBootstrap.environment = environment;
    }
}
