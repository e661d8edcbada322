package support.format.base.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;


    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    @Override
    public boolean equals(Object arg) {
        if (this == arg) return true;
        if (!(arg instanceof FieldDescriptor)) return false;

        final FieldDescriptor that = (FieldDescriptor) arg;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        return (T) properties.get(annotationType);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }

    public final static class Builder {
        public final String name;
        public Map<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        public <T extends Annotation> Builder addProperty(T property) {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
            this.properties.put(property.annotationType(), property);
            return this;
        }

        public FieldDescriptor build() {
            final Map<Class<?>, Object> properties = this.properties == null
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(this.properties));
            return new FieldDescriptor(this.name, properties);
        }
    }
}
