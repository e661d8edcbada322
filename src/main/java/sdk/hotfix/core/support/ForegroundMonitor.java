/*
 * Watches activity starts and stops together with registered broadcasts to decide when the app has
 * had no started activity for a while. It then either sends a package-local broadcast or runs a
 * task that calls PatchHelper.killProcess. The lifecycle callbacks and the broadcasts both arrive
 * on the single INSTANCE, so they share startCount, stopCount and screenActive. The 60-second
 * countdown runs on a background HandlerThread that startMonitoring must create before
 * scheduleCheck can post anything. Once PatchLoader is initialized, every tenth stop and every
 * unmatched broadcast action ask the patch scheduler to check.
 */
package sdk.hotfix.core.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.hotfix.core.PatchLoader;
import app.hotfix.core.PatchSchedulerHolder;
import sdk.core.api.SdkFacade;
import sdk.core.module.main.common.StringDecoder;

@SuppressLint("LongLogTag")
public final class ForegroundMonitor extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to true by the first two actions handled in onReceive; scheduleCheck posts nothing until
     * it is true.
     */
    public boolean screenActive;

    /**
     * Counts started activities that have not stopped yet, and zero is read as no visible
     * activity. onActivityStopped clamps it so an unmatched stop cannot drive it negative.
     */
    public transient int startCount;
    /**
     * Stays null until startMonitoring runs, and then serves that method's HandlerThread.
     */
    public Handler handler;

    /**
     * Runs on a new thread started from onReceive, not on the handler thread.
     */
    public Runnable backgroundTask = new Runnable() {
        @Override
        public void run() {
            PatchHelper.killProcess();
        }
    };

    /**
     * One shared instance is registered both as the receiver and as the lifecycle callback, so
     * both paths read and write the same fields.
     */
    public static ForegroundMonitor INSTANCE = new ForegroundMonitor();

    public static void startMonitoring() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
        // The thread must be started before getLooper, which waits for the thread's looper to
        // exist.
        thread.start();
        INSTANCE.handler = INSTANCE.new DelayHandler(thread.getLooper());
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        // Without a handler argument, registerReceiver delivers these actions to onReceive on the
        // main thread.
        SdkFacade.getContext().registerReceiver(INSTANCE, intentFilter);
    }

    /**
     * Setting the package limits delivery to this app; INSTANCE gets the intent only if one of the
     * filters registered here matches its action.
     */
    public static void notifyBackground() {
        Context context = SdkFacade.getContext();
        Intent i = new Intent(StringDecoder.decode(""));
        i.setPackage(context.getPackageName());
        context.sendBroadcast(i);
    }


    /**
     * Built the same way as notifyBackground, but with its own action.
     */
    public static void notifyForeground() {
        Context context = SdkFacade.getContext();
        Intent i = new Intent(StringDecoder.decode(""));
        i.setPackage(context.getPackageName());
        context.sendBroadcast(i);
    }



    /**
     * The first filter is registered only when lifecycle handling is enabled; the second is always
     * registered.
     */
    public static void registerReceivers() {
        if (SdkFacade.isLifecycleEnabled()) {
            IntentFilter screenFilter = new IntentFilter(StringDecoder.decode(""));

            SdkFacade.getContext().registerReceiver(INSTANCE, screenFilter);

        }
        IntentFilter userFilter = new IntentFilter(StringDecoder.decode(""));
        SdkFacade.getContext().registerReceiver(INSTANCE, userFilter);
    }

    /**
     * Without an Application, no activity callbacks arrive and startCount stays zero, which
     * scheduleCheck and onReceive then read as no started activity.
     */
    public static void registerLifecycle() {
        Application application = SdkFacade.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(INSTANCE);
        }

    }

    // posts a delayed check while no activity is started
    public final void scheduleCheck() {
        if (screenActive && startCount <= 0) {
            if (handler != null) {
                // Dropping any pending 0x10 message first keeps at most one countdown, and each
                // call restarts the 60 000 ms wait. For example, calls at 0 s and 30 s fire once,
                // at 90 s.
                handler.removeMessages(0x10);
                handler.sendEmptyMessageDelayed(0x10, 60 * 1000);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startCount;

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop with no recorded start takes startCount from 0 to -1, and the max brings it back
        // to 0.
        --startCount;
        startCount = Math.max(startCount, 0);
        // stopCount grows even before the loader is initialized, so the first scheduler check
        // after initialization comes at the next overall multiple of ten, not at the tenth stop
        // after it.
        ++stopCount;
        if(!PatchLoader.isInitialized()){
            return;
        }
        // Stops 10, 20, 30 and so on trigger a check. The count is incremented first, so zero
        // never reaches this test.
        if(stopCount%10==0){
            PatchSchedulerHolder.getManager().scheduleCheck();
        }
        if(SdkFacade.isLifecycleEnabled()){
          scheduleCheck();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public int stopCount;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // The first action marks the flag and starts or restarts the delayed countdown.
        if (StringDecoder.decode("").equals(action)) {
            screenActive = true;
            scheduleCheck();
        } else if (StringDecoder.decode("").equals(action)) {
            screenActive = true;
            if (startCount <= 0) {
                new Thread(backgroundTask).start();
            }
        } else {
            // Any other action that reaches this receiver asks the patch scheduler to check.
            PatchSchedulerHolder.getManager().scheduleCheck();
        }


    }


    /**
     * Ignores msg.what and treats any message as the end of the countdown. It re-reads startCount
     * because an activity may have started during the wait.
     */
    public final class DelayHandler extends Handler {
        public DelayHandler(Looper looper) {
            super(looper);

        }

        @Override
        public final void handleMessage(Message msg) {
            if (ForegroundMonitor.getStartCount(ForegroundMonitor.this) > 0) {
                return;
            }
            notifyBackground();

        }
    }

    // the wait is over: as DelayHandler, tells the app it is in the background unless an activity is started
    public static void onTimeout() {
        if (getStartCount(INSTANCE) > 0) {
            return;
        }
        notifyBackground();
    }

    /**
     * Static accessor used by DelayHandler and onTimeout to read the counter.
     */
    public static int getStartCount(ForegroundMonitor monitor) {
        return monitor.startCount;
    }


}
