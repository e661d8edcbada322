package app.runtime.attribution;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class OnceGate {

    public static final OnceGate INSTANCE = new OnceGate();
    public static final AtomicBoolean running = new AtomicBoolean(false);
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * 只在首次调用时执行 action
     */
    public final void runOnce(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        lock.lock();
        try {
            if (running.get()) {
                return;
            }
            running.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        action.invoke();
    }
}
