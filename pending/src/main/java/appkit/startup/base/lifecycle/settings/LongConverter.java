package appkit.startup.base.lifecycle.settings;

import com.google.common.base.Optional;

import sdk.core.module.main.common.StringDecoder;

import gsmType.runtime.checks.Preconditions;
import gsmType.text.Parsers;

public final class LongConverter implements Converter<String, LongValue> {

    public static final LongConverter instance = new LongConverter();

    @Override
    public Optional<LongValue> convert(String value) {
        Preconditions.checkNotNull(value, StringDecoder.decode(""));
        Long longOrNull = Parsers.parseLong(value);
        Optional<LongValue> fromNullable = Optional.fromNullable(longOrNull == null ? null : ValueFactory.ofLong(longOrNull));
        Preconditions.checkNotNullExpressionValue(fromNullable, StringDecoder.decode(""));
        return fromNullable;
    }
}
