package sdk.crash.reporting.collector;

import sdk.crash.reporting.CrashHandler;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

public class CrashInterceptor extends BaseCollector {

    public CrashHandler handler;

    @Override
    public InterceptorResult intercept(Thread thread, Throwable ex) {
        if (handler != null && handler.shouldSkip(thread, ex)) {
            return InterceptorResult.SKIP;
        }
        return InterceptorResult.CONTINUE;
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable ex) {
        if (handler != null) {
            handler.onBeforeCrash();
        }
    }
}
