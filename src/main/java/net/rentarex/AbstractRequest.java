/*
 * A request that carries a body: it attaches itself as a POST body through a RequestBodyAdapter.
 * Subclasses supply the media type and the body bytes, and the length defaults to unknown.
 */
package net.rentarex;

import okio.BufferedSink;

import okhttp3.MediaType;
import okhttp3.Request.Builder;

import codec.stream.RequestBodyAdapter;

import java.io.IOException;

public abstract class AbstractRequest extends BaseRequest {
  /**
   * The adapter holds this instance, so OkHttp's calls on the body come back to the subclass's
   * writeTo.
   */
  public final RequestBodyAdapter bodyAdapter = new RequestBodyAdapter(this);

  public AbstractRequest() {
  }

  public final void attach(Builder listener) {
    listener.post(this.bodyAdapter);
  }

  public final String buildUrl() {
    // getUrlValue is declared by Request and supplied by a concrete subclass.
    return this.getUrlValue();
  }

  public abstract MediaType getMediaType();

  public long getContentLength() {
    return -1L;
  }

  @Override
  public void prepare() throws IOException {
  }

  public abstract void writeTo(BufferedSink sink) throws IOException;
}
