package app.scanner.base.core.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

import trade.intelligence.scanning.matrix.base.scan.ResultType;

public interface Navigator {
    Locator LOCATOR = Locator.INSTANCE;

    void openProtractor(Context context);

    void openGuaHua(Context context);

    void openScanResult(Context context, ResultType resultType, String scanResult);

    void openSpirit(Context context);

    void openScanRecord(Context context);

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final Navigator get() {
            Lock lock = RegistryHolder.INSTANCE.getLock();
            Navigator navigator;
            lock.lock();
            try {
                Object service = RegistryHolder.INSTANCE.getRegistry().get(Navigator.class);
                if (!(service instanceof Navigator)) {
                    service = null;
                }
                navigator = (Navigator) service;
            } finally {
                lock.unlock();
            }
            if (navigator == null) {
                String name = Navigator.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return navigator;
        }
    }

}
