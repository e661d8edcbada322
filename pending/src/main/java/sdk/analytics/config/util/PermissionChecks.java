package sdk.analytics.config.util;

import android.content.Context;

import sdk.core.api.SdkFacade;
import sdk.core.common.device.RolloutGate;
import sdk.core.common.device.SampleBucket;

public class PermissionChecks {
    public static boolean isNetworkAllowed(Context context) {
        return SampleBucket.isSampled(context, 1);
    }

    public static boolean isStorageAllowed(Context context) {
        return RolloutGate.isOpen(context, 1);
    }

    public static boolean isContactsAllowed(Context context) {
        return RolloutGate.isOpen(context, 1);
    }

    public static boolean isCameraAllowed() {
        return RolloutGate.isOpen(SdkFacade.getContext(), 10);
    }

    public static boolean isAudioAllowed(Context context) {
        return SampleBucket.isSampled(context, 1);
    }

    public static boolean isLocationAllowed(Context context) {
        return SampleBucket.isSampled(context, 1);
    }

    public static boolean isBasicAllowed() {
        if (SdkFacade.isMainProcess()) {
            return true;
        }
        return RolloutGate.isOpen(SdkFacade.getContext(), 1);
    }
}
