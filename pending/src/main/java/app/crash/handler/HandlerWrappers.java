package app.crash.handler;

import app.crash.config.CrashConfig;
import content.filter.Filter;

/**
 * 异常处理器包装工具类
 */
public class HandlerWrappers {

    public static Thread.UncaughtExceptionHandler wrapWithConfig(Thread.UncaughtExceptionHandler orig, CrashConfig config) {
        if (orig instanceof SafeUncaughtHandler) {
            return orig;
        }
        orig = wrapWithReporting(orig);
        if (config.shouldWrapHandler()) {
            return wrapWithPolicy(orig, config.getFilter());
        } else {
            return orig;
        }
    }

    /**
     * 根据策略过滤崩溃
     */
    public static Thread.UncaughtExceptionHandler wrapWithPolicy(Thread.UncaughtExceptionHandler orig, Filter policy) {
        if (orig instanceof PolicyHandler) {
            return orig;
        }
        return new PolicyHandler(orig, policy);
    }

    /**
     * 包装上报处理器
     */
    public static Thread.UncaughtExceptionHandler wrapWithReporting(Thread.UncaughtExceptionHandler orig) {
        if (orig instanceof ReportingHandler) {
            return orig;
        }
        return new ReportingHandler(orig);
    }
}
