package tracker.report;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.analytics.AnalyticsService;
import stats.analytics.WorkerPool;
import app.telemetry.upload.CompressedUpload;
import app.telemetry.upload.HttpStatusTask;

import app.core.HttpCall;
import app.core.Result2;
import sdk.analytics.config.util.EventStore;
import sdk.core.internal.store.UploadLog;
import sdk.stats.core.report.ChannelInfoProxy;
import sdk.stats.core.report.EventReporter;
import sdk.stats.core.report.SdkInitializer;
import sdk.core.api.SdkFacade;
import sdk.util.common.net.NetworkUtil;

import sdk.core.module.main.common.StringDecoder;

import events.model.unit.EventUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Event Batch Submit Module
 */
public abstract class EventBatcher extends ReportConfig {
    public final List<EventUnit> pendingEvents = Collections.synchronizedList(new ArrayList<>());
    public final List<List<EventUnit>> batches = Collections.synchronizedList(new ArrayList<>());
    public final List<EventUnit> storedEvents = Collections.synchronizedList(new ArrayList<>());
    public final AtomicBoolean uploading = new AtomicBoolean(false);
    public final String serializableKey = StringDecoder.decode("");
    public final String stringKey = StringDecoder.decode("");
    public Handler handler;

    public EventBatcher() {
        HandlerThread handlerThread = new HandlerThread(getName());
        handlerThread.start();
        initHandler(handlerThread.getLooper());
    }

    public final void handleEvent(Message msg) {
        EventUnit event = (EventUnit) msg.getData().getSerializable(serializableKey);
        if (null != event) {
            if (pendingEvents.size() > 800) {
                // be more than 800 will remove first one.
                pendingEvents.remove(0);
            }
            pendingEvents.add(event);
        }

        if (SdkInitializer.isAppClassUnset(StringDecoder.decode("")) || null == AnalyticsService.getInstance()) {
            // SDK not init.
            return;
        }
        if (uploading.get()) {
            // uploading.
            return;
        }
        // before sync , check network must be available.
        if (NetworkUtil.hasActiveNetwork(SdkFacade.getContext())) {
            scheduleUpload(StringDecoder.decode(""));
        } else {
            scheduleRetry();
        }
    }

    public void scheduleEventDelayed(String event, long delay) {
        Message msg = handler.obtainMessage();
        msg.what = 11;
        handler.removeMessages(11);
        Bundle bundle = new Bundle();
        bundle.putString(stringKey, event);
        msg.setData(bundle);
        handler.sendMessageDelayed(msg, delay);
    }

    public final void scheduleUpload(String e) {
        handler.removeMessages(3);
        Message msg = handler.obtainMessage();
        msg.what = 3;
        handler.sendMessageDelayed(msg, 500);
    }

    public final void prepareBatches() {
        List<EventUnit> readyEvents = new ArrayList<>();
        //读取待发送及缓存的事件存放到readyEvents中
        readyEvents.addAll(pendingEvents);
        readyEvents.addAll(EventStore.readEvents(getEndpoint()));

        //拟分批数
        int total = Double.valueOf(Math.ceil((readyEvents.size() * 1.0) / 100)).intValue();
        //拟分批提交
        for (int ii = 0; ii < total; ii++) {
            List<EventUnit> alexUnits;
            if ((ii + 1) == total) {
                //最后一批直接分到底
                alexUnits = new ArrayList<>();
                for (int jj = ii * 100, len2 = readyEvents.size(); jj < len2; jj++) {
                    alexUnits.add(readyEvents.get(jj));
                }
            } else {
                //每批100个
                alexUnits = new ArrayList<>();
                for (int jj = ii * 100, jjto = (ii + 1) * 100; jj < jjto; jj++) {
                    alexUnits.add(readyEvents.get(jj));
                }
            }
            this.batches.add(alexUnits);
        }

        readyEvents.clear();
        pendingEvents.clear();
        // upload if events exist.
        if (null != this.batches && 0 < this.batches.size()) {
            submitBatches(this.batches, AnalyticsService.getInstance().getConfig(), getMaxRetries());
        }
    }

    /**
     * 分批提交
     *
     * @param length 待提交的批次
     */
    public void submitBatches(final List<List<EventUnit>> length, final ChannelInfoProxy info, final int retries) {
        if (uploading.get()) {
            // uploading ... prevent multi thread invoke;
            EventReporter.reportCode(33);
            return;
        }
        uploading.set(true);

        WorkerPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                EventBatcher.this.uploadBatch(length, length.size() - 1, info, retries, new BatchCallback() {
                    @Override
                    public void onBatchDone(int respStatus, int readyBatchIndex) {
                        if (0 == respStatus) {
                            length.clear();
                            uploading.set(false);
                        } else {
                            for (int ii = 0; ii <= readyBatchIndex; ii++) {
                                storedEvents.addAll(length.get(ii));
                            }
                            length.clear();
                            uploading.set(false);
                            scheduleStoredTrim();
                        }
                    }
                });
            }
        });
    }

    public final void scheduleStoredTrim() {
        Message msg = handler.obtainMessage();
        msg.what = 10;
        handler.removeMessages(10);
        handler.sendMessageDelayed(msg, 200);
    }

    public final void trimStored() {
        if (EventStore.saveEvents(storedEvents, getEndpoint())) {
            storedEvents.clear();
        }
    }

    public abstract String getSource();

    public final void scheduleRetry() {
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.removeMessages(2);
        handler.sendMessageDelayed(msg, 1000);
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1: {
                        handleEvent(message);
                        break;
                    }
                    case 2: {
                        trimPending();
                        break;
                    }
                    case 3: {
                        //prepare bulk data blocks
                        prepareBatches();
                        break;
                    }
                    case 10: {
                        trimStored();
                        break;
                    }
                    case 11: {
                        handleSync(message);
                        break;
                    }
                    default:
                }
            }
        };
    }

    public final void uploadBatch(final List<List<EventUnit>> length, final int lengthIndex, ChannelInfoProxy info, final int curRetries, final BatchCallback curBatchCallback) {
        final List<EventUnit> events = length.get(lengthIndex);
        if (null == events || 0 >= events.size()) {
            return;
        }
        final Context context = SdkFacade.getContext();
        CompressedUpload task = new CompressedUpload(events, getSource(), "", 1, info);
        HttpStatusTask status = new HttpStatusTask();
        Result2 resp = new HttpCall<>(context, task, status, false, null, StringDecoder.decode("")).execute2();

        boolean error = (resp.code == 0);
        UploadLog.emptyStub(resp.code, task.getUrlValue());
        if (error) {
            // move on to the previous batch
            if (0 < lengthIndex) {
                uploadBatch(length, lengthIndex - 1, info, curRetries, curBatchCallback);
                return;
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(""), resp.code);
            EventReporter.reportCodeWithExtras(4, bundle);
        }
        curBatchCallback.onBatchDone(resp.code, lengthIndex);
    }

    public final void handleSync(Message message) {
        if (uploading.get()) {
            // 等待网络请求结束
            return;
        }
        // before sync , check network must be available.
        if (NetworkUtil.hasActiveNetwork(SdkFacade.getContext())) {
            // do sync schedule
            String e = message.getData().getString(stringKey);
            if (null != e) scheduleUpload(e);
        } else {
            scheduleRetry();
        }
    }

    public final void trimPending() {
        if (EventStore.saveEvents(pendingEvents, getEndpoint())) {
            pendingEvents.clear();
        }
    }

    public interface BatchCallback {
        void onBatchDone(int status, int lastBatchIndex);
    }
}
