package appkit.startup.base.lifecycle.settings;

import com.google.common.base.Optional;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IntConverter implements Converter<String, IntValue> {

    public static final IntConverter instance = new IntConverter();

    @Override
    public Optional<IntValue> convert(String value) {
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
        Integer intOrNull = StringsKt.toIntOrNull(value);
        Optional<IntValue> fromNullable = Optional.fromNullable(intOrNull == null ? null : ValueFactory.ofInt(intOrNull));
        Intrinsics.checkNotNullExpressionValue(fromNullable, StringDecoder.decode(""));
        return fromNullable;
    }
}
