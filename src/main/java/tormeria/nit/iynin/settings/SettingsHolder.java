package tormeria.nit.iynin.settings;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide settings shared by the SDK modules: the current provider of the experiment value,
 * the sources that add extra fields to each reported event, and the callback that sends events.
 */
public final class SettingsHolder {

    private static volatile Provider current;
    private static volatile Callback callback;
    private static final List<ExtraSource> extras = new CopyOnWriteArrayList<>();

    public static Provider getCurrent() {
        return current;
    }

    public static void setCurrent(Provider provider) {
        current = provider;
    }

    public static List<ExtraSource> getExtras() {
        return extras;
    }

    // Adds a source of extra event fields.
    public static void setServiceRegistry(ExtraSource source) {
        extras.add(source);
    }

    public static Callback getCallback() {
        return callback;
    }

    public static void setCallback(Callback cb) {
        callback = cb;
    }

    public interface Provider {
        String provide();
    }

    public interface ExtraSource {
        void fill(Bundle bundle, Context context);
    }

    public interface Callback {
        void onEvent(String name, int code, Bundle bundle);
    }
}
