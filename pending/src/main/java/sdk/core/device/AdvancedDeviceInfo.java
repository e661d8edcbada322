package sdk.core.device;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import sdk.common.runtime.SdkRuntime;
import tormeria.nit.iynin.session.ChannelReader;
import sdk.common.runtime.storage.SessionStore;
import tormeria.nit.iynin.executor.BackgroundExecutor;
import sdk.core.common.device.EnvironmentCheck;
import sdk.core.internal.receiver.InstallReferrerReceiver;

public class AdvancedDeviceInfo extends DefaultDeviceInfo {
    @Override
    public boolean isBasicMode() {
        return false;
    }

    public boolean isOptedInByDefault() {
        return false;
    }

    // Stores the tracking default once, then listens for a broadcast while tracking is still off
    @Override
    public void initialize() {
        boolean privacyAccepted = SdkRuntime.isPrivacyAccepted();
        if (!privacyAccepted && !SessionStore.hasKey(sdk.core.module.main.common.StringDecoder.decode(""))) {
            SessionStore.putLong(sdk.core.module.main.common.StringDecoder.decode(""), 1L);
        } else if (privacyAccepted && !SessionStore.hasKey(sdk.core.module.main.common.StringDecoder.decode(""))) {
            SessionStore.putLong(sdk.core.module.main.common.StringDecoder.decode(""), isOptedInByDefault() ? 1L : 0L);
        }
        if (SessionStore.getLongValue(sdk.core.module.main.common.StringDecoder.decode(""), 0L) == 0) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(sdk.core.module.main.common.StringDecoder.decode(""));
            Context context = SdkRuntime.getApplication();
            InstallReferrerReceiver receiver = new InstallReferrerReceiver();
            Handler handler = new Handler(BackgroundExecutor.getHandlerThread().getLooper());
            context.registerReceiver(receiver, filter, null, handler);
        }
    }

    public final boolean isTracking() {
        return isOptedInByDefault() || SessionStore.getLongValue(sdk.core.module.main.common.StringDecoder.decode(""), 0L) > 0;
    }

    @Override
    public boolean enabled() {
        return isOptedInByDefault() || SessionStore.getLongValue(sdk.core.module.main.common.StringDecoder.decode(""), 0L) > 0;
    }

    @Override
    public boolean hasPermission() {
        return isTracking();
    }

    // From Android 8 on, allowed unless the device is flagged or the channel matches; then tracking decides
    @Override
    public boolean shouldCollectOaid() {
        if (SdkRuntime.isEnabled() && !SdkRuntime.isInitialized()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        if (EnvironmentCheck.isFlaggedDevice()) {
            return isTracking();
        }
        String channel = ChannelReader.getChannel(SdkRuntime.getApplication());
        if (channel.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            return isTracking();
        }
        return true;
    }

    @Override
    public boolean isRiskCheckEnabled() {
        return isTracking();
    }
}
