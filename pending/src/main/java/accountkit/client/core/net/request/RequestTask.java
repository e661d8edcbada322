package accountkit.client.core.net.request;

/**
 * RequestTask
 *
 * @param <T> 数据类型
 */
public interface RequestTask<T> {
  RequestBuilder<T> getBuilder();

  /**
   * 请求任务执行
   */
  void execute();
}
