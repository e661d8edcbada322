package app.config.remote.model.value;

import appkit.startup.base.lifecycle.settings.Setting;
import appkit.startup.base.lifecycle.settings.Value;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One config value: read from its setting on each call, so a value stored later is seen.
 */
public final class ConfigHolder<T extends Value<?>> {

    public final Setting<T> setting;

    public ConfigHolder(Setting<T> setting) {
        Intrinsics.checkNotNull(setting, StringDecoder.decode(""));
        this.setting = setting;
    }

    // The stored value, or the default while none is stored or it does not convert
    public T getItem() {
        return this.setting.get();
    }
}
