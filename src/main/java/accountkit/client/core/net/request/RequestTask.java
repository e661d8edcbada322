package accountkit.client.core.net.request;

/**
 * RequestTask
 *
 * @param <T> 数据类型
 */
public interface RequestTask<T> {
  sdk.account.core.net.contract.RequestBuilder<T> newBuilder();

  /**
   * 请求任务执行
   */
  void execute();
}
