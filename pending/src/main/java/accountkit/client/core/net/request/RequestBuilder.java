package accountkit.client.core.net.request;

/**
 * RequestBuilder
 *
 * @param <REQUEST> 请求数据类型
 */
public interface RequestBuilder<REQUEST> {
  /**
   * 设置数据提供器
   */
  RequestBuilder setFetcher(Fetcher fetcher);
  /**
   * 设置请求回调处理器
   */
  RequestBuilder setCallbackHandler(RequestCallback handler);
  /**
   * 设置请求数据
   */
  RequestBuilder setRequest(REQUEST request);
  /**
   * 设置编解码器
   */
  RequestBuilder setCodec(Codec codec);
  /**
   * 设置超时
   */
  RequestBuilder setTimeout(int time);
  /**
   * 设置 key
   */
  RequestBuilder setKey(String key);
  /**
   * 构建请求任务
   */
  RequestTask build();
}
