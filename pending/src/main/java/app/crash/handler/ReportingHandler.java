package app.crash.handler;

import sdk.monitor.core.ExceptionReporter;

/**
 * 先上报异常，再交给原处理器
 */
public class ReportingHandler implements SafeUncaughtHandler, Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public ReportingHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ExceptionReporter.reportException(e);
        delegate.uncaughtException(t, e);
    }
}
