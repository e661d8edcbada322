/*
 * Sets up a cache SDK during app startup and gives it a provider for configuration and identity
 * lookups. doInit, the lifecycle entry point, hands init to AsyncTask2, and init registers
 * ConfigProviderImpl by class with CacheSdk. The provider forwards typed key lookups to
 * ConfigFacade.instance. It builds its identity strings from the device key of the application
 * that AppHolder currently holds.
 */
package appkit.startup.base.tasks.cache;

import android.app.Application;

import cellId.app.core.holder.AppHolder;

import tormeria.iicSat.iynin.config.ConfigFacade;
import sdk.settings.CacheSdk;
import sdk.settings.ConfigProvider;

import sdk.core.module.main.common.StringDecoder;
import StringTable.feature.common.service.DeviceInfoService;
import appkit.startup.base.lifecycle.initializer.BaseInitializer;

import cellType.AsyncTask2;

import gsmType.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer extends BaseInitializer {

    /**
     * Shared singleton for the startup lifecycle; the class keeps no per-instance state.
     */
    public static final AppInitializer instance = new AppInitializer();

    @Override
    public void doInit(final Application application) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
        // The null check runs before the work is handed to AsyncTask2, so a null application fails
        // on the caller's thread rather than inside the queued task.
        AsyncTask2.execute(() -> AppInitializer.init(application));
    }

    /**
     * Static and returning Unit.INSTANCE, so it serves as the body of the lambda queued by doInit
     * and can also be called directly.
     */
    public static final Unit init(Application application) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));
        CacheSdk.init(application, ConfigProviderImpl.class);
        return Unit.INSTANCE;
    }

    public static final class ConfigProviderImpl extends ConfigProvider {
        @Override
        public String getString(String key, String defaultValue) {
            Intrinsics.checkNotNull(key, StringDecoder.decode(""));
            Intrinsics.checkNotNull(defaultValue, StringDecoder.decode(""));
            String value = ConfigFacade.instance.getString(key, defaultValue);
            // A null from ConfigFacade makes this throw instead of being returned to the SDK.
            Intrinsics.checkNotNull(value);
            return value;
        }

        @Override
        public String getDeviceId() {
            DeviceInfoService deviceInfoService = DeviceInfoService.Companion.get();
            Application application = AppHolder.currentApplication();
            // Throws if AppHolder holds no application yet, so this lookup only works once an
            // application has been set there.
            Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
            String deviceKey = deviceInfoService.getDeviceKey(application);
            // The result is the device key wrapped between two decoded strings; getChannel and
            // getAppKey build their values the same way.
            return StringDecoder.decode("") + deviceKey
                    + StringDecoder.decode("");
        }

        @Override
        public String getChannel() {
            DeviceInfoService deviceInfoService = DeviceInfoService.Companion.get();
            Application application = AppHolder.currentApplication();
            Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
            String deviceKey = deviceInfoService.getDeviceKey(application);
            return StringDecoder.decode("") + deviceKey
                    + StringDecoder.decode("");
        }

        @Override
        public int getInt(String key, int defaultValue) {
            Intrinsics.checkNotNull(key, StringDecoder.decode(""));
            // The default is a primitive here, so only the key needs a null check, unlike
            // getString.
            return ConfigFacade.instance.getInt(key, defaultValue);
        }

        @Override
        public long getLong(String key, long defaultValue) {
            Intrinsics.checkNotNull(key, StringDecoder.decode(""));
            return ConfigFacade.instance.getLong(key, defaultValue);
        }

        @Override
        public String getAppKey() {
            DeviceInfoService deviceInfoService = DeviceInfoService.Companion.get();
            Application application = AppHolder.currentApplication();
            Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
            String deviceKey = deviceInfoService.getDeviceKey(application);
            return StringDecoder.decode("") + deviceKey
                    + StringDecoder.decode("");
        }
    }
}
