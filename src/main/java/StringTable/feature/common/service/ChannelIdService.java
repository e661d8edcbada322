package StringTable.feature.common.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

/**
 * Channel id service.
 */
public interface ChannelIdService {

    Holder HOLDER = Holder.INSTANCE;

    String getChannelId(Context context);

    String getTitle(Context context);

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final ChannelIdService get() {
            Lock lock = servicehub.core.registry.api.ServiceRegistry.getLock();
            lock.lock();
            ChannelIdService service;
            try {
                Object o = servicehub.core.registry.api.ServiceRegistry.getServices().get(ChannelIdService.class);
                service = (ChannelIdService) (!(o instanceof ChannelIdService) ? null : o);
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = ChannelIdService.class.getName();
                Intrinsics.stringPlus(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }
}
