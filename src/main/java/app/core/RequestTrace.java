package app.core;

import android.os.SystemClock;

import sdk.core.api.SdkFacade;
import app.sdk.util.network.NetworkUtils;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RequestTrace {
    public static final Random random = new Random(System.currentTimeMillis());
    public final long traceId;
    public final List<ConnectionTrace> connections = new ArrayList<ConnectionTrace>();
    public HttpUrl request;
    public HttpUrl response;
    public IOException failure;
    public long totalDuration;
    public int statusCode;
    public long startTime;
    public boolean finished;

    public RequestTrace(final boolean notSent) {
        this.traceId = random.nextLong();
    }

    public static String describe(final Object o) {
        return String.valueOf(o);
    }

    public ConnectionTrace startConnectionTrace() {
        final ConnectionTrace connectionTrace = new ConnectionTrace();
        this.connections.add(connectionTrace);
        return connectionTrace;
    }

    public void setStatus(final Response httpResponse) {
        this.statusCode = httpResponse.code();
    }

    public void onStart(final Call call, final long startTime) {
        this.startTime = startTime;
        this.response = call.request().url();
    }

    public void onEnd(final Call call, final long n) {
        this.totalDuration = n - this.startTime;
        this.finished = true;
    }

    public void onFailure(final IOException failure, final Call call, final long n) {
        this.totalDuration = n - this.startTime;
        this.failure = failure;
    }

    @Override
    public String toString() {
        return describe(this);
    }

    public static class ConnectionTrace {
        public final List<ConnectionInfo> infos;
        public final List<Timing> timings;
        public final byte token;
        public long startTime;
        public long duration;

        {
            this.token = NetworkUtils.getNetworkCode(SdkFacade.getContext());
            this.infos = new ArrayList<ConnectionInfo>();
            this.timings = new ArrayList<Timing>();
        }

        public ConnectionTrace() {
        }

        public ConnectionInfo newInfo() {
            final ConnectionInfo connectionInfo = new ConnectionInfo();
            this.infos.add(connectionInfo);
            return connectionInfo;
        }

        public Timing newTiming() {
            final Timing timing = new Timing();
            this.timings.add(timing);
            return timing;
        }

        public void setStartTime(final long startTime) {
            this.startTime = startTime;
        }

        public void setDuration(final long duration) {
            this.duration = duration - this.startTime;
        }

        @Override
        public String toString() {
            return describe(this);
        }
    }

    public static class ConnectionInfo {
        public long connectStart;
        public long connectDuration;
        public InetSocketAddress address;
        public long dnsStart;
        public long dnsDuration;
        public long secureStart;

        public void recordConnectEnd(final long n) {
            this.connectDuration = n - this.connectStart;
        }

        public void setDnsStart(final long dnsStart) {
            this.dnsStart = dnsStart;
        }

        public void recordSecureEnd(final long n) {
        }

        public void setSecureStart(final long secureStart) {
            this.secureStart = secureStart;
        }

        public void recordDnsEnd(final long n) {
            this.dnsDuration = n - this.dnsStart;
        }

        public void connect(final long connectStart, final InetSocketAddress address, final Proxy proxy) {
            this.connectStart = connectStart;
            this.address = address;
        }

        @Override
        public String toString() {
            return describe(this);
        }
    }

    public static class Timing {
        public long createdAt;
        public long sendDuration;
        public long dnsEnd;
        public long waitStart;
        public long waitDuration;
        public long requestStart;
        public long requestEnd;
        public long responseStart;
        public long responseReceived;
        public long responseBodyStart;
        public long responseDuration;
        public long connectStart;
        public long connectEnd;
        public long connectDuration;

        public Timing() {
            this.createdAt = SystemClock.elapsedRealtime();
        }

        public void setDnsEnd(final long dnsEnd) {
            this.dnsEnd = dnsEnd;
        }

        public void recordWait(final Response httpResponse, final long n) {
            this.waitDuration = n - this.waitStart;
            httpResponse.code();
        }

        public void markSent(final long n) {
            this.waitStart = n;
            Math.max(this.responseStart, this.connectEnd);
        }

        public void recordResponseHeaders(final long requestEnd, final long responseStart) {
            this.requestEnd = requestEnd;
            this.responseStart = responseStart;
            this.responseDuration = responseStart - this.dnsEnd;
        }

        public void setRequestStart(final long requestStart) {
            this.requestStart = requestStart;
        }

        public void setConnectStart(final long connectStart) {
            this.connectStart = connectStart;
        }

        public void setConnectEnd(final long connectEnd, final Request request) {
            this.connectEnd = connectEnd;
            this.connectDuration = connectEnd - this.connectStart;
        }

        public void recordResponse(final long responseBodyStart, final long responseReceived) {
            this.responseBodyStart = responseBodyStart;
            this.responseReceived = responseReceived;
            this.sendDuration = responseReceived - this.requestStart;
        }

        public void recordEvent(final long n) {
        }

        public void setCreatedAt(final long createdAt) {
            this.createdAt = createdAt;
        }

        @Override
        public String toString() {
            return describe(this);
        }
    }
}
