/*
 * BaseBinding subclass that also carries a methodName. It passes the name, default value and
 * converter to BaseBinding. It resolves a key by calling tormeria.nit.iynin.iitnynna.fnnii with
 * methodName, the key and a null third argument.
 */
package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;
import app.core.sdk.base.binding.BaseBinding;
import app.core.sdk.base.binding.BindingValue;
import app.core.sdk.base.binding.ValueConverter;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedBinding<ValueType extends BindingValue<?>> extends BaseBinding<ValueType> {
    public final String methodName;

    public EncryptedBinding(String methodName, String name, ValueType defaultValue, ValueConverter<String, ValueType> converter) {
        super(name, defaultValue, converter);
        // Java requires the super call first, so BaseBinding receives the arguments before these
        // null checks run. A null argument still ends construction with an exception.
        Intrinsics.checkNotNullParameter(methodName, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(converter, StringDecoder.decode(""));
        this.methodName = methodName;
    }

    @Override
    public String resolve(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        return tormeria.nit.iynin.iitnynna.fnnii(methodName, key, null);
    }
}
