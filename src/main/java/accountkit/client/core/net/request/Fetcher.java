package accountkit.client.core.net.request;

import org.n.account.net.NetException;

/**
 * Fetcher
 *
 * @param <T> 数据类型
 */
public interface Fetcher<T> {
  /**
   * 获取数据
   */
  T read(boolean hitLocal, String key) throws NetException;
}
