package accountkit.client.core.net.request;

/**
 * Codec
 *
 * @param <E> 响应类型
 * @param <T> 请求类型
 */
public interface Codec<E, T> {
  /**
   * 请求数据编码
   */
  T encode(T request);

  /**
   * 响应数据解码
   */
  E decode(E response);
}
