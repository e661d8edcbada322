package sdk.stats.core.report;

import android.os.Bundle;

import org.alex.analytics.Alex;
import org.alex.analytics.AlexThreshold;

import sdk.core.api.SdkFacade;
import sdk.analytics.config.ThresholdValues;
import sdk.stats.core.report.tracker.client.TrackerProvider;
import sdk.stats.core.report.tracker.client.TrackerSession;
import sdk.analytics.config.util.PermissionChecks;
import sdk.core.module.main.common.StringDecoder;

public class EventReporter {
    public static TrackerProvider provider;

    public static void reportNetworkStats(String connectionType, String domain, int port, int attemptCount, long dnsTime, long connectTime, long totalTime, long timestamp, String closeReason, String errorMessage, long processingTime, long waitTime, long transferTime, long bytesSent, long bytesReceived, long statusCode, String method, String protocol, String description) {
        if (!PermissionChecks.isNetworkAllowed(SdkFacade.getAppContext())) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), connectionType);
        args.putString(StringDecoder.decode(""), domain);
        args.putInt(StringDecoder.decode(""), port);
        args.putInt(StringDecoder.decode(""), attemptCount);
        args.putLong(StringDecoder.decode(""), dnsTime);
        args.putLong(StringDecoder.decode(""), connectTime);
        args.putLong(StringDecoder.decode(""), totalTime);
        args.putLong(StringDecoder.decode(""), timestamp);
        args.putString(StringDecoder.decode(""), closeReason);
        args.putString(StringDecoder.decode(""), errorMessage);
        args.putLong(StringDecoder.decode(""), processingTime);
        args.putLong(StringDecoder.decode(""), waitTime);
        args.putLong(StringDecoder.decode(""), transferTime);
        args.putLong(StringDecoder.decode(""), bytesSent);
        args.putLong(StringDecoder.decode(""), bytesReceived);
        args.putLong(StringDecoder.decode(""), statusCode);
        args.putString(StringDecoder.decode(""), method);
        args.putString(StringDecoder.decode(""), protocol);
        args.putString(StringDecoder.decode(""), description);
        TrackerSession session = getProvider().getSession();
        session.ensureStarted();
        session.sendCode(84017781, args);
    }

    public static void reportCodeWithExtras(int code, Bundle extras) {
        if (ThresholdValues.getThresholdValue(AlexThreshold.ENABLE_DEBUG_LOGGER) != 1L) {
            return;
        }
        if (!PermissionChecks.isTelephonyAllowed(SdkFacade.getAppContext())) {
            return;
        }
        Bundle args = extras;
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(StringDecoder.decode(""), code);
        TrackerSession session = getProvider().getSession();
        session.ensureStarted();
        session.sendCode(67253109, args);
    }

    public static void reportCode(int code) {
        if (ThresholdValues.getThresholdValue(AlexThreshold.ENABLE_DEBUG_LOGGER) != 1L) {
            return;
        }
        if (!PermissionChecks.isTelephonyAllowed(SdkFacade.getAppContext())) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(""), code);
        TrackerSession session = getProvider().getSession();
        session.ensureStarted();
        session.sendCode(67253109, args);
    }

    public static void reportStrings(String mediaType, String screenType, String deviceModel, String osVersion, String region) {
        if (!PermissionChecks.isAudioAllowed(SdkFacade.getAppContext())) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), mediaType);
        args.putString(StringDecoder.decode(""), screenType);
        args.putString(StringDecoder.decode(""), deviceModel);
        args.putString(StringDecoder.decode(""), osVersion);
        args.putString(StringDecoder.decode(""), region);
        TrackerSession session = getProvider().getSession();
        session.ensureStarted();
        session.sendCode(67276405, args);
    }

    public static TrackerProvider getProvider() {
        if (provider == null) {
            synchronized (EventReporter.class) {
                if (provider == null) {
                    provider = Alex.getTracker(StringDecoder.decode(""));
                }
            }
        }
        return provider;
    }
}
