package sdkconfig.core.helper;

import android.app.Application;

/**
 * Set up by each SDK start-up step with the application and the name of that SDK's config
 * (a hidden string); builds an SDK key from its base and the app's channel.
 */
public final class ConfigHelper {

    private static volatile Application application;

    private static volatile String configName;

    private ConfigHelper() {
    }

    public static void setup(Application app, String name) {
        application = app;
        configName = name;
    }

    public static String buildKey(String base, String channel) {
        return base + channel;
    }
}
