package appkit.startup.base.lifecycle.settings;

import com.google.common.base.Optional;

public interface Converter<F, T extends Value<?>> {

    // 将原始值转换为目标类型，无法转换时返回 absent
    public abstract Optional<T> convert(F value);
}
