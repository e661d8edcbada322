package tracker.report;

/**
 * 上报依赖的配置信息
 */

public abstract class ReportConfig {

    public abstract String getEndpoint();

    public abstract String getName();

    public abstract int getMaxRetries();
}
