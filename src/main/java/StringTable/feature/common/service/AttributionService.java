package StringTable.feature.common.service;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

import trade.component.runtime.UserAttribution;

/**
 * Service for attribution data.
 */
public interface AttributionService {

    Holder HOLDER = Holder.INSTANCE;

    /** Attribution time accessor. */
    long getAttributionTime();

    /** User attribution accessor. */
    UserAttribution getUserAttribution();

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final AttributionService get() {
            Lock lock = servicehub.core.registry.api.ServiceRegistry.getLock();
            lock.lock();
            AttributionService service;
            try {
                Object o = servicehub.core.registry.api.ServiceRegistry.getServices().get(AttributionService.class);
                service = (AttributionService) (!(o instanceof AttributionService) ? null : o);
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = AttributionService.class.getName();
                Intrinsics.stringPlus(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }
}
