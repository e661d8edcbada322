package appkit.startup.base.lifecycle.settings;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements Value<String> {

    public final String value;

    public StringValue(String value) {
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.value + "";
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StringValue) {
            StringValue other = (StringValue) object;
            if (Intrinsics.areEqual(this.value, other.value)) {
                return true;
            }
        }
        return false;
    }
}
