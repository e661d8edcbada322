package app.scanner.base.core.service;

import app.config.remote.annotation.cloud.CloudMarker;
import app.config.remote.model.value.ConfigHolder;
import appkit.startup.base.lifecycle.settings.IntValue;
import appkit.startup.base.lifecycle.settings.LongValue;
import appkit.startup.base.lifecycle.settings.StringValue;
import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import quiver.trade.service.registrant.ServiceNotFoundException;

import servicehub.core.registry.api.ServiceRegistry;

public interface ConfigService {
    Locator LOCATOR = Locator.INSTANCE;

    @CloudMarker(name = "NEW_CUSTOMER_SERVICE_CONTACT_INFORMATION", encryptedKey = "")
    ConfigHolder<StringValue> getCustomerServiceContact();

    @CloudMarker(name = "CRAZY_SUBSCRIPTION", encryptedKey = "")
    ConfigHolder<IntValue> getCrazySubscriptionFlag();

    @CloudMarker(name = "HXJB_WHITE_PACKAGE_ENABLE", encryptedKey = "")
    ConfigHolder<IntValue> getWhitePackageFlag();

    ConfigHolder<LongValue> getConfigList();

    final class Locator {

        public static final Locator INSTANCE = new Locator();

        public final ConfigService get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            ConfigService service;
            lock.lock();
            try {
                Object service2 = ServiceRegistry.INSTANCE.getRegistry().get(ConfigService.class);
                if (!(service2 instanceof ConfigService)) {
                    service2 = null;
                }
                service = (ConfigService) service2;
            } finally {
                lock.unlock();
            }
            if (service == null) {
                String name = ConfigService.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                throw new ServiceNotFoundException(name);
            }
            return service;
        }
    }

}
