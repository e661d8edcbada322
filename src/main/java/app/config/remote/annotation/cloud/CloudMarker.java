package app.config.remote.annotation.cloud;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a config accessor with the cloud-config key its value is stored under.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CloudMarker {
    /**
     * Plain cloud-config key
     */
    String name();

    String encryptedKey();
}
