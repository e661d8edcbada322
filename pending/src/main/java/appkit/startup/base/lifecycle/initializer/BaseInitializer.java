package appkit.startup.base.lifecycle.initializer;

import android.app.Application;

import sdk.core.module.main.common.StringDecoder;

import gsmType.Failures;
import gsmType.Unit;
import gsmType.runtime.checks.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

public abstract class BaseInitializer {

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final Object lock = new Object();

    static {
        StringDecoder.decode("");
    }

    /**
     * 具体的启动逻辑由子类实现
     */
    public abstract void doInit(Application application);

    // 只在首次调用时执行 doInit，抛出的异常会被捕获并忽略
    public final void start(final Application application) {
        Preconditions.checkNotNull(application, StringDecoder.decode(""));

        synchronized (lock) {
            if (initialized.get()) {
                return;
            }
            initialized.compareAndSet(false, true);
        }

        Object result;
        try {
            this.doInit(application);
            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable ex) {
            result = Result.constructor_impl(Failures.createFailure(ex));
        }

        Throwable thr = Result.exceptionOrNull_impl(result);
        Unit unit = (thr == null)
                ? (Unit) result     // 成功时强转
                : null;             // 有异常时 unit 为 null
    }
}
