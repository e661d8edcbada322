package app.scanner.base.core.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

public interface ActivityFragmentHost {
    Locator LOCATOR = Locator.INSTANCE;

    Fragment createFragment(Context context);

    void attachToActivity(Activity activity);

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final ActivityFragmentHost get() {
            Lock lock = RegistryHolder.INSTANCE.getLock();
            ActivityFragmentHost service;
            lock.lock();
            try {
                Object service2 = RegistryHolder.INSTANCE.getRegistry().get(ActivityFragmentHost.class);
                if (!(service2 instanceof ActivityFragmentHost)) {
                    service2 = null;
                }
                service = (ActivityFragmentHost) service2;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = ActivityFragmentHost.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
