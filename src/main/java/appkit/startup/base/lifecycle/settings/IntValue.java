package appkit.startup.base.lifecycle.settings;

import sdk.core.module.main.common.StringDecoder;

public final class IntValue implements Value<Integer> {

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return Integer.valueOf(this.value);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.value + "";
    }

    /**
     * 自建类重写 Object.hashCode() 必须同时重写 equals() 和 hashCode()
     * */
    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof IntValue) {
            IntValue other = (IntValue) object;
            return this.value == other.value;
        }
        return false;
    }
}
