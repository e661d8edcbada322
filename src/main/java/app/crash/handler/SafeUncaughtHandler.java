package app.crash.handler;

/**
 * 标记接口，表示处理器已经过包装
 */
public interface SafeUncaughtHandler extends Thread.UncaughtExceptionHandler {
}
