/*
 * Implements ConfigService by giving each accessor a ConfigHolder built on a StoredSetting. The
 * key comes from the CloudMarker on the interface method, found by reflection. The raw text comes
 * from a shared-preferences file that is read again on every access. StoredSetting supplies only
 * that text, and turning it into a value is left to the Setting base class with the converter
 * given here. The four holders are built during field initialization, so a name that matches no
 * interface method makes construction fail.
 */
package at.remote.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.remote.annotation.cloud.CloudMarker;
import app.config.remote.model.value.ConfigHolder;
import app.scanner.base.core.service.ConfigService;
import appkit.startup.base.lifecycle.settings.Converter;
import appkit.startup.base.lifecycle.settings.IntConverter;
import appkit.startup.base.lifecycle.settings.IntValue;
import appkit.startup.base.lifecycle.settings.LongConverter;
import appkit.startup.base.lifecycle.settings.LongValue;
import appkit.startup.base.lifecycle.settings.Setting;
import appkit.startup.base.lifecycle.settings.StringConverter;
import appkit.startup.base.lifecycle.settings.StringValue;
import appkit.startup.base.lifecycle.settings.Value;
import appkit.startup.base.lifecycle.settings.ValueFactory;
import sdk.core.api.SdkFacade;
import sdk.core.module.main.common.StringDecoder;

import java.lang.reflect.Method;

/**
 * The app's {@link ConfigService}: each value is the text the cloud-config sync stored in shared
 * preferences under the method's {@link CloudMarker} name, or its default (0, 0L, "") while none is stored.
 */
public final class ConfigServiceImpl implements ConfigService {

    /**
     * Field initializers call keyOf by reflection, so an accessor renamed in ConfigService but not
     * here throws IllegalArgumentException when this class is constructed.
     */
    public final ConfigHolder<StringValue> customerServiceContact =
            holder("getCustomerServiceContact", ValueFactory.ofString(""), StringConverter.instance);

    public final ConfigHolder<IntValue> crazySubscriptionFlag =
            holder("getCrazySubscriptionFlag", ValueFactory.ofInt(0), IntConverter.instance);

    public final ConfigHolder<IntValue> whitePackageFlag =
            holder("getWhitePackageFlag", ValueFactory.ofInt(0), IntConverter.instance);

    /**
     * Read as a long through LongConverter with 0L as its default; the method name passed must
     * match a ConfigService method exactly.
     */
    public final ConfigHolder<LongValue> configList =
            holder("getConfigList", ValueFactory.ofLong(0L), LongConverter.instance);

    /**
     * Each call builds a new instance with new holders, but all of them read the same preferences
     * file, so separate instances return the same values.
     */
    public static ConfigService create() {
        return new ConfigServiceImpl();
    }

    @Override
    public ConfigHolder<StringValue> getCustomerServiceContact() {
        return this.customerServiceContact;
    }

    @Override
    public ConfigHolder<IntValue> getCrazySubscriptionFlag() {
        return this.crazySubscriptionFlag;
    }

    @Override
    public ConfigHolder<IntValue> getWhitePackageFlag() {
        return this.whitePackageFlag;
    }

    @Override
    public ConfigHolder<LongValue> getConfigList() {
        return this.configList;
    }

    /**
     * Ties one accessor's key, default and converter together; the type parameter T makes the
     * default and the converter agree on the value type.
     */
    private static <T extends Value<?>> ConfigHolder<T> holder(String methodName, T defaultValue, Converter<String, T> converter) {
        return new ConfigHolder<>(new StoredSetting<>(keyOf(methodName), defaultValue, converter));
    }

    // The key is the CloudMarker name of the ConfigService method; a method without one is stored under its own name
    public static String keyOf(String methodName) {
        // getMethod finds only public methods with no parameters, which matches the no-argument
        // accessors. A marker named "x" yields "x"; a method with no marker keeps its own name as
        // the key.
        Method method;
        try {
            method = ConfigService.class.getMethod(methodName);
        } catch (NoSuchMethodException e) {
            // A method name that does not exist is a programming error, so it surfaces as an
            // unchecked exception whose message is that name.
            throw new IllegalArgumentException(methodName, e);
        }
        CloudMarker marker = method.getAnnotation(CloudMarker.class);
        return marker == null ? methodName : marker.name();
    }

    /**
     * A setting whose raw text the cloud-config sync keeps in the app's shared preferences.
     */
    public static final class StoredSetting<T extends Value<?>> extends Setting<T> {

        public StoredSetting(String key, T defaultValue, Converter<String, T> converter) {
            super(key, defaultValue, converter);
        }

        @Override
        public String readRaw(String key) {
            // The preferences are fetched on each read, so text the sync stores later is picked up
            // on the next access; the SDK context must be set before the first read.
            SharedPreferences prefs = SdkFacade.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            // null means no text is stored for this key; a value stored there under another type
            // throws ClassCastException.
            return prefs.getString(key, null);
        }
    }
}
