package appkit.startup.base.lifecycle.settings;

// 设置项取值的标记接口，S 为其承载的原始类型
public interface Value<S> {
}
