package app.scanner.base.core.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import app.core.service.registry.RegistryHolder;

public interface DeviceInfoProvider {
    Locator LOCATOR = Locator.INSTANCE;

    String getImei(Context context);

    String getModel(Context context);

    String getOsVersion(Context context);

    String getAndroidId(Context context);

    String getSerialNumber(Context context);

    String getProduct(Context context);

    String getChannelId(Context context);

    String getBrand(Context context);

    String getManufacturer(Context context);

    String getDeviceName(Context context);

    int getScreenWidth(Context context);

    int getScreenHeight(Context context);

    String getRegion(Context context);

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        public final DeviceInfoProvider get() {
            Lock lock = RegistryHolder.INSTANCE.getLock();
            DeviceInfoProvider instance;
            lock.lock();
            try {
                Object service = RegistryHolder.INSTANCE.getRegistry().get(DeviceInfoProvider.class);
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
