/*
 * Supplies typed reads of payment settings from ConfigFacade.INSTANCE, each with a built-in
 * default for when nothing is stored. All key names are static strings produced by StringDecoder
 * when the class loads. The fallback value is built in a static block from a decoded prefix and
 * the device id that DeviceInfoProvider returns for SdkFacade's application, so that application
 * must be available before this class is first used. The string getters replace a null result from
 * the facade with a default instead of passing it on.
 */
package app.sdk.core.base.pay.config;

import android.app.Application;

import app.scanner.base.core.service.DeviceInfoProvider;
import sdk.core.module.main.common.StringDecoder;

import tormeria.iicSat.iynin.config.ConfigFacade;
import sdk.core.api.SdkFacade;

/**
 * Keys and accessors for payment configuration values stored through {@link ConfigFacade}.
 */
public final class ConfigKeys {
    /**
     * Store name passed to the three-argument getString in getFallbackSetting; every other getter
     * uses the facade's two-argument form.
     */
    public static final String defaultPrefsName = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String retryLimitKey = StringDecoder.decode("");
    public static final String urlKey = StringDecoder.decode("");
    public static final String channelKey = StringDecoder.decode("");
    public static final String tokenKey = StringDecoder.decode("");
    public static final String primaryFlagKey = StringDecoder.decode("");
    public static final String timeoutKey = StringDecoder.decode("");
    public static final String secondaryFlagKey = StringDecoder.decode("");
    public static final String tertiaryFlagKey = StringDecoder.decode("");
    public static final String fallbackKey = StringDecoder.decode("");

    public static final ConfigKeys INSTANCE = new ConfigKeys();

    /**
     * Set once by the static block below. It is public and not final, so other code can replace
     * it, and getFallbackSetting reads it again on each call.
     */
    public static String fallbackValue;

    static {
        String prefix = StringDecoder.decode("");
        DeviceInfoProvider deviceInfo = DeviceInfoProvider.INSTANCE.create();
        Application application = SdkFacade.getApplication();
        // Java string concatenation appends the text "null" if getDeviceId returns null, so this
        // line does not throw on a missing id.
        fallbackValue = prefix + deviceInfo.getDeviceId(application) + "";
    }

    public final int getRetryLimit() {
        // Returns 10 when no value is stored.
        return ConfigFacade.INSTANCE.getInt(retryLimitKey, 10);
    }

    public final long getTimeout() {
        // Returns 5100 when no value is stored.
        return ConfigFacade.INSTANCE.getLong(timeoutKey, 5100L);
    }

    public final boolean isPrimaryEnabled() {
        // Flags are stored as ints and only exactly 1 counts as enabled, so 0, 2 or -1 all read as
        // disabled. An unset flag defaults to 1, which means enabled.
        return ConfigFacade.INSTANCE.getInt(primaryFlagKey, 1) == 1;
    }

    public final boolean isSecondaryEnabled() {
        return ConfigFacade.INSTANCE.getInt(secondaryFlagKey, 1) == 1;
    }

    public final boolean isTertiaryEnabled() {
        return ConfigFacade.INSTANCE.getInt(tertiaryFlagKey, 1) == 1;
    }

    public final String getFallbackSetting() {
        String stored = ConfigFacade.INSTANCE.getString(defaultPrefsName, fallbackKey, fallbackValue);
        // The null check covers a facade that returns null even though a default was passed in.
        return stored == null ? fallbackValue : stored;
    }

    public final String getUrl() {
        // Same pattern as getFallbackSetting: the decoded default is used both as the facade
        // default and as the replacement for a null result.
        String value = ConfigFacade.INSTANCE.getString(urlKey, StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }

    public final String getChannel() {
        String value = ConfigFacade.INSTANCE.getString(channelKey, StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }

    public final String getToken() {
        String value = ConfigFacade.INSTANCE.getString(tokenKey, StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }
}
