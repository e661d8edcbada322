package tasks.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The worker that runs the analytics SDK's background jobs one after another; callers look at
 * its queue to drop work when it is full.
 */
public final class BackgroundExecutor {

    public static final ThreadPoolExecutor pool =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    private BackgroundExecutor() {
    }
}
