package app.runtime.attribution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import trade.component.runtime.UserAttribution;

/**
 * 归因门
 *
 */
public final class AttributionGate {

    public static final AttributionGate INSTANCE = new AttributionGate();

    public static final AtomicBoolean running = new AtomicBoolean(false);

    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * 只在首次调用时执行 action
     */
    public final  void runOnce(UserAttribution attribution, Function1<? super UserAttribution, Unit> action) {

        Intrinsics.checkNotNullParameter(attribution, "attribution");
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
        action.invoke(attribution);
    }
}
