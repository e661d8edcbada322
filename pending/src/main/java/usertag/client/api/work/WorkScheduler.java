/*
 * Schedules a WorkData request either on an in-process handler or as a WorkManager job, chosen by
 * the delay. Short delays replace any pending handler callback with a DelayedTask. Longer ones
 * become a one-time job that needs a connected network and backs off linearly by 10 s, enqueued
 * uniquely after the named work is cancelled.
 */
package usertag.client.api.work;

import android.os.Bundle;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import sdk.core.module.main.common.StringDecoder;

import jobs.runtime.OneTimeWork;
import jobs.runtime.WorkConstraints;
import jobs.runtime.WorkData;
import jobs.runtime.WorkManagerProxy;

import usertag.base.common.SdkRuntime;
import tormeria.nit.iynin.executor.BackgroundExecutor;
import usertag.client.remote.stats.EventLogger;

import java.util.concurrent.TimeUnit;

import org.adoto.xut.core.AdotoUserTagWorker;

public class WorkScheduler {

    /**
     * Created at class load on the BackgroundExecutor thread's looper, so delayed tasks run on
     * that thread.
     */
    public static Handler handler = new Handler(BackgroundExecutor.getThread().getLooper());

    public static void schedule(WorkData request, long delay) {
        // The limit is 900000 ms, which is 15 minutes. A delay of 60000 goes to the handler, while
        // 900000 or more becomes a job.
        if (delay < 15 * 60 * 1000) {
            // Removes every callback and message, so only the latest short request stays pending.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new AdotoUserTagWorker.DelayedTask(StringDecoder.decode(""), request), delay);
        } else {
            WorkConstraints.Builder builder = new WorkConstraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            builder.setRequiresCharging(false);
            builder.setRequiresDeviceIdle(false);
            builder.setRequiresBatteryNotLow(false);
            WorkConstraints requirement = builder.build();

            try {
                // Cancelling first means KEEP does not preserve an earlier job when the names
                // match.
                WorkManagerProxy.getInstance(SdkRuntime.getClientContext()).cancel(StringDecoder.decode(""));

                // 创建任务并开始调度任务
                OneTimeWork.Builder workBuilder = new OneTimeWork.Builder(AdotoUserTagWorker.class);
                workBuilder.setInputData(request).setConstraints(requirement).setInitialDelay(delay, TimeUnit.MILLISECONDS).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
                OneTimeWork work = workBuilder.build();
                WorkManagerProxy.getInstance(SdkRuntime.getClientContext()).enqueueUnique(StringDecoder.decode(""), ExistingWorkPolicy.KEEP, work);
            } catch (Exception e) {
                Bundle map = new Bundle();
                map.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                map.putString(StringDecoder.decode(""), e.getMessage());
                // Failures are only logged with the exception message; nothing is rethrown and
                // there is no fallback to the handler.
                EventLogger.logEvent(84037493, map, true);
            }
        }
    }
}
