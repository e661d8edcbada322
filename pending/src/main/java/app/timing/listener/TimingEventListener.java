package app.timing.listener;

import android.os.SystemClock;
import android.text.TextUtils;

import app.core.RequestTrace;
import app.core.TraceListener;

import http.Call;
import http.EventListener;
import http.HttpResponse;
import http.Request;
import http.RequestUrl;
import http.Response;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Handshake;
import okhttp3.Protocol;

public class TimingEventListener extends EventListener {
    public static final List<TraceListener> listeners = new ArrayList<>();
    public final RequestTrace recorder;
    public RequestTrace.ConnectionTrace connectionTrace;
    public RequestTrace.ConnectionInfo connectionInfo;
    public RequestTrace.RequestTiming timing;
    public int phase;
    public boolean redirected;

    public TimingEventListener(int id, boolean flag) {
        recorder = new RequestTrace(flag);
    }

    public static void notifyListeners(RequestTrace entry) {
        synchronized (listeners) {
            for (TraceListener listener : listeners) {
                listener.onTrace(entry);
            }
        }
    }

    public static void addListener(TraceListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void onConnectionPrepare(
            Call call, Request request) {
        super.onConnectionPrepare(call, request);
        long now = SystemClock.elapsedRealtime();
        advancePhase(9);
        connectionTrace.setStartTime(now);
        timing = connectionTrace.newTiming();
        timing.setSecureStart(now);
    }

    @Override
    public void onRequestBodyStart(Call call) {
        super.onRequestBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(16);
        timing.setRequestStart(now);
    }

    @Override
    public void onDnsEnd(Call call,
                         String domainName, List<InetAddress> addresses) {
        super.onDnsEnd(call, domainName, addresses);
        long now = SystemClock.elapsedRealtime();
        advancePhase(3);
        connectionInfo.recordDnsEnd(now);
    }

    @Override
    public void onConnectFailed(
            Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
            Protocol protocol, IOException ioe) {
        super.onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long now = SystemClock.elapsedRealtime();
        connectionInfo.recordConnectEnd(now);
        advancePhase(7);
    }

    @Override
    public void onWaitStart(Call call) {
        super.onWaitStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(14);
        timing.setWaitStart(now);
    }

    @Override
    public void onResponseHeadersEnd(
            Call call, HttpResponse response) {
        super.onResponseHeadersEnd(call, response);
        long now = SystemClock.elapsedRealtime();
        advancePhase(15);
        recorder.setResponse(response);
        timing.recordWait(response, now);

        if (response.code() == 301) {
            redirected = true;
        }
    }

    @Override
    public void onConnectionAcquired(Call call) {
        super.onConnectionAcquired(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(12);
        timing.setDnsEnd(now);
    }

    @Override
    public void onDnsStart(Call call, String domainName) {
        super.onDnsStart(call, domainName);
        captureSessionTag(call);

        long now = SystemClock.elapsedRealtime();
        advancePhase(2);

        connectionInfo = connectionTrace.newConnectionInfo();
        connectionInfo.setDnsStart(now);
    }

    @Override
    public void onCallEnd(Call call) {
        super.onCallEnd(call);
        if (redirected) {
            redirected = false;
            return;
        }

        long now = SystemClock.elapsedRealtime();
        advancePhase(20);
        recorder.onEnd(call, now);

        notifyListeners(recorder);
    }

    @Override
    public void onConnectStart(Call call,
                               InetSocketAddress address, Proxy proxy) {
        super.onConnectStart(call, address, proxy);
        long now = SystemClock.elapsedRealtime();
        advancePhase(4);
        connectionInfo.connect(now, address, proxy);
    }

    @Override
    public void onCallStart(Call call) {
        super.onCallStart(call);
        long now = SystemClock.elapsedRealtime();

        advancePhase(1);
        recorder.onStart(call, now);
        connectionTrace = recorder.startConnectionTrace();
    }

    @Override
    public void onResponseBodyEnd(Call call, long byteCount) {
        super.onResponseBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(17);
        timing.recordResponse(byteCount, now);
    }

    @Override
    public void onConnectEnd(Call call,
                             InetSocketAddress address, Proxy proxy, Protocol protocol) {
        super.onConnectEnd(call, address, proxy, protocol);
        long now = SystemClock.elapsedRealtime();

        advancePhase(8);
        connectionInfo.recordConnectEnd(now);
    }

    @Override
    public void onCallFailed(Call call, IOException ioe) {
        super.onCallFailed(call, ioe);
        long now = SystemClock.elapsedRealtime();
        if (phase == 2) {
            connectionInfo.recordDnsEnd(now);
        }
        advancePhase(19);
        recorder.onFailure(ioe, call, now);
        notifyListeners(recorder);
    }

    @Override
    public void onResponseHeadersStart(Call call, long byteCount) {
        super.onResponseHeadersStart(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(13);
        timing.recordResponseHeaders(byteCount, now);
    }

    public final void advancePhase(int newPhase) {
        if (newPhase < this.phase) {
            if (this.phase == 18 && newPhase == 2) { // starts a fresh connection trace
                this.connectionTrace = recorder.startConnectionTrace();
            } else if (this.phase == 17 && newPhase == 10) {  // starts a fresh request timing
                this.timing = connectionTrace.newTiming();
            }
        }
        this.phase = newPhase;
    }

    public final void captureSessionTag(Call call) {
        String sessionTag = app.util.tag.CallTags.sessionTag(call);
        if (TextUtils.isEmpty(sessionTag)) {
            recorder.request = null;
        } else {
            recorder.request = RequestUrl.parse(sessionTag);
        }
    }

    @Override
    public void onSecureConnectEnd(Call call, Handshake handshake) {
        super.onSecureConnectEnd(call, handshake);
        long now = SystemClock.elapsedRealtime();
        advancePhase(6);
        connectionInfo.recordHandshake(now);
    }

    @Override
    public void onSecureConnectStart(Call call) {
        super.onSecureConnectStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(5);
        connectionInfo.setSecureStart(now);
    }

    @Override
    public void onRequestEnd(Call call, Request request) {
        super.onRequestEnd(call, request);
        long now = SystemClock.elapsedRealtime();
        advancePhase(18);
        connectionTrace.setDuration(now);
        timing.setRequestEnd(now);
    }

    @Override
    public void onRequestHeadersStart(Call call) {
        super.onRequestHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(10);
        timing.setConnectStart(now);
    }

    @Override
    public void onRequestBodyEnd(Call call, Response request) {
        super.onRequestBodyEnd(call, request);
        long now = SystemClock.elapsedRealtime();
        advancePhase(11);
        timing.setConnectEnd(now, request);
    }
}
