package StringTable.feature.common.service;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;

import gsmType.runtime.checks.Checks;

import java.util.concurrent.locks.Lock;

import quiver.trade.service.registrant.ServiceNotFoundException;

/**
 * Device info service.
 */
public interface DeviceInfoService {

    Holder HOLDER = Holder.INSTANCE;

    String getImei(Context context);

    String getChannelName();

    int getPlatformId(Context context);

    String getOsVersion(Context context);

    int getVersionCode(Context context);

    String getBuildNumber(Context context);

    String getDeviceModel(Context context);

    int getScreenDensity(Context context);

    int getScreenWidth(Context context);

    String getManufacturer(Context context);

    String getDeviceId(Context context);

    String getLocale(Context context);

    final class Holder {

        public static final Holder INSTANCE = new Holder();

        public final DeviceInfoService get() {
            Lock lock = svcregistry.core.api.scope.ServiceRegistrar.Store.getLock();
            lock.lock();
            DeviceInfoService service;
            try {
                Object o = svcregistry.core.api.scope.ServiceRegistrar.Store.getServices().get(DeviceInfoService.class);
                service = (DeviceInfoService) (!(o instanceof DeviceInfoService) ? null : o);
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = DeviceInfoService.class.getName();
                Checks.join(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

    final class DeviceInfoResolver {

        public static String resolveDeviceId(DeviceInfoService service, Context context) {
            Checks.checkParameter(service, StringDecoder.decode(""));
            Checks.checkParameter(context, StringDecoder.decode(""));
            return service.getDeviceId(context);
        }
    }
}
