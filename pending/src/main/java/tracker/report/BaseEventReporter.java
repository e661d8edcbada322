package tracker.report;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import events.model.core.Event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.alex.analytics.Alex;

import sdk.stats.core.report.ChannelInfoProxy;
import sdk.stats.core.report.EventReporter;
import sdk.stats.core.report.SdkInitializer;
import sdk.analytics.core.session.SessionManager;
import sdk.analytics.core.session.SessionState;
import sdk.analytics.config.util.EventStore;
import sdk.analytics.config.util.FlagStore;
import sdk.analytics.config.util.IdGenerator;
import sdk.analytics.config.util.TimeChecks;
import sdk.analytics.core.support.TypeUtils;
import sdk.core.api.SdkFacade;
import sdk.common.util.network.NetworkUtils;
import usertag.client.api.DeviceIdCache;
import app.core.HttpCall;
import app.core.Result2;
import sdk.core.module.main.common.StringDecoder;
import app.telemetry.upload.ReportEncoder;
import app.telemetry.upload.RequestBatch;
import app.telemetry.upload.ResponseParser;
import app.analytics.AnalyticsService;
import tracker.service.TaskRunner;

public abstract class BaseEventReporter extends AbstractReporter {

    public final List<Event> pendingEvents;
    public final List<List<Event>> batches;
    public final List<Event> cachedEvents;
    public AtomicBoolean isUploading = new AtomicBoolean(false);
    public Handler handler;
    public static long lastActiveTime = 0;
    public final String eventKey;
    public final String indexKey;
    public final String tagKey;

    public static AtomicBoolean getUploading(BaseEventReporter ref) { return ref.isUploading; }
    public static void flushStatsStatic(BaseEventReporter ref) { ref.flushSessionStats(); }
    public static void clearCachedEventsStatic(BaseEventReporter ref) { ref.clearCachedEvents(); }
    public static void applyConfig(BaseEventReporter ref, Bundle data) { ref.processConfigBundle(data); }
    public static void runBatchStatic(BaseEventReporter ref, Bundle data) { ref.batchEvents(data); }
    public static void recordSessionTime(BaseEventReporter ref) { ref.reportDuration(); }
    public static void handleEventStatic(BaseEventReporter ref, Message msg) { ref.handleEventMessage(msg); }
    public static void sendBatchStatic(BaseEventReporter ref, List batch, int idx, ChannelInfoProxy info, int retries, ResultCallback cb) { ref.sendBatch(batch, idx, info, retries, cb); }
    public static void flushPendingEventsStatic(BaseEventReporter ref) { ref.flushPendingEvents(); }
    public static void requestCachedClear(BaseEventReporter ref) { ref.scheduleCachedClear(); }
    public static List getCachedEventsStatic(BaseEventReporter ref) { return ref.cachedEvents; }
    public static void retryEventStatic(BaseEventReporter ref, Message msg) { ref.retryEvent(msg); }

    public BaseEventReporter() {
        this.pendingEvents = Collections.synchronizedList(new ArrayList());
        this.batches = Collections.synchronizedList(new ArrayList());
        this.cachedEvents = Collections.synchronizedList(new ArrayList());
        this.eventKey = StringDecoder.decode("");
        this.indexKey = StringDecoder.decode("");
        this.tagKey = StringDecoder.decode("");

        HandlerThread thread = new HandlerThread(getName());
        thread.start();
        Looper looper = thread.getLooper();
        setupHandler(looper);

        // Start the session manager on this looper
        SessionManager.start(SdkFacade.getContext(), looper);
    }

