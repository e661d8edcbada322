package appkit.startup.base.lifecycle.settings;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ValueFactory {

    public static final StringValue ofString(String stringValue) {
        Intrinsics.checkNotNull(stringValue, StringDecoder.decode(""));
        return new StringValue(stringValue);
    }

    public static final LongValue ofLong(long longValue) {
        return new LongValue(longValue);
    }

    public static final IntValue ofInt(int intValue) {
        return new IntValue(intValue);
    }
}
