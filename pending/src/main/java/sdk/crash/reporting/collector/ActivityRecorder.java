package sdk.crash.reporting.collector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import sdk.core.module.main.common.StringDecoder;

/**
 * Records activity lifecycle events and writes them to the report.
 */
public class ActivityRecorder extends BaseCollector implements Application.ActivityLifecycleCallbacks {

    public static final String recordKey = StringDecoder.decode("");
    public static final Object lock = new Object();
    public static int capacity = 50;
    public static String[] records = new String[capacity];
    public static int cursor = 0;

    public static WeakReference<Activity> lastActivity;

    public Application application;

    public ActivityRecorder(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void record(String activityName, String lifecycleEvent) {
        String record = activityName
                + StringDecoder.decode("")
                + lifecycleEvent;
        synchronized (lock) {
            if (cursor >= capacity) {
                cursor = 0;
            }
            records[cursor++] = record;
        }
    }

    @Override
    public void finishLastActivity() {
        if (lastActivity != null) {
            Activity activity = lastActivity.get();
            if (activity != null) {
                activity.finish();
                lastActivity = null;
            }
        }
    }

    public final void writeRecords(HeraStore store) {
        synchronized (lock) {
            StringBuilder recordsStr = new StringBuilder();
            int index = 0;
            try {
                for (int i = cursor; i < capacity; i++) {
                    String record = records[i];
                    if (record != null) {
                        recordsStr.append(index++)
                                .append(StringDecoder.decode(""))
                                .append(record)
                                .append(StringDecoder.decode(""));
                    }
                }
                for (int i = 0; i < cursor; i++) {
                    String record = records[i];
                    if (record != null) {
                        recordsStr.append(index++)
                                .append(StringDecoder.decode(""))
                                .append(record)
                                .append(StringDecoder.decode(""));
                    }
                }
            } catch (Throwable ignored) {
            }
            store.getMemoryStore().putValue(recordKey, recordsStr.toString());
        }
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable ex) {
        writeRecords(store);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String activityName = activity.getClass().getSimpleName();
        record(activityName, StringDecoder.decode(""));
        lastActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        record(activityName, StringDecoder.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        record(activityName, StringDecoder.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        record(activityName, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        record(activityName, StringDecoder.decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        record(activityName, StringDecoder.decode(""));

        if (lastActivity != null && activity == lastActivity.get()) {
            lastActivity.clear();
            lastActivity = null;
        }
    }
}