    public final void setupHandler(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        handleEventStatic(BaseEventReporter.this, msg);
                        break;
                    case 2:
                        flushPendingEventsStatic(BaseEventReporter.this);
                        break;
                    case 3:
                        if (!AnalyticsService.getInstance().isRunning()) {
                            return;
                        }
                        Bundle data = msg.getData();
                        runBatchStatic(BaseEventReporter.this, data);
                        break;
                    case 5:
                        flushStatsStatic(BaseEventReporter.this);
                        break;
                    case 10:
                        clearCachedEventsStatic(BaseEventReporter.this);
                        break;
                    case 11:
                        retryEventStatic(BaseEventReporter.this, msg);
                        break;
                    case 12:
                        applyConfig(BaseEventReporter.this, msg.getData());
                        break;
                    case 15:
                        recordSessionTime(BaseEventReporter.this);
                        break;
                }
            }
        };
    }

    public boolean postTask(Runnable task) {
        return this.handler.post(task);
    }

    public void cancelIdleCheck() {
        this.handler.removeMessages(5);
    }

    public void scheduleIdleCheck() {
        this.handler.removeMessages(5);
        Message msg = this.handler.obtainMessage();
        msg.what = 5;
        this.handler.sendMessageDelayed(msg, 300000L);
    }

    public final void handleEventMessage(Message msg) {
        Bundle bundle = msg.getData();
        Event event = (Event) bundle.getSerializable(this.eventKey);
        int uploadPolicy = msg.getData().getInt(this.indexKey);

        if (event != null) {
            if (pendingEvents.size() >= 1000) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(event);
        }

        if (SdkInitializer.isAppClassUnset(StringDecoder.decode("")) || AnalyticsService.getInstance() == null) {
            return;
        }

        if (uploadPolicy != Alex.FlushBehavior.AUTO.ordinal()) {
            if (isUploading.get()) {
                return;
            }
        } else {
            if (isUploading.get()) {
                return;
            }
            // AUTO policy: upload shortly if the network is available, otherwise persist pending events
            if (NetworkUtils.hasActiveNetwork(SdkFacade.getContext())) {
                scheduleRetry(StringDecoder.decode(""));
                return;
            }
        }
        scheduleFlushDelayed();
    }

    public final void scheduleFlushDelayed() {
        Message msg = this.handler.obtainMessage();
        msg.what = 2;
        this.handler.removeMessages(2);
        this.handler.sendMessageDelayed(msg, 1000L);
    }

    public void scheduleEvent(String data, long delayMs) {
        Message msg = this.handler.obtainMessage();
        msg.what = 11;
        this.handler.removeMessages(11);
        Bundle bundle = new Bundle();
        bundle.putString(this.tagKey, data);
        msg.setData(bundle);
        this.handler.sendMessageDelayed(msg, delayMs);
    }

    public final void retryEvent(Message msg) {
        if (isUploading.get()) {
            return;
        }
        if (NetworkUtils.hasActiveNetwork(SdkFacade.getContext())) {
            scheduleRetry(msg.getData().getString(this.tagKey));
        } else {
            scheduleFlushDelayed();
        }
    }

    public final void scheduleRetry(String data) {
        this.handler.removeMessages(3);
        Message msg = this.handler.obtainMessage();
        msg.what = 3;
        this.handler.sendMessageDelayed(msg, 500L);
    }

    public final void postConfig(String value) {
        Message msg = this.handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), value);
        msg.what = 12;
        msg.setData(bundle);
        this.handler.sendMessage(msg);
    }

    public final void scheduleCachedClear() {
        Message msg = this.handler.obtainMessage();
        msg.what = 10;
        this.handler.removeMessages(10);
        this.handler.sendMessageDelayed(msg, 200L);
    }

    public void scheduleNextCheck() {
        lastActiveTime = System.currentTimeMillis();
        long lastRun = FlagStore.getLastSync();
        if (TimeChecks.isVeryShortInterval(lastRun)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 15000L);
        } else if (TimeChecks.isShortInterval(lastRun)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 60000L);
        } else {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 300000L);
        }
    }

    public final void reportDuration() {
        long now = System.currentTimeMillis();
        long delta = now - lastActiveTime;
        if (delta > 0 && delta < 600000) {
            long total = FlagStore.getLastSync() + delta;
            FlagStore.setLastSync(total);

            Bundle data = new Bundle();
            data.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            data.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            data.putInt(StringDecoder.decode(""), DeviceIdCache.getCachedType());
            data.putLong(StringDecoder.decode(""), delta);
            data.putLong(StringDecoder.decode(""), total);

            EventReporter.getInstance().reportSessionDuration(67301493, data);
        }
        scheduleNextCheck();
    }

    public final void checkSessionExpiry() {
        long elapsed = System.currentTimeMillis() - FlagStore.getLastRun();
        if (elapsed > 600000 || elapsed < 0) {
            SessionManager.startSession();
        }
    }

    public final void enqueueEvent(Event event, int uploadPolicy) {
        Message msg = this.handler.obtainMessage();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putSerializable(this.eventKey, event);
        bundle.putInt(this.indexKey, uploadPolicy);
        msg.setData(bundle);
        this.handler.sendMessage(msg);
    }

    public final void flushSessionStats() {
        SessionState.resetSessionStarted();
    }

    public final void clearCachedEvents() {
        if (EventStore.saveEvents(cachedEvents, getEndpoint())) {
            cachedEvents.clear();
        }
    }

    public final void processConfigBundle(Bundle data) {
        SessionManager.startSessionDelegate(data.getString(StringDecoder.decode("")));
    }

    public final void batchEvents(Bundle data) {
        if (data == null) {
            return;
        }
        List<Event> allEvents = new ArrayList();
        allEvents.addAll(pendingEvents);
        allEvents.addAll(EventStore.readEventsList(getEndpoint()));

        // Split into chunks of at most 100 events
        int size = allEvents.size();
        double chunkSize = Math.ceil((size * 1.0d) / 100.0d);
        int chunkCount = Double.valueOf(chunkSize).intValue();

        for (int i = 0; i < chunkCount; i++) {
            List<Event> chunk;
            int start = i + 1;
            if (start == chunkCount) {
                chunk = new ArrayList<>();
                int end = allEvents.size();
                for (int j = i * 100; j < end; j++) {
                    chunk.add(allEvents.get(j));
                }
            } else {
                chunk = new ArrayList<>();
                int end = start * 100;
                for (int j = i * 100; j < end; j++) {
                    chunk.add(allEvents.get(j));
                }
            }
            batches.add(chunk);
        }
        allEvents.clear();
        pendingEvents.clear();
        if (batches != null && batches.size() > 0) {
            uploadBatches(batches, AnalyticsService.getInstance().getConfig(), getType());
        }
    }

    public final void flushPendingEvents() {
        if (EventStore.saveEvents(pendingEvents, getEndpoint())) {
            pendingEvents.clear();
        }
    }

    public void uploadBatches(List<List<Event>> batchList, ChannelInfoProxy info, int maxRetries) {
        if (isUploading.get()) {
            EventReporter.reportCode(32);
            return;
        }
        isUploading.set(true);
        TaskRunner.executor.execute(new Runnable() {
            @Override
            public void run() {
                sendBatchStatic(BaseEventReporter.this, batchList, batchList.size() - 1, info, maxRetries, new ResultCallback() {
                    @Override
                    public void onComplete(int result, int lastIndex) {
                        if (result == 0) {
                            batchList.clear();
                            getUploading(BaseEventReporter.this).set(false);
                        } else {
                            for (int i = 0; i <= lastIndex; i++) {
                                getCachedEventsStatic(BaseEventReporter.this).addAll((Collection) batchList.get(i));
                            }
                            batchList.clear();
                            getUploading(BaseEventReporter.this).set(false);
                            requestCachedClear(BaseEventReporter.this);
                        }
                    }
                });
            }
        });
    }

    // Sends batches from the given index down to 0, stopping at the first failure
    public final void sendBatch(List<List<Event>> batchList, int index, ChannelInfoProxy info, int maxRetries, ResultCallback callback) {
        List<Event> items = batchList.get(index);
        if (items != null && items.size() > 0) {
            RequestBatch requestBatch = new RequestBatch(items, null, IdGenerator.generateId(SdkFacade.getContext()), 0);
            Context ctx = SdkFacade.getContext();
            ReportEncoder encoder = new ReportEncoder(ctx, info, requestBatch, maxRetries);
            HttpCall call = new HttpCall(ctx, encoder, new ResponseParser(ctx, requestBatch), false, null, StringDecoder.decode(""));
            Result2 result = call.execute2();
            boolean isSuccess = result.resultCode == 0;
            TypeUtils.emptyStub(result.resultCode, encoder.getUrlValue());

            if (!isSuccess) {
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(""), result.resultCode);
                EventReporter.reportCodeWithExtras(5, bundle);
            } else if (index > 0) {
                sendBatch(batchList, index - 1, info, maxRetries, callback);
                return;
            } else {
                callback.onComplete(result.resultCode, index);
                return;
            }
            callback.onComplete(result.resultCode, index);
        }
    }

    public interface ResultCallback {
        void onComplete(int i, int i2);
    }
}
