package app.scanner.base.core.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

public interface FragmentProvider {
    Locator LOCATOR = Locator.INSTANCE;

    Fragment createFragment(Context context);

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final FragmentProvider get() {
            Lock lock = RegistryHolder.INSTANCE.getLock();
            FragmentProvider instance;
            lock.lock();
            try {
                Object service = RegistryHolder.INSTANCE.getRegistry().get(FragmentProvider.class);
                if (!(service instanceof FragmentProvider)) {
                    service = null;
                }
                instance = (FragmentProvider) service;
            } finally {
                lock.unlock();
            }
            if (instance == null) {
                String name = FragmentProvider.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return instance;
        }
    }

}
