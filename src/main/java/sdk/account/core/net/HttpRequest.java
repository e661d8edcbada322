package sdk.account.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import accountkit.client.core.net.request.Fetcher;
import sdk.account.core.net.contract.RequestBuilder;
import accountkit.client.core.net.request.RequestCallback;
import sdk.account.core.net.contract.RequestInterceptor;
import accountkit.client.core.net.request.RequestTask;
import accountkit.client.core.sdk.Sdk;
import sdk.util.android.network.NetworkUtils;
import sdk.core.module.main.common.StringDecoder;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HttpRequest extends ApiRequest<RequestBody> {

    public final Charset CHARSET = Charset.forName(StringDecoder.decode(""));

    public OkHttpClient client;

    public Context context;

    public BaseRequestBuilder<RequestBody> request;

    public Handler handler;

    public AtomicInteger retryCount = new AtomicInteger(0);

    public static HashMap<String, WeakReference<Call>> callCache;

    static {
        StringDecoder.decode("");
    }


    public HttpRequest(Context context) {
        this.context = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.dns(new DnsResolver());
        builder.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                if (HttpRequest.this.request != null && HttpRequest.this.request.interceptors != null) {
                    try {
                        List<RequestInterceptor> interceptors = HttpRequest.this.request.interceptors;
                        for (RequestInterceptor interceptor : interceptors) {
                            Request temp = (Request) interceptor.onRequest(request);
                            if (temp != null) {
                                request = temp;
                            }
                        }
                        Response response = chain.proceed(request);
                        for (RequestInterceptor interceptor : HttpRequest.this.request.interceptors) {
                            interceptor.encode(response);
                        }
                        HttpRequest.this.request.interceptors.clear();
                        return response;
                    } catch (SocketTimeoutException e1) {
                        // retry once on socket timeout
                        while (retryCount.getAndAdd(1) < 1) {
                            try {
                                Response response = chain.proceed(request);
                                for (RequestInterceptor interceptor : HttpRequest.this.request.interceptors) {
                                    interceptor.encode(response);
                                }
                                HttpRequest.this.request.interceptors.clear();
                                return response;
                            } catch (SocketTimeoutException e2) {

                            } catch (Exception e) {
                                return chain.proceed(request);
                            }
                        }
                    } catch (Exception e) {
                        return chain.proceed(request);
                    }
                }
                return chain.proceed(request);

            }
        });
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        this.client = builder.build();
    }


    public static void ensureCacheInitialized() {
        if (HttpRequest.callCache == null) {
            synchronized (HttpRequest.class) {
                if (HttpRequest.callCache == null) {
                    HttpRequest.callCache = new HashMap<>();
                }
            }
        }
    }

    @Override
    public void execute() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (Sdk.getResultListener() != null) {
                Bundle b = new Bundle();
                String request = this.request.url;
                b.putString(StringDecoder.decode(""), request);
                b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                Sdk.getResultListener().onResult(67244149, b);
            }

            if (this.request.interceptors != null) {
                for (RequestInterceptor interceptor : this.request.interceptors) {
                    try {
                        interceptor.encode(null);
                    } catch (Exception e) {
                    }
                }
                this.request.interceptors.clear();
            }
            RequestCallback callback = this.request.callbackHandler;
            if (callback != null) {
                callback.onError(-4114, StringDecoder.decode(""));
                callback.onComplete();
            }
            return;
        }
        Request.Builder builder = new Request.Builder();
        String uri = request.url;
        builder.url(uri);
        int sm = request.retryLimit;
        switch (sm) {
            case 17:
                builder.post(request.requestData);
                break;
            case 34:
                builder.get();
                break;
        }
        RequestCallback callback = request.callbackHandler;
        if (callback != null) {
            callback.onStart();
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new ResponseCallback(this));
        ensureCacheInitialized();
        Uri u = Uri.parse(uri);
        if (u.getPath() != null) {
            callCache.put(u.getPath(), new WeakReference<Call>(call));
        }
    }

    @Override
    public RequestBuilder<RequestBody> newBuilder() {
        request = new Builder(this);
        return request;
    }

    public static class Builder extends BaseRequestBuilder {

        public Builder(RequestTask builder) {
            super(builder);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public RequestBuilder setKey(String key) {
            setUrl(key);
            return this;
        }

        @Override
        public RequestBuilder setTimeout(int timeout) {
            setRetryLimit(timeout);
            return this;
        }

        public Builder setCallback(RequestCallback callback) {
            this.callbackHandler = callback;
            return this;
        }

        @Override
        public RequestBuilder setCallbackHandler(RequestCallback callback) {
            setCallback(callback);
            return this;
        }

        @Override
        public RequestBuilder setFetcher(Fetcher fetcher) {
            bodyReader = fetcher;
            return this;
        }

        public Builder setRetryLimit(int val) {
            retryLimit = val;
            return this;
        }

        @Override
        public RequestBuilder addInterceptor(RequestInterceptor interceptor) {
            if (interceptor == null) {
                return this;
            }
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        @Override
        public RequestBuilder setRequest(Object value) {
            setBody((RequestBody) value);
            return this;
        }

        public Builder setBody(RequestBody value) {
            requestData = value;
            return this;
        }

        @Override
        public RequestTask build() {
            return requestBuilder;
        }
    }

    public static Charset getCharset(HttpRequest request) {
        return request.CHARSET;
    }
}
