package StringTable.feature.common.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import gsmType.runtime.checks.Checks;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

import trade.component.runtime.UserAttribution;

/**
 * Provider for {@link UserAttribution}.
 */
public interface UserAttributionProvider {

    Holder HOLDER = Holder.INSTANCE;

    /** Return attribution for the given context. */
    UserAttribution getUserAttribution(Context context);

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final UserAttributionProvider get() {
            Lock lock = svcregistry.core.api.scope.ServiceRegistrar.Store.getLock();
            lock.lock();
            UserAttributionProvider provider;
            try {
                Object o = svcregistry.core.api.scope.ServiceRegistrar.Store.getServices().get(UserAttributionProvider.class);
                provider = (UserAttributionProvider) (!(o instanceof UserAttributionProvider) ? null : o);
            } finally {
                lock.unlock();
            }
            if (provider == null) {
                String name = UserAttributionProvider.class.getName();
                Checks.join(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return provider;
        }
    }
}
