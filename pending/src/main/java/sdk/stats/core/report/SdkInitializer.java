package sdk.stats.core.report;

import android.app.Application;
import android.os.Bundle;

import app.analytics.AnalyticsConfig;
import app.analytics.AnalyticsService;
import app.core.HttpCall;
import app.core.RequestTrace;
import app.core.TraceListener;
import tormeria.nit.iynin.settings.SettingsHolder;
import sdk.stats.core.BaseApp;
import tasks.AsyncTask2;
import tasks.Task;
import sdk.core.module.main.common.StringDecoder;
import web.RequestUrl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.alex.analytics.Alex;
import org.json.JSONArray;

public class SdkInitializer {
    public static Class<? extends BaseApp> appClass;
    public static boolean initialized;
    public static List<Alex.EventListener> pendingListeners = new ArrayList<>();

    public static boolean start(Application application, Class<? extends BaseApp> cls) {
        HttpCall.setTraceListener(new TraceListener() {
            @Override
            public void onTraceEnd(RequestTrace requestTrace) {
                String secure = String.valueOf(requestTrace.secureConnection);
                RequestUrl response = requestTrace.response;
                String responseUrl;
                if (response == null) {
                    responseUrl = StringDecoder.decode("");
                } else {
                    responseUrl = response.toString();
                }
                RequestUrl request = requestTrace.request;
                String requestUrl;
                if (request == null) {
                    requestUrl = StringDecoder.decode("");
                } else {
                    requestUrl = request.toString();
                }
                // 63 is '?': cut off the query part
                if (responseUrl.contains(StringDecoder.decode(""))) {
                    responseUrl = responseUrl.substring(0, responseUrl.indexOf(63));
                }
                String query;
                String path;
                if (requestUrl.contains(StringDecoder.decode(""))) {
                    path = requestUrl.substring(0, requestUrl.indexOf(63));
                    query = requestUrl.length() - path.length() > 1 ? requestUrl.substring(requestUrl.indexOf(63) + 1, requestUrl.length())
                            : StringDecoder.decode("");
                } else {
                    path = requestUrl;
                    query = "";
                }
                String state = StringDecoder.decode(requestTrace.done ? "" : "");
                IOException failure = requestTrace.failure;
                String message = failure == null ? StringDecoder.decode("")
                        : failure.getMessage();
                int size = requestTrace.connections.size();
                long endTime = requestTrace.endTimeMs;
                JSONArray addresses = new JSONArray();
                String statusCode = String.valueOf(requestTrace.responseStatusCode);
                long dnsTime = 0L;
                long connectTime = 0L;
                long userWaitTime = 0L;
                long sendTime = 0L;
                long waitTime = 0L;
                long receiveTime = 0L;
                long totalTime = 0L;
                long bytesTransferred = 0L;
                long bytesReceived = 0L;
                byte protocol = -100;
                for (RequestTrace.Attempt attempt : requestTrace.connections) {
                    protocol = attempt.protocol;
                    userWaitTime += attempt.userWaitTimeMs;
                    for (RequestTrace.ConnectionInfo connectionInfo : attempt.connections) {
                        dnsTime += connectionInfo.dnsLookupTimeMs;
                        connectTime += connectionInfo.connectDurationMs;
                        InetSocketAddress address = connectionInfo.address;
                        if (address != null && address.getAddress() != null) {
                            addresses.put(connectionInfo.address.getAddress().getHostAddress());
                        }
                    }
                    for (RequestTrace.Timing timing : attempt.timings) {
                        receiveTime += timing.receiveTimeMs;
                        sendTime += timing.sendTimeMs;
                        waitTime += timing.waitTimeMs;
                        bytesReceived += timing.bytesReceived;
                        totalTime += timing.totalTimeMs;
                        bytesTransferred += timing.bytesTransferred;
                    }
                }
                EventReporter.reportNetworkStats(secure, responseUrl, protocol, size, dnsTime, connectTime, userWaitTime, endTime, state, message, sendTime, waitTime, receiveTime, totalTime, bytesTransferred, bytesReceived, statusCode, query, path);
            }
        });
        for (Alex.EventListener listener : pendingListeners) {
            AnalyticsService.getInstance().addListener(listener);
        }
        pendingListeners.clear();
        boolean started = false;
        try {
            AnalyticsService.getInstance().start(cls.getName());
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(""), 4);
            AnalyticsService.getInstance().sendBundle(bundle);
            started = true;
        } catch (Exception e) {
        }
        if (started) {
            StartupHooks.install(application);
        }
        return started;
    }

    public static boolean startUnchecked(Application application, Class cls) {
        return start(application, cls);
    }

    public static boolean isAppClassMissing(String name) {
        return appClass == null;
    }

    public static void init(Application application, Class<? extends BaseApp> cls) {
        synchronized (SdkInitializer.class) {
            if (initialized) {
                return;
            }
            SettingsHolder.setCallback(new SettingsHolder.Callback() {
                @Override
                public void onEvent(String name, int code, Bundle bundle) {
                    Alex.getTracker(name).sendCodeWithBundle(code, bundle);
                }
            });
            if (cls != null) {
                try {
                    Class.forName(cls.getName()).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(StringDecoder.decode(""));
                }
            }
            initialized = true;
        }
        appClass = cls;
        if (!start(application, cls)) {
            AsyncTask2.delay(2000L).continueWith(new Task() {
                public Void retry(AsyncTask2<Void> asyncTask2) {
                    SdkInitializer.startUnchecked(application, cls);
                    return null;
                }

                @Override
                public Object then(AsyncTask2 asyncTask2) {
                    return retry(asyncTask2);
                }
            }, ((AnalyticsConfig) null).executor);
        }
    }
}
