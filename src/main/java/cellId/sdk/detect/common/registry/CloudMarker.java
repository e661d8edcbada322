/*
 * A lazily created, process-wide registry that maps a class to one prebuilt component. The
 * constructor fills the map, and get looks a component up by the exact class it was registered
 * under.
 */
package cellId.sdk.detect.common.registry;

import android.content.Context;

import at.lib.kit.common.internal.OptionsFactory;
import at.lib.kit.vision.barcode.internal.CloudMarkerFactory;
import at.lib.kit.vision.barcode.internal.ScannerFactory;

import java.util.HashMap;
import java.util.Map;

import sdk.core.api.SdkFacade;

/**
 * The detection kit's registry: hands out the one instance of each component it holds, and the
 * application context.
 */
public final class CloudMarker {
    private static volatile CloudMarker instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private CloudMarker() {
        components.put(ScannerFactory.class, new ScannerFactory(new CloudMarkerFactory(), new OptionsFactory()));
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both constructing one.
     */
    public static CloudMarker getInstance() {
        if (instance == null) {
            synchronized (CloudMarker.class) {
                if (instance == null) {
                    instance = new CloudMarker();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> componentClass) {
        Object component = components.get(componentClass);
        if (component == null) {
            throw new IllegalStateException("No component registered for " + componentClass.getName());
        }
        return (T) component;
    }

    public Context getContext() {
        return SdkFacade.getContext();
    }
}
