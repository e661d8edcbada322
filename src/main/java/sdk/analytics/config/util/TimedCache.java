package sdk.analytics.config.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tasks.core.BackgroundExecutor;

public class TimedCache {
    public static final HashMap<String, Long> timestamps = new HashMap(20);
    public static long lastCleanup = System.currentTimeMillis();

    public static synchronized void cleanupIfDue() {
        if (System.currentTimeMillis() - lastCleanup > TimeUnit.HOURS.toMillis(2)) {
            BackgroundExecutor.pool.execute(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    synchronized (TimedCache.class) {
                        Iterator it = TimedCache.getTimestamps().entrySet().iterator();
                        while (it.hasNext()) {
                            long longValue = ((Long) ((Map.Entry) it.next()).getValue()).longValue();
                            // drop entries from the future or older than six hours
                            if (longValue > currentTimeMillis || currentTimeMillis - longValue > 21600000) {
                                it.remove();
                            }
                        }
                    }
                }
            });
            lastCleanup = System.currentTimeMillis();
        }
    }

    public static synchronized long getElapsedSince(String str) {
        if (timestamps.containsKey(str)) {
            long longValue = ((Long) timestamps.get(str)).longValue();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis >= longValue) {
                return currentTimeMillis - longValue;
            }
        }
        cleanupIfDue();
        return -1;
    }

    public static synchronized void markTimestamp(String str) {
        timestamps.put(str, Long.valueOf(System.currentTimeMillis()));
        cleanupIfDue();
    }

    public static HashMap getTimestamps() {
        return timestamps;
    }
}
