package appkit.startup.base.lifecycle.settings;

import com.google.common.base.Optional;

import sdk.core.module.main.common.StringDecoder;

import gsmType.runtime.checks.Preconditions;

public final class StringConverter implements Converter<String, StringValue> {

    public static final StringConverter instance = new StringConverter();

    @Override
    public Optional<StringValue> convert(String value) {
        Preconditions.checkNotNull(value, StringDecoder.decode(""));
        Optional<StringValue> of = Optional.of(ValueFactory.ofString(value));
        Preconditions.checkNotNullExpressionValue(of, StringDecoder.decode(""));
        return of;
    }
}
