package StringTable.feature.common.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

import trade.component.runtime.UserAttribution;

/**
 * Provider for {@link UserAttribution}.
 */
public interface UserAttributionProvider {

    Holder HOLDER = Holder.INSTANCE;

    /** Return attribution for the given context. */
    UserAttribution queryAttribution(Context context);

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final UserAttributionProvider get() {
            Lock lock = app.core.service.registry.RegistryHolder.lock;
            lock.lock();
            UserAttributionProvider provider;
            try {
                Object o = app.core.service.registry.RegistryHolder.registry.get(UserAttributionProvider.class);
                provider = (UserAttributionProvider) (!(o instanceof UserAttributionProvider) ? null : o);
            } finally {
                lock.unlock();
            }
            if (provider == null) {
                String name = UserAttributionProvider.class.getName();
                Intrinsics.stringPlus(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return provider;
        }
    }
}
