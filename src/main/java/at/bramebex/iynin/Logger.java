/*
 * Forwards log calls to the LogDelegate held in the static delegate field; while that field is
 * null, each call does nothing, so set it before any message that must be kept.
 */
package at.bramebex.iynin;

public class Logger {
    public static LogDelegate delegate;

    public static void warn(String tag, String msg, Object... objs) {
        // Copying the field to a local means a change to null after the check cannot make this
        // call throw a NullPointerException; each method here follows the same pattern.
        LogDelegate current = delegate;
        if (current != null) {
            current.w(tag, msg, objs);
        }
    }

    public static void printErrStackTrace(String tag, Throwable exception, String msg, Object... objs) {
        LogDelegate current = delegate;
        if (current != null) {
            current.printErrStackTrace(tag, exception, msg, objs);
        }
    }

    public static void error(String tag, String msg, Object... objs) {
        LogDelegate current = delegate;
        if (current != null) {
            current.e(tag, msg, objs);
        }
    }

    public static void debug(String str, String msg, Object... objs) {
        LogDelegate current = delegate;
        if (current != null) {
            current.d(str, msg, objs);
        }
    }

    /**
     * Gets the tag, message and argument array exactly as passed; any formatting of msg with objs
     * is up to the implementation.
     */
    public interface LogDelegate {
        void d(String str, String msg, Object... objs);

        void e(String str, String msg, Object... objs);

        void printErrStackTrace(String str, Throwable exception, String msg, Object... objs);

        void w(String str, String msg, Object... objs);
    }
}
