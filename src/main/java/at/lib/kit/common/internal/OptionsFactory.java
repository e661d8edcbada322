package at.lib.kit.common.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks the executor detection runs on: the caller's, else one shared background thread.
 */
public final class OptionsFactory {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public Executor resolveExecutor(Executor executor) {
        return executor != null ? executor : BACKGROUND;
    }
}
