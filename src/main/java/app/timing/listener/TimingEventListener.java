/*
 * Records per-call OkHttp timing by mapping each EventListener callback to a phase number, from 1
 * at callStart to 20 at callEnd, and writing timestamps into a RequestTrace. callStart opens a
 * connection trace, each dnsStart opens a connection info in it, and connectionAcquired opens a
 * timing record that the request and response callbacks fill. advancePhase detects when a phase
 * goes backwards and then opens a fresh trace or timing. On callEnd or callFailed the finished
 * RequestTrace is passed to every listener in the shared static list.
 */
package app.timing.listener;

import android.os.SystemClock;
import android.text.TextUtils;

import app.core.RequestTrace;
import app.core.TraceListener;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Handshake;
import okhttp3.Protocol;

public class TimingEventListener extends EventListener {
    /**
     * Shared by all instances and guarded by synchronizing on the list itself.
     */
    public static final List<TraceListener> listeners = new ArrayList<>();
    public final RequestTrace recorder;
    public RequestTrace.ConnectionTrace connectionTrace;
    public RequestTrace.ConnectionInfo connectionInfo;
    public RequestTrace.Timing timing;
    /**
     * Number of the last callback seen, in the order the overrides assign them (1 callStart
     * through 20 callEnd).
     */
    public int phase;
    /**
     * Set by a 301 response so that the next callEnd skips reporting once.
     */
    public boolean redirected;

    public TimingEventListener(int id, boolean flag) {
        // One recorder per listener, and the factory makes one listener per call, so each call
        // gets its own RequestTrace.
        recorder = new RequestTrace(flag);
    }

    /**
     * Hands the same recorder to each listener in registration order on the calling thread, while
     * holding the list lock.
     */
    public static void notifyListeners(RequestTrace entry) {
        synchronized (listeners) {
            for (TraceListener listener : listeners) {
                listener.onTrace(entry);
            }
        }
    }

    public static void addListener(TraceListener listener) {
        // Null listeners are ignored, and a listener already present by equals is not added twice.
        if (listener == null) return;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void connectionAcquired(
            Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        long now = SystemClock.elapsedRealtime();
        advancePhase(9);
        connectionTrace.setStartTime(now);
        // A new timing record starts for each acquired connection; it relies on connectionTrace
        // set earlier by callStart.
        timing = connectionTrace.newTiming();
        timing.setCreatedAt(now);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(16);
        timing.setRequestStart(now);
    }

    @Override
    public void dnsEnd(Call call,
                         String domainName, List<InetAddress> addresses) {
        super.dnsEnd(call, domainName, addresses);
        long now = SystemClock.elapsedRealtime();
        advancePhase(3);
        connectionInfo.recordDnsEnd(now);
    }

    @Override
    public void connectFailed(
            Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
            Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long now = SystemClock.elapsedRealtime();
        connectionInfo.recordConnectEnd(now);
        advancePhase(7);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(14);
        timing.markSent(now);
    }

    @Override
    public void responseHeadersEnd(
            Call call, Response response) {
        super.responseHeadersEnd(call, response);
        long now = SystemClock.elapsedRealtime();
        advancePhase(15);
        recorder.setStatus(response);
        timing.recordWait(response, now);

        // Only status 301 sets the flag; other response codes leave it unchanged.
        if (response.code() == 301) {
            redirected = true;
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(12);
        timing.setDnsEnd(now);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        captureSessionTag(call);

        long now = SystemClock.elapsedRealtime();
        // advancePhase runs before newInfo because, coming from phase 18, it replaces
        // connectionTrace; the new info must attach to that fresh trace.
        advancePhase(2);

        connectionInfo = connectionTrace.newInfo();
        connectionInfo.setDnsStart(now);
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // Clears the flag and returns without recording an end or notifying listeners, so this
        // callEnd produces no report.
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
    public void connectStart(Call call,
                               InetSocketAddress address, Proxy proxy) {
        super.connectStart(call, address, proxy);
        long now = SystemClock.elapsedRealtime();
        advancePhase(4);
        connectionInfo.connect(now, address, proxy);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        long now = SystemClock.elapsedRealtime();

        advancePhase(1);
        recorder.onStart(call, now);
        // The first connection trace; later ones come only from advancePhase.
        connectionTrace = recorder.startConnectionTrace();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(17);
        timing.recordResponse(byteCount, now);
    }

    @Override
    public void connectEnd(Call call,
                             InetSocketAddress address, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, address, proxy, protocol);
        long now = SystemClock.elapsedRealtime();

        advancePhase(8);
        connectionInfo.recordConnectEnd(now);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        long now = SystemClock.elapsedRealtime();
        // A failure while DNS is still in progress (phase 2) closes the DNS interval at the
        // failure time.
        if (phase == 2) {
            connectionInfo.recordDnsEnd(now);
        }
        advancePhase(19);
        recorder.onFailure(ioe, call, now);
        notifyListeners(recorder);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();
        advancePhase(13);
        timing.recordResponseHeaders(byteCount, now);
    }

    /**
     * Only a backwards move has side effects. After connectionReleased (18), dnsStart calls
     * advancePhase(2), so a new connection trace opens. After responseBodyEnd (17),
     * requestHeadersStart calls advancePhase(10), so a new timing opens on the current trace. Any
     * other backwards move, such as connectFailed (7) then connectStart (4), only updates phase.
     */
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
        // A null or empty tag clears the request URL. Otherwise HttpUrl.parse is used, which
        // returns null for a string it cannot parse, so request may still end up null.
        if (TextUtils.isEmpty(sessionTag)) {
            recorder.request = null;
        } else {
            recorder.request = HttpUrl.parse(sessionTag);
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long now = SystemClock.elapsedRealtime();
        advancePhase(6);
        connectionInfo.recordSecureEnd(now);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(5);
        connectionInfo.setSecureStart(now);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        long now = SystemClock.elapsedRealtime();
        advancePhase(18);
        // The connection trace duration and the timing event are stamped with the same release
        // time.
        connectionTrace.setDuration(now);
        timing.recordEvent(now);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long now = SystemClock.elapsedRealtime();
        advancePhase(10);
        timing.setConnectStart(now);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        long now = SystemClock.elapsedRealtime();
        advancePhase(11);
        timing.setConnectEnd(now, request);
    }
}
