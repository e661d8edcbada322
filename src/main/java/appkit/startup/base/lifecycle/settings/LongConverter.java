package appkit.startup.base.lifecycle.settings;

import com.google.common.base.Optional;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LongConverter implements Converter<String, LongValue> {

    public static final LongConverter instance = new LongConverter();

    @Override
    public Optional<LongValue> convert(String value) {
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
        Long longOrNull = StringsKt.toLongOrNull(value);
        Optional<LongValue> fromNullable = Optional.fromNullable(longOrNull == null ? null : ValueFactory.ofLong(longOrNull));
        Intrinsics.checkNotNullExpressionValue(fromNullable, StringDecoder.decode(""));
        return fromNullable;
    }
}
