package calvaTor.fn.iynin.ininfS.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LookupMethod {
    String encryptedKey();

    /**
     * Plain binding name
     */
    String name();
}
