/*
 * Caches a device id and a type code in static fields backed by preferences read through
 * PrefsHelper. getCachedId parses a stored JSON string. getCachedType tries the memory value
 * first, then SessionStore, then preferences. On the first getCachedType call, if the runtime is
 * initialized, it queues registerDeviceInfo one second later, which enqueues a WorkData request
 * with UserTagClient. reportDeviceInfo installs the provider and, once privacy is accepted, warms
 * the id cache six seconds later.
 */
package usertag.client.api;

import android.text.TextUtils;

import sdk.core.module.main.common.StringDecoder;

import jobs.runtime.WorkData;

import tasks.AsyncTask2;
import tasks.Task;

import usertag.base.common.SdkRuntime;
import usertag.base.common.session.SessionStore;
import usertag.data.prefs.PrefsHelper;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.adoto.xut.core.UserTagClient;
import org.json.JSONObject;

public class DeviceIdCache {

    public static final String idKey = new String(StringDecoder.decode(""));

    /**
     * Empty means not loaded yet; only a non-empty parsed id is kept, so failed reads are retried.
     */
    public static String cachedId = "";
    /**
     * -2 marks unknown; only 0 and 1 are treated as settled and returned without lookup.
     */
    public static int cachedType = -2;
    public static boolean checked = false;

    public static String getCachedId() {
        if (!TextUtils.isEmpty(cachedId)) return cachedId;
        String x = "";
        String val = readCached(StringDecoder.decode(""), "");
        if (!TextUtils.isEmpty(val)) {
            try {
                // Invalid JSON leaves x empty, so nothing is cached and the next call reads
                // preferences again.
                x = new JSONObject(val).optString(StringDecoder.decode(""));
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(x)) {
                cachedId = x;
            }
        }
        return x;
    }

    public static void reportDeviceInfo(DeviceInfoProvider provider) {
        System.currentTimeMillis();
        UserTagClient.getInstance().setDeviceInfoProvider(provider);

        if (SdkRuntime.isPrivacyAccepted()) {
            // Runs on lightExecutor after 6000 ms; without privacy acceptance the cache is not
            // warmed here.
            AsyncTask2.delay(6000L).continueWith(new Task<Void, Object>() {
                @Override public Object then(AsyncTask2<Void> task) {
                    getCachedId();
                    return null;
                }
            }, AsyncTask2.lightExecutor);
        }
    }

    /**
     * 自定义任务线程池
     */
    public static void setExecutor(ExecutorService executor) {
        UserTagClient.getInstance().setExecutor(executor);
    }

    public static int getCachedType() {
        int type = -2;
        if (cachedType == 1 || cachedType == 0) {
            type = cachedType;
        } else {
            int x = SessionStore.getCode();
            if (x == 1 || x == 0) {
                cachedType = x;
                type = x;
            } else {
                // Missing values default to "-2". A stored "1" caches 1, but "abc" fails to parse
                // and leaves -2, which is cached yet still treated as unknown next time.
                String val = readCached(DeviceConstants.cacheKey, "" + -2);
                if (!TextUtils.isEmpty(val)) {
                    try {
                        type = Integer.parseInt(val);
                    } catch (NumberFormatException e) {
                        // ignore
                    }
                    cachedType = type;
                }
            }
        }
        // checked is set before the runtime test, so if the runtime is not yet initialized on the
        // first call, registration is never scheduled later.
        if (!checked) {
            checked = true;
            if (SdkRuntime.isInitialized()) {
                AsyncTask2.delay(1000L).continueWith(new Task<Void, Object>() {
                    @Override public Object then(AsyncTask2<Void> task) {
                        registerDeviceInfo();
                        return null;
                    }
                }, AsyncTask2.lightExecutor);
            }
        }
        return type;
    }

    public static Map<String, ?> getParams() {
        Map<String, ?> sp = PrefsHelper.getAll3(SdkRuntime.getClientContext(), StringDecoder.decode(""));
        return sp;
    }

    public static String readCached(String key, String defVal) {
        // Returns defVal when the key is absent from the store.
        return PrefsHelper.getString3(SdkRuntime.getClientContext(), StringDecoder.decode(""), key, defVal);
    }

    public static void registerDeviceInfo() {
        // The request carries a long of 0 and one string value and is enqueued under a fixed name.
        WorkData.Builder builder = new WorkData.Builder();
        builder.putLong(StringDecoder.decode(""), 0L);
        builder.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        WorkData req = builder.build();
        UserTagClient.getInstance().enqueue(StringDecoder.decode(""), req);
    }

}
