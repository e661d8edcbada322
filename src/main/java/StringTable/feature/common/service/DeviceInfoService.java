package StringTable.feature.common.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

/**
 * Device info service.
 */
public interface DeviceInfoService {

    Holder HOLDER = Holder.INSTANCE;

    default String getImei(Context context) {
        return StringDecoder.decode("");
    }

    String getChannelName();

    int getPlatformId(Context context);

    String getOsVersion(Context context);

    int getVersionCode(Context context);

    int getBuildNumber(Context context);

    String getSerialNumber(Context context);

    String getAppName(Context context);

    String getAppDescription(Context context);

    String getPackageName(Context context);

    String getDeviceModel(Context context);

    int getScreenDensity(Context context);

    int getScreenWidth(Context context);

    String getManufacturer(Context context);

    String getDeviceId(Context context);

    String getLocale(Context context);

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final DeviceInfoService get() {
            Lock lock = servicehub.core.registry.api.ServiceRegistry.getLock();
            lock.lock();
            DeviceInfoService service;
            try {
                Object o = servicehub.core.registry.api.ServiceRegistry.getServices().get(DeviceInfoService.class);
                service = (DeviceInfoService) (!(o instanceof DeviceInfoService) ? null : o);
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = DeviceInfoService.class.getName();
                Intrinsics.stringPlus(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

    final class DeviceInfoResolver {

        public static String resolveDeviceId(DeviceInfoService service, Context context) {
            Intrinsics.checkNotNullParameter(service, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return service.getDeviceId(context);
        }
    }
}
