package StringTable.sdk.core.base.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tormeria.iicSat.iynin.config.ConfigFacade;

import sdk.core.module.main.common.StringDecoder;

import httpclient.HttpClient;
import httpclient.HttpResponse;
import httpclient.Request;
import httpclient.TaskExecutor;
import httpclient.util.ThreadFactories;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpClients {

    public static HttpClient client;

    public static TaskExecutor executor;

    public static final String timeoutKey = StringDecoder.decode("");

    // configured connect timeout in seconds, never below 10
    public static int getTimeout() {
        int timeout = ConfigFacade.getInt(timeoutKey, 0xf);
        if (timeout < 0xa) {
            return 0xf;
        }
        return timeout;
    }

    public static boolean isGzipEncoded(HttpResponse response) {
        String encoding = response.header(StringDecoder.decode(""));
        return encoding != null && StringDecoder.decode("").equalsIgnoreCase(encoding);
    }

    public static HttpResponse execute(HttpClient client, Request request) {
        return client.newCall(request).execute();
    }

    public static HttpClient getClient() {
        if (client == null) {
            HttpClient.Builder builder = new HttpClient.Builder();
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

    public static TaskExecutor getExecutor() {
        if (executor == null) {
            ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 0x3, 0xa, TimeUnit.SECONDS, new SynchronousQueue(), ThreadFactories.create(StringDecoder.decode(""), false));
            executor = new TaskExecutor(pool);
        }
        executor.setCorePoolSize(0x3);
        executor.setMaximumPoolSize(0x3);
        return executor;
    }

}
