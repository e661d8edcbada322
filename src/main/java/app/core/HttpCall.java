package app.core;

import android.content.Context;

import tormeria.nniiiit.loader.Loader;
import net.rentarex.Request;
import app.core.util.ClientInfo;
import sdk.core.api.SdkFacade;
import sdk.util.android.network.NetworkUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import net.support.DnsCache;
import netcache.ssl.SslCompat;
import app.timing.listener.TimingEventListener;
import app.timing.listener.TimingEventListenerFactory;

import org.galsatia.ZeusException;
import org.galsatia.ZeusRequestCancelledException;

import sdk.core.module.main.common.StringDecoder;

public class HttpCall<T> {
    public static OkHttpClient defaultClient;
    public static OkHttpClient alternateClient;
    public RetryingCallback callback;
    public boolean cancelled;
    public MetricsListener metrics;
    public final Context context;
    public boolean retryEnabled;
    public Loader<T> responseParser;
    public Request request;
    public OkHttpClient call;

    public HttpCall(final Context context, final Request request, final Loader<T> loader) {
        this(context, request, loader, false, null);
    }

    public HttpCall(final Context context, final Request request, final Loader<T> loader, final boolean b, final ClientConfigurer clientConfigurer) {
        this(context, request, loader, b, clientConfigurer, "");
    }

