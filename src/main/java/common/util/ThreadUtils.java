package common.util;

import android.os.Looper;

import bolts.Task;

import java.util.concurrent.Callable;

public class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    // Runs the callable right away on the main thread, otherwise posts it to the UI thread.
    public static void execute(Callable callable) {
        if (!isMainThread()) Task.call(callable, Task.UI_THREAD_EXECUTOR);
        else {
            try {
                callable.call();
            } catch (Exception ignored) {
            }
        }
    }
}
