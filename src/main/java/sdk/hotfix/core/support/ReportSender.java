/*
 * Sends patching events to analytics in two forms. reportDetailed and reportInfo go through
 * SdkFacade.sendEvent with a group, an optional key and action, and the device id and channel
 * stored by setDeviceInfo. reportError logs only group and key straight to the EventLogger.
 */
package sdk.hotfix.core.support;

import android.annotation.SuppressLint;
import android.os.Bundle;

import org.alex.analytics.Alex;

import sdk.analytics.internal.event.logging.api.EventLogger;
import sdk.core.api.SdkFacade;
import sdk.core.module.main.common.StringDecoder;

@SuppressLint("LongLogTag")
public final class ReportSender {
    /**
     * These stay empty until setDeviceInfo is called, and are sent even while empty.
     */
    public static String deviceId = "";
    public static String channel = "";
    /**
     * Obtained once, when the class first loads.
     */
    public static final EventLogger analytics = Alex.iitnynna();

    /**
     * A null argument keeps the previous value, so neither field can be cleared here.
     */
    public static void setDeviceInfo(String deviceId, String channel) {
        if (deviceId != null) {
            ReportSender.deviceId = deviceId;
        }
        if (channel != null) {
            ReportSender.channel = channel;
        }
    }

    public static void reportInfo(String group, String key) {
        // Same event as reportDetailed, with the action left out.
        reportDetailed(group, key, null);
    }

    public static void reportDetailed(String group, String key, String action1) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), group);
        // Null key or action is omitted from the bundle rather than stored as null.
        if (key != null) {
            args.putString(StringDecoder.decode(""), key);
        }
        if (action1 != null) {
            args.putString(StringDecoder.decode(""), action1);
        }
        args.putString(StringDecoder.decode(""), channel);
        args.putString(StringDecoder.decode(""), deviceId);
        SdkFacade.sendEvent(StringDecoder.decode(""), 84030837, args);
    }

    public static void reportError(String group, String key) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), group);
        if (key != null) {
            args.putString(StringDecoder.decode(""), key);
        }
        try {
            // Only IllegalStateException is caught; any other exception reaches the caller.
            analytics.logEvent(67240821, args);
        } catch (IllegalStateException e) {
            // the event is dropped
        }
    }



}