    public HttpCall(final Context context, final Request request, final Loader<T> loader, final boolean retryEnabled, final ClientConfigurer clientConfigurer, final String s) {
        this.context = context;
        this.retryEnabled = retryEnabled;
        this.responseParser = loader;
        this.request = request;
        loader.setRequest(request);
        request.setSession(this);
        if (StringDecoder.decode("").equals(s)) {
            if (HttpCall.alternateClient == null) {
                final Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0, 20, 10L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), Util.threadFactory(StringDecoder.decode(""), false)));
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.followRedirects(true);
                builder.dispatcher(dispatcher);
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.writeTimeout(60L, TimeUnit.SECONDS);
                builder.connectionPool(new ConnectionPool(1, 1L, TimeUnit.SECONDS));
                builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                builder.retryOnConnectionFailure(true);
                try {
                    HttpCall.alternateClient = builder.build();
                } catch (AssertionError error) {
                    // Building failed; retry with a single explicit protocol.
                    builder.protocols(Collections.unmodifiableList(Collections.singletonList(Protocol.HTTP_1_1)));
                    HttpCall.alternateClient = builder.build();
                }
            }
            this.call = newAlternateCall(this.request, clientConfigurer);
            if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
                SslCompat.patchSslFactory(this.call.sslSocketFactory());
            }
        } else {
            if (HttpCall.defaultClient == null) {
                final Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0, 20, 10L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), Util.threadFactory(StringDecoder.decode(""), false)));
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.followRedirects(true);
                builder.dispatcher(dispatcher);
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.writeTimeout(60L, TimeUnit.SECONDS);
                builder.connectionPool(new ConnectionPool(1, 1L, TimeUnit.SECONDS));
                builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                builder.retryOnConnectionFailure(true);
                try {
                    HttpCall.defaultClient = builder.build();
                } catch (AssertionError error2) {
                    // Building failed; retry with a single explicit protocol.
                    builder.protocols(Collections.unmodifiableList(Collections.singletonList(Protocol.HTTP_1_1)));
                    HttpCall.defaultClient = builder.build();
                }
            }
            this.call = newDefaultCall(this.request, clientConfigurer);
            if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
                SslCompat.patchSslFactory(this.call.sslSocketFactory());
            }
        }
    }

    public static OkHttpClient newDefaultCall(final Request request, final ClientConfigurer clientConfigurer) {
        final OkHttpClient.Builder builder = HttpCall.defaultClient.newBuilder();
        builder.addInterceptor(request);
        builder.eventListenerFactory(new TimingEventListenerFactory(true));
        if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
            builder.dns(new FallbackDns());
        }
        if (clientConfigurer != null) {
            clientConfigurer.configure(builder);
        }
        return builder.build();
    }

    public static OkHttpClient newAlternateCall(final Request request, final ClientConfigurer clientConfigurer) {
        final OkHttpClient.Builder builder = HttpCall.alternateClient.newBuilder();
        builder.addInterceptor(request);
        builder.eventListenerFactory(new TimingEventListenerFactory(true));
        if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
            builder.dns(new FallbackDns());
        }
        if (clientConfigurer != null) {
            clientConfigurer.configure(builder);
        }
        return builder.build();
    }

    public void enqueue(final ResultCallback<T> sat) {
        (this.callback = new RetryingCallback(this.context, this.request, this.metrics, this.call, sat, this.retryEnabled)).retry();
    }

    public Result2<T> execute2() {
        final boolean retryEnabled = this.retryEnabled;
        Response execute = null;
        Result2<T> result2;
        try {
            this.throwIfCancelled();
            this.request.prepare();
            final okhttp3.Request buildRequest = buildRequest(this.request);
            this.throwIfCancelled();
            execute = this.call.newCall(buildRequest).execute();
            if (execute != null) {
                final int nit = execute.code();
                if (isHttpError(nit)) {
                    return new Result2<>(-2, nit);
                }
            }
            this.throwIfCancelled();
            result2 = handleResponse(null, execute);
        } catch (Exception ex) {
            result2 = new Result2<>(-1, (execute != null) ? execute.code() : 0, ex);
        }
        if (result2.code == -1) {
            final boolean retryEnabled2 = this.retryEnabled;
        }
        return result2;
    }

    public Result2<T> handleResponse(final ResultCallback<T> resultCallback, final Response httpResponse) throws ZeusRequestCancelledException {
        this.throwIfCancelled();
        final ResponseBody body = httpResponse.body();
        if (body != null) {
            body.contentLength();
        }
        this.throwIfCancelled();
        final int nit = httpResponse.code();
        if (isHttpError(nit)) {
            final Result2<T> result2 = new Result2<T>(-2, nit);
            if (resultCallback != null) {
                resultCallback.onError(new ZeusException(StringDecoder.decode("") + nit));
            }
            return result2;
        }
        this.throwIfCancelled();
        final Result2<T> parsed = this.responseParser.parse(httpResponse);
        if (parsed != null) {
            parsed.statusCode = nit;
        }
        if (resultCallback != null) {
            resultCallback.onResult(parsed);
        }
        return parsed;
    }

    public final void onHeaders(final Response httpResponse) {
    }

    public final okhttp3.Request buildRequest(final Request request) throws IOException {
        final HttpUrl response = request.toResponse();
        String clientInfo = ClientInfo.describe(this.getContext());
        final String url = request.getUrl();
        if (url != null) {
            clientInfo = clientInfo + StringDecoder.decode("") + url;
        }
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(response);
        builder.cacheControl(CacheControl.FORCE_NETWORK);
        builder.tag(StringDecoder.decode(""));
        builder.addHeader(StringDecoder.decode(""), clientInfo);
        request.attach(builder);
        request.reset();
        request.send(this.context, builder);
        request.onBuilt();
        return builder.build();
    }

    public final void throwIfCancelled() throws ZeusRequestCancelledException {
        if (this.cancelled) {
            throw new ZeusRequestCancelledException();
        }
    }

    public static boolean isHttpError(final int n) {
        return n >= 400;
    }

    public static void registerTraceListener(final TraceListener traceListener) {
        TimingEventListener.addListener(traceListener);
    }

    public MetricsListener getMetrics() {
        return this.metrics;
    }

    public Context getContext() {
        return this.context;
    }

    public static class FallbackDns implements Dns {
        @Override
        public List<InetAddress> lookup(final String s) throws UnknownHostException {
            try {
                return DnsCache.remember(s, s, Dns.SYSTEM.lookup(s));
            } catch (Exception ex) {
                if (!(ex instanceof UnknownHostException)) {
                    throw ex;
                }
                final List<InetAddress> addresses = DnsCache.lookupCached(s);
                if (addresses == null || addresses.isEmpty()) {
                    throw ex;
                }
                return addresses;
            }
        }
    }

    public class RetryingCallback implements Callback {
        public Call call;
        public int retryCount;
        public ResultCallback<T> callback;
        public OkHttpClient client;
        public boolean retryOnFailure;
        public Context appContext;
        public Request request;
        public MetricsListener listener;

        public RetryingCallback(final Context appContext, final Request request, final MetricsListener listener, final OkHttpClient client, final ResultCallback<T> callback, final boolean retryOnFailure) {
            this.callback = callback;
            this.client = client;
            this.retryOnFailure = retryOnFailure;
            this.appContext = appContext;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void onFailure(final Call call, final IOException ex) {
            if (this.retryOnFailure && this.retryCount < 0 && NetworkUtils.isNetworkAvailable(this.appContext) && !(ex instanceof ZeusRequestCancelledException)) {
                ++this.retryCount;
                if (this.listener != null) {
                    this.listener.onRetry();
                }
                this.retry();
            } else if (this.callback != null) {
                this.callback.onError(ex);
            }
        }

        @Override
        public void onResponse(final Call call, final Response httpResponse) throws ZeusRequestCancelledException {
            HttpCall.this.onHeaders(httpResponse);
            try {
                HttpCall.this.handleResponse(this.callback, httpResponse);
            } catch (IOException ex) {
                if (!(ex instanceof ZeusRequestCancelledException)) {
                    throw ex;
                }
                this.onFailure(call, ex);
            }
        }

        public void retry() {
            try {
                HttpCall.this.throwIfCancelled();
                HttpCall.this.request.prepare();
                final okhttp3.Request buildRequest = HttpCall.this.buildRequest(this.request);
                final RequestBody body = buildRequest.body();
                if (body != null) {
                    body.contentLength();
                }
                HttpCall.this.throwIfCancelled();
                (this.call = this.client.newCall(buildRequest)).enqueue(this);
            } catch (Exception ex) {
                this.onFailure(null, new IOException(ex));
            }
        }
    }
}
