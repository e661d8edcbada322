/*
 * Receives broadcasts and routes each one by its action string, either to a message on the
 * SyncHandler or to a call on CloudManager. An intent is dropped when it is null, when reading its
 * "evs" extra throws, or when DeviceState is not initialized. Two actions forward an "evs" HashMap
 * as message 2 or 3. Two others post message 4, or message 5 carrying the "ens" string, and first
 * remove any pending message with that code. A CloudEvent extra is dispatched directly, and the
 * tag and user actions update the user-tags timestamp.
 */
package app.cloud.sync;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cloud.CloudEvent;

import sdk.cloud.api.manager.CloudManager;
import core.env.device.DeviceState;
import core.events.tags.TagEvents;
import core.events.user.UserEvents;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import tasks.Job;
import tasks.JobCallback;

import util.lang.checks.Checks;

public final class IntentDispatchReceiver extends BroadcastReceiver {

    /**
     * Becomes true once the delayed user-tags update has been scheduled; starts false and is never
     * reset here.
     */
    public final AtomicBoolean enabled;
    public final SyncHandler handler;

    public IntentDispatchReceiver(SyncHandler handler) {
        this.handler = handler;
        this.enabled = new AtomicBoolean(false);
    }

    @SuppressLint("LongLogTag")
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        // Intents whose extras cannot be read are ignored
        boolean hasMap = true;
        // Deserializing the extra can throw, for example when its class cannot be loaded, so such
        // intents stop here.
        try {
            intent.getSerializableExtra("evs");
        } catch (Exception e) {
            hasMap = false;
        }
        if (!hasMap) return;

        String action = intent.getAction();
        if (!DeviceState.isInitialized()) return;

        if (Checks.areEqual("GFYSPijCbQWv", action)) {
            Object rawMap = intent.getSerializableExtra("evs");
            // instanceof is already false for null, so any value that is not a HashMap drops the
            // intent.
            if (rawMap == null || !(rawMap instanceof HashMap)) return;
            HashMap<?, ?> map1 = (HashMap<?, ?>) rawMap;
            handler.sendMessage(handler.obtainMessage(2, map1));

        } else if (Checks.areEqual("kWFlikOHXXBbJWhlhTxBjqJbCFlO", action)) {
            Object rawMap = intent.getSerializableExtra("evs");
            if (rawMap == null || !(rawMap instanceof HashMap)) return;
            HashMap<?, ?> map2 = (HashMap<?, ?>) rawMap;
            handler.sendMessage(handler.obtainMessage(3, map2));

        } else if (TextUtils.equals("caTXSkJmLyJFratfsJBcOLyElBgNpotxhRJZ", action)
                || TextUtils.equals(CloudManager.getVersionTag(), action)) {
            Object rawAh = intent.getSerializableExtra("ef");
            // Any other type under "ef", or no extra at all, is ignored.
            if (rawAh instanceof CloudEvent) {
                CloudEvent eventType = (CloudEvent) rawAh;
                CloudManager manager = CloudManager.instance;
                CloudManager.dispatchEvent(eventType);
            }

        } else if (TextUtils.equals("BrijMBlTbBndPlmN", action)) {
            // Removing first collapses repeated broadcasts into one pending message 4.
            handler.removeMessages(4);
            handler.sendEmptyMessage(4);

        } else if (TextUtils.equals("KBTjqdYEcnyhrfjwVLrQb", action)) {
            String extraKey = intent.getStringExtra("ens");
            if (extraKey == null) return;
            // Only the newest key stays queued; an earlier pending message 5 with an older key is
            // discarded.
            handler.removeMessages(5);
            handler.sendMessage(handler.obtainMessage(5, extraKey));

        } else if (TextUtils.equals(TagEvents.ACTION, action)) {
            CloudManager manager = CloudManager.instance;
            CloudManager.updateTimestamp(CloudEvent.USER_TAGS_UPDATED);

        } else if (TextUtils.equals(UserEvents.ACTION, action)) {
            // The delayed tags update is scheduled only once
            if (!enabled.get()) {
                // Waits 3000 ms, then runs UserTagsUpdater on the default executor.
                Job.delay(
                        3_000L)
                        .onComplete(UserTagsUpdater.instance, Job.DEFAULT_EXECUTOR);
                enabled.set(true);
            }
        }
    }

    /**
     * A stateless callback shared through instance; onDone ignores the task, updates the user-tags
     * timestamp and returns null.
     */
    public static final class UserTagsUpdater<TTaskResult, TContinuationResult>
            implements JobCallback<Void, Object> {

        public static final UserTagsUpdater<?, ?> instance = new UserTagsUpdater<>();

        @Override public final Object onDone(Job task) {
            CloudManager manager = CloudManager.instance;
            CloudManager.updateTimestamp(CloudEvent.USER_TAGS_UPDATED);
            return null;
        }
    }
}
