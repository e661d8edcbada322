package app.core.prefs;

import android.content.Context;
import android.provider.Settings;

import StringTable.feature.common.service.ChannelIdService;
import sdk.core.module.main.common.StringDecoder;
import servicehub.core.registry.api.ServiceRegistry;

/** Channel, platform name and device id sent with the payment requests. */
public final class PlatformInfo {

    private PlatformInfo() {
    }

    // the channel of the registered ChannelIdService; null while none is registered
    public static String getChannel(Context context) {
        Object service;
        ServiceRegistry.INSTANCE.getLock().lock();
        try {
            service = ServiceRegistry.INSTANCE.getServices().get(ChannelIdService.class);
        } finally {
            ServiceRegistry.INSTANCE.getLock().unlock();
        }
        return service instanceof ChannelIdService ? ((ChannelIdService) service).getChannelId(context) : null;
    }

    public static String getPlatformName(Context context) {
        return StringDecoder.decode("");
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
