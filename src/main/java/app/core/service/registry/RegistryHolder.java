/*
 * Holds a single shared map from class to object and a shared lock; the singleton's getters return
 * these same static objects, which callers can also reach directly.
 */
package app.core.service.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Holds class → instance registry **/
public final class RegistryHolder {

    public static final RegistryHolder INSTANCE = new RegistryHolder();
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    public static final Map<Class<?>, Object> registry = new LinkedHashMap<>();
    public static final ReentrantLock lock = new ReentrantLock();

    public final Map<Class<?>, Object> getRegistry() {
        return registry;
    }

    public final ReentrantLock getLock() {
        return lock;
    }
}
