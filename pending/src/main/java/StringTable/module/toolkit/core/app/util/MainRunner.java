package StringTable.module.toolkit.core.app.util;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainRunner {

    // 在当前线程直接执行
    public static final void runNow(@NonNull Function0<Unit> runnable) {
        runnable.invoke();
    }

    public static final void runNowFromPost(@NonNull Function0<Unit> runnable) {
        runnable.invoke();
    }

    // 从主线程 Handler 移除回调
    public static final void cancelPending(@NonNull Function0<Unit> runnable) {
        MainThread.dispatcher.handler().removeCallbacks(() -> runNow(runnable));
    }


    public static final void runNowFromDelay(@NonNull Function0<Unit> runnable) {
        runnable.invoke();
    }

    // 主线程立即执行；非主线程则 post 到主线程
    public static final void runOnMainThread(@NonNull Function0<Unit> runnable) {
        if (MainThread.dispatcher.isMainThread()) {
            runnable.invoke();
        } else {
            MainThread.dispatcher.handler().post(() -> runNowFromPost(runnable));
        }
    }

    // 延迟到主线程执行
    public static final void runDelayed(long delayInMillis, @NonNull Function0<Unit> runnable) {
        MainThread.dispatcher.handler().postDelayed(() -> runNowFromDelay(runnable), delayInMillis);
    }
}
