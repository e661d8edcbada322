package app.scanner.base.core.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import registry.core.service.api.ServiceRegistry;

public interface DeviceInfoProvider {
    Locator LOCATOR = Locator.INSTANCE;

    String getImei(Context context);

    String getModel(Context context);

    String getOsVersion(Context context);

    String getAndroidId(Context context);

    String getSerialNumber(Context context);

    String getProductName(Context context);

    String getChannelId(Context context);

    String getBrand(Context context);

    String getManufacturer(Context context);

    String getBuildId(Context context);

    int getScreenWidth(Context context);

    int getScreenHeight(Context context);

    String getRegion(Context context);

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final DeviceInfoProvider get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            DeviceInfoProvider instance;
            lock.lock();
            try {
                Object service = ServiceRegistry.INSTANCE.getRegistry().get(DeviceInfoProvider.class);
                if (!(service instanceof DeviceInfoProvider)) {
                    service = null;
                }
                instance = (DeviceInfoProvider) service;
            } finally {
                lock.unlock();
            }
            if (instance == null) {
                String name = DeviceInfoProvider.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return instance;
        }
    }

}
