package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.Display;

import sdk.analytics.config.StartupLoader;
import sdk.stats.core.report.ChannelInfoProxy;
import core.stats.base.channel.ChannelResolver;
import sdk.stats.core.report.EventReporter;
import core.stats.base.util.ChannelHelper;
import sdk.analytics.config.util.EventStore;
import sdk.analytics.config.util.FlagStore;
import sdk.analytics.config.util.IdGenerator;
import sdk.analytics.config.util.PackageUtils;
import sdk.analytics.config.util.PermissionChecks;
import core.stats.base.util.SecurePrefs;
import core.stats.base.util.TypeUtils;
import sdk.core.api.SdkFacade;
import tormeria.nit.iynin.settings.SettingsHolder;
import sdk.core.common.device.DeflateUtils;
import sdk.core.common.device.SimOperatorInfo;
import usertag.client.api.DeviceIdCache;

import app.config.ConfigKeys;
import app.dispatch.EventDispatcher;
import tracker.report.CrashReporter;
import tracker.report.DelayedReporter;
import tracker.report.ErrorReporter;
import app.reporter.MessageSender;
import tracker.report.SessionReporter;
import tracker.report.ServiceReporter;
import app.reporter.TaskTimer;

import data.event.model.EventRecord;

import sdk.core.module.main.common.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.alex.analytics.Alex;
import org.alex.analytics.AlexThreshold;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsService {

    public ChannelInfoProxy config;
    public volatile boolean running;
    public List<Alex.BundleProvider> listeners = new ArrayList<>();
    public SparseIntArray counters = new SparseIntArray();
    public Set<String> keys = Collections.synchronizedSet(new HashSet<String>());
    public ServiceReporter taskRunner = ServiceReporter.newInstance();
    public MessageSender sender = MessageSender.newInstance();
    public CrashReporter store = CrashReporter.getInstance();
    public TaskTimer timer = TaskTimer.getInstance();
    public SessionReporter reporter = SessionReporter.getInstance();
    public ErrorReporter errorReporter = ErrorReporter.getInstance();
    public DelayedReporter settings = DelayedReporter.create();
    public EventCollector collector = new EventCollector();
    public AtomicLong lastActiveTime = new AtomicLong(0);

    public static AnalyticsService getInstance() {
        return InstanceHolder.get();
    }

    public TaskTimer getTimer() {
        return timer;
    }

    public ServiceReporter getTaskRunner() {
        return taskRunner;
    }

    public MessageSender getSender() {
        return sender;
    }

    public CrashReporter getStore() {
        return store;
    }

    public ErrorReporter getPolicy() {
        return errorReporter;
    }

    public SessionReporter getReporter() {
        return reporter;
    }

    public DelayedReporter getSettings() {
        return settings;
    }

    public void start(String key) {
        if (!AlexThreshold.ENABLE_ALEX.isEnable()) {
            return;
        }
        if (running) {
            return;
        }
        try {
            config = new ChannelInfoProxy(key);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        taskRunner.postTask(new Runnable() {

            @Override
            public void run() {
                if (isRunning()) {
                    return;
                }
                setup();
                running = true;
                long delay;
                if (SdkFacade.isReady()) {
                    EventStore.flushEventsNow();
                    EventStore.flushEvents();
                    EventStore.consolidateEvents();
                    EventStore.mergeEvents();
                    delay = 500L;
                    taskRunner.scheduleEvent(StringDecoder.decode(""), delay);
                } else {
                    delay = 3500L;
                    taskRunner.scheduleEvent(StringDecoder.decode(""), delay);
                }
                sender.scheduleEvent(StringDecoder.decode(""), delay);
                store.schedule(StringDecoder.decode(""), delay);
                timer.schedule(StringDecoder.decode(""), delay);
                reporter.schedule(StringDecoder.decode(""), delay);
                errorReporter.schedule(StringDecoder.decode(""), delay);
                settings.setMode(0);
            }

            public final void setup() {
                AlexThreshold.init();
                final Context context = SdkFacade.getContext();
                EventReceiver eventReceiver = new EventReceiver();
                IntentFilter intent = new IntentFilter(ConfigKeys.iynin);
                context.registerReceiver(eventReceiver, intent);
                intent = new IntentFilter(ConfigKeys.iitnynna);
                context.registerReceiver(eventReceiver, intent);
                try {
                    intent = new IntentFilter(ConfigKeys.iici);
                    context.registerReceiver(eventReceiver, intent);
                } catch (Exception ignored) {
                }

                initStaticKeys();

                FlagStore.setEnabled(!PackageUtils.isNewInstall(context));
                int networkType = config.getNetworkType();
                int current = FlagStore.getRetryCount();
                if (current < networkType) {
                    FlagStore.setRetryCount(networkType);
                }

                boolean isActive = isScreenOn2(context);
                if (isActive) {
                    lastActiveTime.set(SystemClock.elapsedRealtime());
                }

                checkFirstRun();
                if (SdkFacade.isReady()) {
                    taskRunner.scheduleNextCheck();
                }
            }

            public final void initStaticKeys() {
                collectKeysFrom(StartupLoader.class);
                collectKeysFrom(ConfigKeys.class);
            }

            // Gathers the values of public String constants whose field names start with the decoded prefix.
            public final void collectKeysFrom(Class<?> cls) {
                for (Field field : cls.getFields()) {
                    if (field.getType() == String.class) {
                        try {
                            String value = (String) field.get(null);
                            if (field.getName().startsWith(StringDecoder.decode(""))) {
                                keys.add(value);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });
    }

    public void resumeTasks() {
        if (taskRunner != null) {
            taskRunner.scheduleIdleCheck();
        }
    }

    public void pauseTasks() {
        if (taskRunner != null) {
            taskRunner.pause();
        }
    }

    public ChannelInfoProxy getConfig() {
        return config;
    }

    public void setUserId(String userId) {
        taskRunner.setUser(userId);
    }

    public void addListener(Alex.BundleProvider listener) {
        if (!AlexThreshold.ENABLE_ALEX.isEnable()) {
            return;
        }
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public int addCount(int event, int count) {
        if (!AlexThreshold.ENABLE_ALEX.isEnable()) {
            return 0;
        }
        if (counters != null) {
            counters.put(event, count);
        }
        return totalCount();
    }

    public boolean isRunning() {
        return running;
    }

    public void sendEvent(String title, int id, Bundle extras, int attr, int alt, long time, boolean e1, boolean e2, String memo1, String memo2) {
        EventRecord event = buildEvent(id, title, extras, attr, alt, time, e1, e2, memo1, memo2);
        taskRunner.submit(event, alt);
    }

    public void sendPrefixedEvent(String title, int id, Bundle extras, int attr, int alt, long time, boolean e1, boolean e2, String memo1, String memo2) {
        String fullTitle = title;
        if (ChannelResolver.isTargetInstalled(SdkFacade.getContext())) {
            fullTitle = title + StringDecoder.decode("");
        }
        EventRecord event = buildEvent(id, fullTitle, extras, attr, alt, time, e1, e2, memo1, memo2);
        sender.send(event, alt);
    }

    public final EventRecord buildEvent(int id, String title, Bundle extras, int attr, int alt, long time, boolean e1, boolean e2, String memo1, String memo2) {
        EventRecord event = new EventRecord();
        event.setEN(id);
        event.setMN(title);
        event.setET(time);
        event.setNT(IdGenerator.newId(SdkFacade.getContext()));
        event.setVC(SdkFacade.getNetworkType());
        event.setVN(SdkFacade.getVersionName());
        event.setCI(SdkFacade.getBuildType());
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putBoolean(StringDecoder.decode(""), FlagStore.isEnabled());
        boolean hasSim = SimOperatorInfo.hasSimCard(SdkFacade.getContext());
        extras.putBoolean(StringDecoder.decode(""), hasSim);
        SettingsHolder.Provider holder = SettingsHolder.getCurrent();
        if (holder != null) {
            String value = holder.getValue();
            if (!TextUtils.isEmpty(value)) {
                extras.putString(StringDecoder.decode(""), value);
            }
        }
        if (ChannelResolver.isTargetInstalled(SdkFacade.getContext())) {
            extras.putString(StringDecoder.decode(""), PackageUtils.getAppLabel(SdkFacade.getContext()));
            extras.putString(StringDecoder.decode(""), PackageUtils.getDeviceModel());
            extras.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        extras.putString(StringDecoder.decode(""), memo1);
        extras.putString(StringDecoder.decode(""), memo2);
        JSONObject json = new JSONObject();
        for (String key : extras.keySet()) {
            try {
                json.put(key, extras.get(key) == null ? StringDecoder.decode("") : extras.get(key));
            } catch (JSONException ignored) {
            }
        }

        try {
            String encoded = Base64.encodeToString(DeflateUtils.compress(json.toString().getBytes(StringDecoder.decode(""))), Base64.NO_WRAP);
            event.setEV(encoded);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return event;
    }

    public Bundle collectBundle() {
        int size = listeners.size();
        List<Bundle> bundles = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {

            try {
                Bundle bundle = new Bundle(20);
                bundles.add(bundle);
                listeners.get(i).fillBundle(bundle);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
            }
        }
        Bundle result = new Bundle();
        size = bundles.size();
        for (int i = 0; i < size; i++) {
            Bundle bundle = bundles.get(i);
            result.putAll(bundle);
        }
        Bundle container1 = new Bundle();
        Bundle container2 = new Bundle();
        try {
            for (SettingsHolder.ExtraSource provider : SettingsHolder.getExtras()) {
                provider.fill(container1, SdkFacade.getContext());

                TypeUtils.copyInto(container2, container1);

                result.putAll(container2);

                container1.clear();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public void collectValue(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), value);
        getInstance().collect(bundle);
    }

    public final void checkFirstRun() {
        boolean firstRun = !SecurePrefs.loadBoolean(StringDecoder.decode(""), false);
        if (firstRun) {
            if (PackageUtils.isNewInstall(SdkFacade.getContext()) && SdkFacade.isReady()) {
                FlagStore.setLastSync(0L);
            }
            SecurePrefs.saveBoolean(StringDecoder.decode(""), true);
        }
        if (PermissionChecks.isEventAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), ChannelHelper.getChannel());
            bundle.putInt(StringDecoder.decode(""), DeviceIdCache.getCachedType());
            EventReporter.getInstance().reportCodeWithExtras(67301493, bundle);
        }
    }

    public void collect(Bundle bundle) {
        if (!AlexThreshold.ENABLE_ALEX.isEnable()) {
            return;
        }
        if (collector != null) {
            collector.collect(bundle);
        }
    }

    public final int totalCount() {
        int result = 0;
        if (counters != null) {
            for (int i = 0; i < counters.size(); i++) {
                result += counters.valueAt(i);
            }
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    public final boolean isScreenOn2(Context context) {
        boolean isOn = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                PowerManager manager = (PowerManager) context.getSystemService(StringDecoder.decode(""));
                return manager.isScreenOn();
            }
            DisplayManager dm = (DisplayManager) context.getSystemService(StringDecoder.decode(""));
            for (Display display : dm.getDisplays()) {
                if (display.getState() != Display.STATE_OFF) {
                    isOn = true;
                    break;
                }
            }
        } catch (Exception ignored) {
        }
        return isOn;
    }

    public static class InstanceHolder {
        public static final AnalyticsService INSTANCE = new AnalyticsService();

        public static AnalyticsService get() {
            return INSTANCE;
        }
    }

    public class EventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            String receiver;
            if (action.equals(ConfigKeys.iynin)) {
                receiver = "";
                if (SdkFacade.isReady()) {
                    EventReporter.getInstance().reportEvent(StringDecoder.decode(""));
                }
                taskRunner.scheduleEvent(StringDecoder.decode(""), 500L);
                sender.scheduleEvent(StringDecoder.decode(""), 500L);
                settings.setMode(1);
                AnalyticsService.this.getTaskRunner().checkSessionExpiry();
                store.schedule(StringDecoder.decode(""), 500L);
                timer.schedule(StringDecoder.decode(""), 500L);
                reporter.schedule(StringDecoder.decode(""), 500L);
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(""), 128);
                collector.collect(bundle);
            } else if (action.equals(ConfigKeys.iici)) {
                if (context == null) {
                    return;
                }
                ConnectivityManager connMgr;
                try {
                    connMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                    if (connMgr == null) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                NetworkInfo networkInfo = null;

                try {
                    networkInfo = connMgr.getActiveNetworkInfo();
                } catch (Exception ignored) {
                }
                if (networkInfo == null || !networkInfo.isAvailable()) {
                    return;
                }

                settings.setMode(3);
                AnalyticsService.this.getTaskRunner().checkSessionExpiry();

                taskRunner.scheduleEvent(StringDecoder.decode(""), 500L);

                sender.scheduleEvent(StringDecoder.decode(""), 500L);

                store.schedule(StringDecoder.decode(""), 500L);

                timer.schedule(StringDecoder.decode(""), 500L);

                reporter.schedule(StringDecoder.decode(""), 500L);

                receiver = "";
            } else {
                return;
            }

            EventDispatcher.dispatch(context, config, StringDecoder.decode(receiver));
        }
    }

}
