package accountkit.client.core.net.request;

/**
 * RequestCallback
 *
 * @param <T> 数据类型
 */
public interface RequestCallback<T> {
  /**
   * 请求成功
   */
  void onSuccess(T t);

  /**
   * 请求出错
   */
  void onError(int code, String message);

  /**
   * 请求开始
   */
  void onStart();

  /**
   * 请求结束
   */
  void onComplete();
}
