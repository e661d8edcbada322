package servicehub.core.registry.api

import app.core.service.registry.RegistryHolder
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The service registry that the components fill at start: interface class -> implementation,
 * kept in [RegistryHolder] and guarded by its lock.
 */
object ServiceRegistry {
    @JvmStatic
    val lock: ReentrantLock get() = RegistryHolder.lock

    @JvmStatic
    val services: MutableMap<Class<*>, Any> get() = RegistryHolder.registry

    val registry: MutableMap<Class<*>, Any> get() = services

    fun services(): MutableMap<Class<*>, Any> = services

    fun registryLock(): ReentrantLock = lock

    fun put(service: Class<*>, implementation: Any) {
        lock.withLock { services[service] = implementation }
    }

    fun register(service: Class<*>, implementation: Any) = put(service, implementation)
}
