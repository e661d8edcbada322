package trade.component.runtime;

import android.app.Application;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import servicehub.core.registry.api.ServiceRegistry;

/**
 * Starts the component chain under Robolectric and prints the services it registered.
 * Not part of the normal test run: mvn -B test -Dtest=LaunchMain
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchMain {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchMain.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentStartTest.Host host = new ComponentStartTest.Host(app);
        host.onBaseContextAttached(app);
        host.onCreate();
        System.out.println("== components started: " + host.collect().size());
        for (Map.Entry<Class<?>, Object> e : ServiceRegistry.getServices().entrySet()) {
            System.out.println("  " + e.getKey().getName() + " -> " + e.getValue().getClass().getName());
        }
    }
}
