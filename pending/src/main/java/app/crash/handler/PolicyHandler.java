package app.crash.handler;

import android.os.Looper;
import android.util.Log;

import content.filter.Filter;
import content.filter.TagSource;
import crash.recovery.RecoveryHelper;
import sdk.core.module.main.common.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 策略处理器，根据策略决定是否拦截崩溃
 */
public class PolicyHandler implements SafeUncaughtHandler, Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;
    public final Filter policy;

    public PolicyHandler(Thread.UncaughtExceptionHandler delegate, Filter policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean isMain = Looper.getMainLooper().getThread() == t;
        TagSource info = buildCrashInfo(t, e, isMain);
        if (policy.shouldIntercept(info)) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode("") + e, e);
            RecoveryHelper.recordInterceptedCrash(e);
            System.exit(0);
        } else {
            Log.v(StringDecoder.decode(""), StringDecoder.decode("") + e);
            delegate.uncaughtException(t, e);
        }
    }

    public static TagSource buildCrashInfo(Thread thread, Throwable throwable, boolean isMain) {
        String simpleName = null;
        Class<? extends Throwable> throwableClass = throwable.getClass();
        if (throwableClass != null) {
            simpleName = throwableClass.getName();
        }
        String throwableMsg = throwable.getMessage();
        StringWriter wtr = new StringWriter();
        PrintWriter printWriter = new PrintWriter(wtr);
        throwable.printStackTrace(printWriter);
        String stacktraceContent = wtr.toString();
        String threadName = thread.getName();
        List<String> messages = new ArrayList<>();
        List<String> classes = new ArrayList<>();
        Throwable causeItem = throwable;
        int count = 0;
        // 最多遍历 11 层 cause
        while (causeItem != null && count <= 10) {
            count++;
            messages.add(causeItem.getMessage());
            Class<? extends Throwable> clz2 = causeItem.getClass();
            if (clz2 != null) {
                String tmpName = clz2.getName();
                if (tmpName != null) {
                    classes.add(tmpName);
                }
            }
            causeItem = causeItem.getCause();
        }
        return new CrashInfo(nonNullString(throwableMsg), nonNullString(simpleName),
                nonNullString(stacktraceContent), nonNullString(threadName),
                isMain, messages, classes);
    }

    public static String nonNullString(String s) {
        return s == null ? "" : s;
    }


    public static class CrashInfo implements TagSource {
        public final String message;
        public final String className;
        public final String stackTrace;
        public final String threadName;
        public final boolean isMainThread;
        public final List<String> messages;
        public final List<String> classNames;

        public CrashInfo(String message, String className, String stackTrace,
                         String threadName, boolean isMainThread,
                         List<String> messages, List<String> classNames) {
            this.message = message;
            this.className = className;
            this.stackTrace = stackTrace;
            this.threadName = threadName;
            this.isMainThread = isMainThread;
            this.messages = messages;
            this.classNames = classNames;
        }

        @Override
        public List<String> getTags() {
            return classNames;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + message + ""
                    + StringDecoder.decode("") + className + ""
                    + StringDecoder.decode("") + stackTrace + ""
                    + StringDecoder.decode("") + threadName + ""
                    + StringDecoder.decode("") + isMainThread
                    + StringDecoder.decode("") + messages
                    + StringDecoder.decode("") + classNames + "";
        }
    }
}
