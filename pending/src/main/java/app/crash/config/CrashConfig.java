package app.crash.config;

import android.app.Application;

import content.filter.Filter;
import sdk.crash.reporting.collector.AppInfoCollector;

import java.util.List;

import org.hera.crash.BaseCollector;

/**
 * 崩溃处理配置
 * 提供包装处理器需要的信息
 */
public interface CrashConfig extends AppInfoCollector.Provider {

    Filter getFilter();

    /**
     * 是否允许包装异常处理器
     * 如果返回 false,则不包装，只使用 reporting handler
     */
    boolean shouldWrapHandler();

    boolean isNativeEnabled();


    /**
     * 是否 debug 模式
     */
    boolean isDebug();

    String getCrashDirectory();

    /**
     * 获取进程名
     */
    String getProcessName();

    /**
     * 获取 Application 实例
     */
    Application getApplication();

    /**
     * 获取要注入的采集器列表
     */
    List<BaseCollector> getCollectors();

    @Override
    String getSessionId();


    String getVersionName();

    int getVersionCode();

    String getChannel();
}
