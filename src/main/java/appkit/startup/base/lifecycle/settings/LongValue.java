package appkit.startup.base.lifecycle.settings;

import sdk.core.module.main.common.StringDecoder;

public final class LongValue implements Value<Long> {

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public Long getValue() {
        return Long.valueOf(this.value);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.value + "";
    }

    @Override
    public int hashCode() {
        // 不用 value.hashCode()，因为 value 是基本类型 long，没有方法可调
        return Long.hashCode(value);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LongValue) {
            LongValue other = (LongValue) object;
            return this.value == other.value;
        }
        return false;
    }
}
