/*
 * Caches one instance per requested class, built through its no-argument constructor the first
 * time it is asked for; the lock stops two threads from each building one.
 */
package service;

import java.util.HashMap;
import java.util.Map;

/** One shared instance per service class, made on first use. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized Object getService(Class<?> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Reflection failures surface as IllegalStateException and nothing is cached, so
                // the next call tries again.
                throw new IllegalStateException(e);
            }
            services.put(type, service);
        }
        return service;
    }
}
