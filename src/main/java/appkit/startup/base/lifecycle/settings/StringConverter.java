package appkit.startup.base.lifecycle.settings;

import com.google.common.base.Optional;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringConverter implements Converter<String, StringValue> {

    public static final StringConverter instance = new StringConverter();

    @Override
    public Optional<StringValue> convert(String value) {
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
        Optional<StringValue> of = Optional.of(ValueFactory.ofString(value));
        Intrinsics.checkNotNullExpressionValue(of, StringDecoder.decode(""));
        return of;
    }
}
