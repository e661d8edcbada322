package calvaTor.fn.iynin.ininfS.binding;

import sdk.core.module.main.common.StringDecoder;
import app.core.sdk.base.binding.BaseBinding;
import app.core.sdk.base.binding.BindingValue;
import app.core.sdk.base.binding.ValueConverter;

import fSfci.inSy.iici.cifc_2;

public final class PlainBinding<ValueType extends BindingValue<?>> extends BaseBinding<ValueType> {
    public PlainBinding(String name, ValueType defaultValue, ValueConverter<String, ValueType> converter) {
        super(name, defaultValue, converter);
        cifc_2.ininfS(name, StringDecoder.decode(""));
        cifc_2.ininfS(defaultValue, StringDecoder.decode(""));
        cifc_2.ininfS(converter, StringDecoder.decode(""));

    }

    @Override
    public String resolve(String key) {
        cifc_2.ininfS(key, StringDecoder.decode(""));
        return tormeria.iicSat.iynin.fn_2.iynin.fn(key, null);
    }
}
