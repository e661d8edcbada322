package StringTable.feature.common.service;

/**
 * Convenience entry points for channel-related services.
 */
public final class ChannelServices {

    /** Get the channel id service. */
    public static ChannelIdService get() {
        return ChannelIdService.HOLDER.get();
    }
}
