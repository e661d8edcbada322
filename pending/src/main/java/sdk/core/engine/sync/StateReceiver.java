/*
 * Turns system broadcasts and internal events into delayed or prioritized sync requests that run
 * on one background thread. The constructor starts a HandlerThread, queues a delayed message,
 * dispatches an initial event and registers for three actions. onReceive filters and throttles
 * broadcasts. dispatch maps each action to a message code, cancelling any pending message of that
 * code and usually pending code 2. StateHandler passes each code's path to SyncManager.execute.
 * Broadcasts and dispatched runnables both run on the worker looper, so lastEventTime and
 * eventCount change only on that thread after construction.
 */
package sdk.core.engine.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import sdk.core.api.SdkFacade;
import sdk.base.common.net.NetworkUtil;
import sdk.base.common.store.SessionStore;
import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.TimeUnit;

public class StateReceiver extends BroadcastReceiver {
    public HandlerThread workerThread;
    public StateHandler handler;
    /**
     * Time of the last handled event; resetting it to zero lets the next ping pass the 30-second
     * throttle in onReceive.
     */
    public long lastEventTime = 0L;
    /**
     * Stays -1 until the first ping arrives, then counts pings seen while a network is active.
     */
    public int eventCount = -1;

    public StateReceiver() {
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.start();

        handler = new StateHandler(workerThread.getLooper());
        handler.sendEmptyMessageDelayed(6, 20000L);

        dispatch(StringDecoder.decode(""));

        Context context = SdkFacade.getContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ActionConstants.actionPing);
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        // Passing a Handler makes onReceive run on workerThread rather than the main thread.
        context.registerReceiver(this, filter, null, new Handler(workerThread.getLooper()));
    }

    public void dispatch(final String action) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                lastEventTime = System.currentTimeMillis();
                if (StringDecoder.decode("").equals(action)) {
                    // In the background, the code-1 request jumps the queue with arg1 21; in the
                    // foreground, nothing is queued and lastEventTime is cleared so the next ping
                    // is not throttled.
                    if (!SdkFacade.isForeground()) {
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        Message msg1001 = handler.obtainMessage(1, 21, 0, StringDecoder.decode(""));
                        handler.sendMessageAtFrontOfQueue(msg1001);
                    } else {
                        lastEventTime = 0;
                    }
                } else if (StringDecoder.decode("").equals(action) || StringDecoder.decode("").equals(action)) {
                    handler.removeMessages(2);
                    handler.removeMessages(3);
                    Message msg1003 = handler.obtainMessage(3, 20, 0, StringDecoder.decode(""));
                    handler.sendMessage(msg1003);
                } else if (StringDecoder.decode("").equals(action)) {
                    // A stored count of exactly 2 suppresses code 8, and an 8 that is already
                    // queued is not duplicated.
                    if (SessionStore.getCount(StringDecoder.decode(""), 0L) == 2) {
                        return;
                    }
                    handler.removeMessages(2);
                    if (handler.hasMessages(8)) {
                        return;
                    }
                    Message msg1023 = handler.obtainMessage(8, 20, 0, StringDecoder.decode(""));
                    handler.sendMessage(msg1023);
                } else if (StringDecoder.decode("").equals(action)) {
                    handler.removeMessages(2);
                    handler.removeMessages(4);
                    Message msg1004 = handler.obtainMessage(4, 20, 0, StringDecoder.decode(""));
                    handler.sendMessage(msg1004);
                } else if (StringDecoder.decode("").equals(action)) {
                    handler.removeMessages(2);
                    handler.removeMessages(9);
                    Message msg1029 = handler.obtainMessage(9, 20, 0, StringDecoder.decode(""));
                    handler.sendMessage(msg1029);
                } else if (ActionConstants.actionSync.equals(action)) {
                    handler.removeMessages(2);
                    handler.removeMessages(5);
                    Message msg1017 = handler.obtainMessage(5, 20, 0, StringDecoder.decode(""));
                    handler.sendMessage(msg1017);
                } else if (StringDecoder.decode("").equals(action) || StringDecoder.decode("").equals(action) || StringDecoder.decode("").equals(action)) {
                    long hightCount = SessionStore.getCount(StringDecoder.decode(""), 0L);
                    // With a count of 1 and no pending 8, code 8 is sent after 150 ms; in every
                    // other case a code-2 request is considered instead.
                    if (hightCount == 1 && !handler.hasMessages(8)) {
                        Message msg1023 = handler.obtainMessage(8, 20, 0, StringDecoder.decode(""));
                        handler.sendMessageDelayed(msg1023, 150L);
                    } else {
                        // 20 when pending records exist, 21 when in background, nothing when in foreground
                        int syncArg = 21;
                        long normalCount = SessionStore.getCount(StringDecoder.decode(""), 0L);
                        if (normalCount > 0) {
                            syncArg = 20;
                        } else if (SdkFacade.isForeground()) {
                            syncArg = 0;
                        }
                        if (syncArg != 0) {
                            handler.removeMessages(2);
                            Message msg1002 = handler.obtainMessage(2, syncArg, 0, StringDecoder.decode(""));
                            // Removing code 2 before re-sending it delayed makes bursts collapse;
                            // three events 300 ms apart produce one request, 1 s after the last.
                            handler.sendMessageDelayed(msg1002, 1000L);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(StringDecoder.decode(""))) {
            dispatch(StringDecoder.decode(""));
            return;
        }
        String handleAction = null;
        if (action.equals(ActionConstants.actionPing)) {
            boolean isActive = NetworkUtil.hasActiveNetwork(context);
            // The first ping moves eventCount from -1 to 0 even with no network; the count rises
            // only when a network is active.
            if (eventCount == -1) {
                eventCount = 0;
            }
            if (!isActive) {
                return;
            }
            eventCount += 1;
            // The 2nd to 4th active pings clear lastEventTime and so bypass the throttle below;
            // for example, eventCount 3 passes, while 5 and later must wait 30 s.
            if (eventCount > 1 && eventCount < 5) {
                lastEventTime = 0;
            }
            handleAction = StringDecoder.decode("");
        }
        if (action.equals(StringDecoder.decode(""))) {
            handleAction = StringDecoder.decode("");
            handler.enabled = true;
        }
        if (handleAction != null) {
            long now = System.currentTimeMillis();
            // The limit is 30 seconds (10 * 3); a negative delta from a clock change also lets the
            // event through.
            long limit = TimeUnit.SECONDS.toMillis(10 * 3L);

            long delta = now - lastEventTime;
            if (delta < 0 || delta >= limit) {
                lastEventTime = System.currentTimeMillis();
                dispatch(handleAction);
            }
        }
    }

    /**
     * Runs on workerThread's looper; codes 1–5, 8 and 9 call SyncManager.execute with the
     * message's path, and other codes are ignored.
     */
    public static class StateHandler extends Handler {
        public boolean enabled;

        public StateHandler(final Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message msg) {
            Object obj = null;
            switch (msg.what) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 8:
                case 9:
                    obj = SyncManager.getInstance();
                    String path = (String) msg.obj;
                    // arg1 20 marks the request as special; 21 and 0 do not.
                    boolean isSpecial = (20 == msg.arg1);
                    ((SyncManager) obj).execute(path, isSpecial);
                    break;
            }
        }

    }

}
