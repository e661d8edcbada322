package tracker.report;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import org.alex.analytics.AlexThreshold;

import app.analytics.AnalyticsService;
import app.restore.IntervalChecker;
import app.restore.IntervalValidator;
import app.restore.SessionRestorer;

import sdk.core.module.main.common.StringDecoder;

import stats.record.TaskRecord;

/**
 * Delayed reporting.
 */
public class DelayedReporter extends ReportConfig {

    public Handler handler;

    public DelayedReporter() {
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(""));
        handlerThread.start();
        initHandler(handlerThread.getLooper());
    }

    public static DelayedReporter create() {
        return new DelayedReporter();
    }

    public final IntervalValidator createTask() {
        return new IntervalChecker();
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                // AnalyticsService not be started or generate ignore.
                if (!AnalyticsService.getInstance().isRunning()) {
                    return;
                }
                switch (message.what) {
                    case 7: {
                        new SessionRestorer()
                                .onRestore(message.getData(), DelayedReporter.this);
                        break;
                    }
                    default:
                }
            }
        };
    }

    public final void scheduleReport(int task) {
        if (!AlexThreshold.ENABLE_ALEX.isEnable()) {
            return;
        }
        handler.removeMessages(7);
        Bundle data = new Bundle();
        TaskRecord record = TaskRecord.from(createTask());
        data.putParcelable(StringDecoder.decode(""), record);
        data.putInt(StringDecoder.decode(""), task);
        Message msg = handler.obtainMessage();
        msg.what = 7;
        msg.setData(data);
        handler.sendMessageDelayed(msg, 5000);
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public int getMaxRetries() {
        return 3;
    }
}
