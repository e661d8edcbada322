package app.scanner.base.core.service;

import android.content.Context;
import android.content.Intent;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

public interface ActivityLauncher {
    Locator LOCATOR = Locator.INSTANCE;

    void launch(
            Context context,
            Function1<? super Intent, Unit> sender
    );

    void launchWithFlag(
            Context context,
            boolean success
    );

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final ActivityLauncher get() {
            Lock lock = RegistryHolder.INSTANCE.getLock();
            ActivityLauncher instance;
            lock.lock();
            try {
                Object service = RegistryHolder.INSTANCE.getRegistry().get(ActivityLauncher.class);
                if (!(service instanceof ActivityLauncher)) {
                    service = null;
                }
                instance = (ActivityLauncher) service;
            } finally {
                lock.unlock();
            }
            if (instance == null) {
                String name = ActivityLauncher.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return instance;
        }
    }

    final class ActivityLauncherDefaults {
        // Bit 2 of the mask means the sender was omitted and defaults to null
        public static void launch(
                ActivityLauncher $this,
                Context context,
                Function1 sender,
                int mask,
                Object object
        ) {
            if (object != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            $this.launch(context, (mask & 2) != 0 ? null : sender);
        }
    }

}
