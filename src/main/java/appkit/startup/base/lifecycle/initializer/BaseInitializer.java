package appkit.startup.base.lifecycle.initializer;

import android.app.Application;

import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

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
        Intrinsics.checkNotNull(application, StringDecoder.decode(""));

        synchronized (lock) {
            if (initialized.get()) {
                return;
            }
            initialized.compareAndSet(false, true);
        }

        try {
            this.doInit(application);
        } catch (Throwable ex) {
        }
    }
}
