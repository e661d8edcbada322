package appkit.startup.base.lifecycle.settings;

import sdk.core.module.main.common.StringDecoder;

import com.google.common.base.MoreObjects;

import kotlin.jvm.internal.Intrinsics;

public abstract class Setting <ValueType extends Value<?>>{
    public final String key;

    public final ValueType defaultValue;

    public final Converter<String, ValueType> converter;

    public Setting(String key, ValueType defaultValue, Converter<String, ValueType> converter) {
        Intrinsics.checkNotNull(key, StringDecoder.decode(""));
        Intrinsics.checkNotNull(defaultValue, StringDecoder.decode(""));
        Intrinsics.checkNotNull(converter, StringDecoder.decode(""));
        this.key = key;
        this.defaultValue = defaultValue;
        this.converter = converter;
    }

    public final ValueType get() {
        String raw = this.readRaw(this.key);
        ValueType result;
        if (raw == null) {
            result = this.defaultValue;
        } else {
            result = this.converter.convert(raw).or(this.defaultValue);
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
        }
        return result;
    }

    // 返回 key 对应的原始字符串，未设置时返回 null
    public abstract String readRaw(String key);

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(StringDecoder.decode(""), this.key);
        helper.add(StringDecoder.decode(""), this.readRaw(this.key));
        helper.add(StringDecoder.decode(""), this.defaultValue);
        String s = helper.toString();
        Intrinsics.checkNotNullExpressionValue(s, StringDecoder.decode(""));
        return s;
    }
}
