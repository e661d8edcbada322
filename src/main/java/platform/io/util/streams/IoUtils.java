/*
 * Closes a stream, ignoring null and any IOException; closeQuietly and closeStream behave the
 * same.
 */
package platform.io.util.streams;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        closeStream(closeable);
    }

    public static void closeStream(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Runtime exceptions from close still propagate.
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
