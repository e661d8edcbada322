/*
 * BaseBinding subclass with no state of its own. It passes the name, default value and converter
 * to BaseBinding. resolve hands the key, with a null second argument, to
 * tormeria.iicSat.iynin.fn_2.iynin.fn.
 */
package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;
import app.core.sdk.base.binding.BaseBinding;
import app.core.sdk.base.binding.BindingValue;
import app.core.sdk.base.binding.ValueConverter;

import kotlin.jvm.internal.Intrinsics;

public final class PlainBinding<ValueType extends BindingValue<?>> extends BaseBinding<ValueType> {
    public PlainBinding(String name, ValueType defaultValue, ValueConverter<String, ValueType> converter) {
        super(name, defaultValue, converter);
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(converter, StringDecoder.decode(""));

    }

    @Override
    public String resolve(String key) {
        // A null key throws here, before the lookup call is made.
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        return tormeria.iicSat.iynin.fn_2.iynin.fn(key, null);
    }
}
