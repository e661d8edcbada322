package StringTable.sdk.core.base.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tormeria.iicSat.iynin.config.ConfigFacade;

import sdk.core.module.main.common.StringDecoder;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

import java.io.IOException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpClients {

    public static OkHttpClient client;

    public static Dispatcher executor;

    public static final String timeoutKey = StringDecoder.decode("");

    // configured connect timeout in seconds, never below 10
    public static int getTimeout() {
        int timeout = ConfigFacade.getInt(timeoutKey, 0xf);
        if (timeout < 0xa) {
            return 0xf;
        }
        return timeout;
    }

    public static boolean isGzipEncoded(Response response) {
        String encoding = response.header(StringDecoder.decode(""));
        return encoding != null && StringDecoder.decode("").equalsIgnoreCase(encoding);
    }

    public static Response execute(OkHttpClient client, Request request) throws IOException {
        return client.newCall(request).execute();
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dispatcher(getExecutor());
            builder.connectTimeout(getTimeout(), TimeUnit.SECONDS);
            builder.readTimeout(0x14, TimeUnit.SECONDS);
            builder.writeTimeout(0x14, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            builder.followRedirects(true);
            client = builder.build();
        }
        return client;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable();
    }

    public static Dispatcher getExecutor() {
        if (executor == null) {
            ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 0x3, 0xa, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory(StringDecoder.decode(""), false));
            executor = new Dispatcher(pool);
        }
        executor.setMaxRequests(0x3);
        executor.setMaxRequestsPerHost(0x3);
        return executor;
    }

}
