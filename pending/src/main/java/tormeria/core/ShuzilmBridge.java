/*
 * Wraps a native device-identification library behind static gates. start2 claims the started flag
 * once, and runInit then starts a background thread that loads the native library and calls
 * Main.init. After that it sets initialized, stores the key, sets data and requests a query id.
 * The configured flag is set by setStore, and the enabled flag turns off the start, query, data
 * and event calls. Those calls return null or -1 until the flags they check are set, so callers
 * must wait for the init thread. The query id is cached in a static field, filled by the listener
 * or by getQueryId.
 */
package tormeria.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import sdk.core.common.device.NativeLibLoader;

import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 数字联盟sdk 设备识别
 */
public class ShuzilmBridge {

    public static AtomicBoolean started = new AtomicBoolean(false);
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static AtomicBoolean configured = new AtomicBoolean(false);

    public static String queryId;
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static Map reportEvent(Context mContext, String appId, String transId, String secretKey, QueryListener listener) {
        if (!enabled.get()) return null;
        // Unlike the query calls, this also needs configured, so it returns null after init until
        // setStore has run.
        if (!initialized.get() || !configured.get()) {
            return null;
        }
        Map data = Main.onEvent(mContext, appId, secretKey, 1, listener);
        return data;
    }

    public static void setStore(Context mContext, String secretKey) {
        if (!enabled.get()) return;
        // Only acts after start2 has claimed started; it sets configured, which reportEvent
        // requires.
        if (!started.get()) return;
        Main.setConfig("store", secretKey);
        configured.set(true);
    }

    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    /**
     * 获取数字联盟设备信息
     */
    public static void start2(final Context mContext, final String appId, final String sk) {
        if (!enabled.get()) return;
        // getAndSet lets only the first call proceed; later or concurrent calls return at once,
        // and runInit never resets the flag.
        if (started.getAndSet(true)) return;
        // On the main thread the classes load directly; from another thread the same work is
        // posted to the front of the main queue. Either way runInit moves the rest onto its own
        // thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            loadSdkClasses();
            runInit(mContext, appId, sk);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override public void run() {
                    preloadClasses();
                    initAsync(mContext, appId, sk);
                }
            });
        }
    }

    public static void loadSdkClasses() {
        // Throws if the calling thread has no Looper; both paths in start2 run on the main thread,
        // so they pass. Class.forName failures are swallowed.
        if (Looper.myLooper() == null) throw new RuntimeException();
        try {
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable ignore) {
        }
    }

    public static String getQueryId(Context mContext, String appId, String secretKey) {
        if (!enabled.get()) return null;
        if (!started.get()) return null;
        if (!initialized.get()) return null;
        // Only a non-empty result is kept; a null or empty id triggers a fresh Main call on the
        // next request.
        if (TextUtils.isEmpty(queryId)) {
            queryId = Main.getQueryID(mContext, appId, secretKey);
        }
        return queryId;
    }

    public static void initAsync(Context mContext, String appId, String sk) {
        runInit(mContext, appId, sk);
    }

    public static void preloadClasses() {
        loadSdkClasses();
    }

    public static Map queryWithListener(Context mContext, String appId, String secretKey, int type, QueryListener listener) {
        if (!enabled.get()) return null;
        if (!started.get()) return null;
        if (!initialized.get()) return null;
        return Main.getQueryID(mContext, appId, secretKey, type, listener);
    }

    public static void runInit(final Context mContext, final String appId, final String sk) {
        Thread x = new Thread("") {
            @Override public void run() {
                // This load sits outside the try, so only failures from Main.init onward are
                // swallowed.
                NativeLibLoader.load(mContext, "");

                try {
                    Main.init(mContext, "");
                    // Set only when Main.init returns without throwing, which opens the gates in
                    // setStore, setData and the query methods.
                    getInitialized().set(true);

                    if (appId != null && sk != null) {
                        // setStore runs first because it marks configured; setData and the query
                        // that follow pass their gates because started and initialized are both
                        // true by now.
                        setStore(mContext, sk);
                        setData("", appId);
                        queryWithListener(mContext, sk, null, 1, new QueryListener() {
                            @Override public void handler(String s) {
                                if (!TextUtils.isEmpty(s)) {
                                    setQueryId(s);
                                }
                            }
                        });
                    }
                } catch (Throwable e) {
                    // ignore
                }
            }
        };
        x.start();
    }

    /**
     * Overwrites the cached id unconditionally, so it also replaces an id that getQueryId stored
     * earlier.
     */
    public static String setQueryId(String s) {
        queryId = s;
        return queryId;
    }

    public static int setData(String key, String value) {
        if (!enabled.get()) return -1;
        if (!started.get()) return -1;
        if (!initialized.get()) return -1;
        // Returns -1 when any gate is closed; otherwise it returns Main.setData's own result.
        return Main.setData(key, value);
    }

}
