package app.core;

import android.content.Context;

import tormeria.nniiiit.loader.Loader;
import net.rentarex.Request;
import app.core.util.ClientInfo;
import sdk.core.api.SdkFacade;
import app.sdk.util.network.NetworkUtils;

import iyafcn.Siinf_2;
import iyafcn.Sn_2;
import iyafcn.tormeria_2;
import iyafcn.iaiyfn_2;
import iyafcn.iicSat_2;
import iyafcn.inSy_2;
import iyafcn.iyafcn_2;
import iyafcn.nSiifSnSt;
import iyafcn.na;
import iyafcn.nfiifiin;
import iyafcn.nif;
import iyafcn.nit_2;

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
import net.timing.TimingListenerFactory;

import org.galsatia.ZeusException;
import org.galsatia.ZeusRequestCancelledException;

import sdk.core.module.main.common.StringDecoder;

public class HttpCall<T> {
    public static inSy_2 defaultClient;
    public static inSy_2 alternateClient;
    public RetryingCallback callback;
    public boolean cancelled;
    public MetricsListener metrics;
    public final Context context;
    public boolean retryEnabled;
    public Loader<T> responseParser;
    public Request request;
    public inSy_2 call;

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
        request.setCall(this);
        if (StringDecoder.decode("").equals(s)) {
            if (HttpCall.alternateClient == null) {
                final iyafcn_2 dispatcher = new iyafcn_2(new ThreadPoolExecutor(0, 20, 10L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), iyafcn.nicfca.iitnynna.ayiiiiic(StringDecoder.decode(""), false)));
                dispatcher.fnnii(64);
                dispatcher.Siinf(16);
                final inSy_2.iynin builder = new inSy_2.iynin();
                builder.at(true);
                builder.iaiyfn(dispatcher);
                builder.iici(60L, TimeUnit.SECONDS);
                builder.fniSSnf(60L, TimeUnit.SECONDS);
                builder.nnaynf(60L, TimeUnit.SECONDS);
                builder.fn(new Siinf_2(1, 1L, TimeUnit.SECONDS));
                builder.nynftnSS(HttpsURLConnection.getDefaultHostnameVerifier());
                builder.iffiS(true);
                try {
                    HttpCall.alternateClient = builder.iitnynna();
                } catch (AssertionError error) {
                    // Building failed; retry with a single explicit protocol.
                    builder.ininfS(Collections.unmodifiableList(Collections.singletonList(nit_2.inScffii)));
                    HttpCall.alternateClient = builder.iitnynna();
                }
            }
            this.call = newAlternateCall(this.request, clientConfigurer);
            if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
                SslCompat.patchSslFactory(this.call.tt());
            }
        } else {
            if (HttpCall.defaultClient == null) {
                final iyafcn_2 dispatcher = new iyafcn_2(new ThreadPoolExecutor(0, 20, 10L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), iyafcn.nicfca.iitnynna.ayiiiiic(StringDecoder.decode(""), false)));
                dispatcher.fnnii(64);
                dispatcher.Siinf(16);
                final inSy_2.iynin builder = new inSy_2.iynin();
                builder.at(true);
                builder.iaiyfn(dispatcher);
                builder.iici(60L, TimeUnit.SECONDS);
                builder.fniSSnf(60L, TimeUnit.SECONDS);
                builder.nnaynf(60L, TimeUnit.SECONDS);
                builder.fn(new Siinf_2(1, 1L, TimeUnit.SECONDS));
                builder.nynftnSS(HttpsURLConnection.getDefaultHostnameVerifier());
                builder.iffiS(true);
                try {
                    HttpCall.defaultClient = builder.iitnynna();
                } catch (AssertionError error2) {
                    // Building failed; retry with a single explicit protocol.
                    builder.ininfS(Collections.unmodifiableList(Collections.singletonList(nit_2.inScffii)));
                    HttpCall.defaultClient = builder.iitnynna();
                }
            }
            this.call = newDefaultCall(this.request, clientConfigurer);
            if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
                SslCompat.patchSslFactory(this.call.tt());
            }
        }
    }

    public static inSy_2 newDefaultCall(final Request request, final ClientConfigurer clientConfigurer) {
        final inSy_2.iynin builder = HttpCall.defaultClient.inSy();
        builder.iynin(request);
        builder.inScffii(new TimingListenerFactory(true));
        if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
            builder.iicSat(new FallbackDns());
        }
        if (clientConfigurer != null) {
            clientConfigurer.configure(builder);
        }
        return builder.iitnynna();
    }

    public static inSy_2 newAlternateCall(final Request request, final ClientConfigurer clientConfigurer) {
        final inSy_2.iynin builder = HttpCall.alternateClient.inSy();
        builder.iynin(request);
        builder.inScffii(new TimingListenerFactory(true));
        if (System.currentTimeMillis() - SdkFacade.getBootTime() > 20000L) {
            builder.iicSat(new FallbackDns());
        }
        if (clientConfigurer != null) {
            clientConfigurer.configure(builder);
        }
        return builder.iitnynna();
    }

    public void enqueue(final ResultCallback<T> sat) {
        (this.callback = new RetryingCallback(this.context, this.request, this.metrics, this.call, sat, this.retryEnabled)).retry();
    }

    public Result2<T> execute2() {
        final boolean retryEnabled = this.retryEnabled;
        nSiifSnSt execute = null;
        Result2<T> result2;
        try {
            this.throwIfCancelled();
            this.request.prepare();
            final nfiifiin buildRequest = buildRequest(this.request);
            this.throwIfCancelled();
            execute = this.call.iitnynna(buildRequest).execute();
            if (execute != null) {
                final int nit = execute.nit();
                if (isHttpError(nit)) {
                    return new Result2<>(-2, nit);
                }
            }
            this.throwIfCancelled();
            result2 = handleResponse(null, execute);
        } catch (Exception ex) {
            result2 = new Result2<>(-1, (execute != null) ? execute.nit() : 0, ex);
        }
        if (result2.code == -1) {
            final boolean retryEnabled2 = this.retryEnabled;
        }
        return result2;
    }

    public Result2<T> handleResponse(final ResultCallback<T> resultCallback, final nSiifSnSt httpResponse) throws ZeusRequestCancelledException {
        this.throwIfCancelled();
        final na body = httpResponse.iynin();
        if (body != null) {
            body.at();
        }
        this.throwIfCancelled();
        final int nit = httpResponse.nit();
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

    public final void onHeaders(final nSiifSnSt httpResponse) {
    }

    public final nfiifiin buildRequest(final Request request) throws IOException {
        final Sn_2 response = request.toResponse();
        String clientInfo = ClientInfo.describe(this.getContext());
        final String url = request.getUrl();
        if (url != null) {
            clientInfo = clientInfo + StringDecoder.decode("") + url;
        }
        final nfiifiin.iynin builder = new nfiifiin.iynin();
        builder.Siinf(response);
        builder.iici(iyafcn.ininfS_2.fSfci_4);
        builder.at(StringDecoder.decode(""));
        builder.iynin(StringDecoder.decode(""), clientInfo);
        request.attach(builder);
        request.reset();
        request.send(this.context, builder);
        request.onBuilt();
        return builder.iitnynna();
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

    public static class FallbackDns implements tormeria_2 {
        @Override
        public List<InetAddress> lookup(final String s) {
            try {
                return DnsCache.remember(s, s, tormeria_2.iynin_4.lookup(s));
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

    public class RetryingCallback implements iicSat_2 {
        public iaiyfn_2 call;
        public int retryCount;
        public ResultCallback<T> callback;
        public inSy_2 client;
        public boolean retryOnFailure;
        public Context appContext;
        public Request request;
        public MetricsListener listener;

        public RetryingCallback(final Context appContext, final Request request, final MetricsListener listener, final inSy_2 client, final ResultCallback<T> callback, final boolean retryOnFailure) {
            this.callback = callback;
            this.client = client;
            this.retryOnFailure = retryOnFailure;
            this.appContext = appContext;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void fn(final iaiyfn_2 call, final IOException ex) {
            if (this.retryOnFailure && this.retryCount < 0 && NetworkUtils.hasActiveNetwork(this.appContext) && !(ex instanceof ZeusRequestCancelledException)) {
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
        public void iici(final iaiyfn_2 call, final nSiifSnSt httpResponse) throws ZeusRequestCancelledException {
            HttpCall.this.onHeaders(httpResponse);
            try {
                HttpCall.this.handleResponse(this.callback, httpResponse);
            } catch (IOException ex) {
                if (!(ex instanceof ZeusRequestCancelledException)) {
                    throw ex;
                }
                this.fn(call, ex);
            }
        }

        public void retry() {
            try {
                HttpCall.this.throwIfCancelled();
                HttpCall.this.request.prepare();
                final nfiifiin buildRequest = HttpCall.this.buildRequest(this.request);
                final nif body = buildRequest.iynin();
                if (body != null) {
                    body.iynin();
                }
                HttpCall.this.throwIfCancelled();
                (this.call = this.client.iitnynna(buildRequest)).nit(this);
            } catch (Exception ex) {
                this.fn(null, new IOException(ex));
            }
        }
    }
}
