package net.rentarex;

import buffer.BufferedSink;

import http.ClientFactory;
import http.Dispatcher;

import codec.stream.RequestBodyAdapter;

import java.io.IOException;

public abstract class AbstractRequest extends BaseRequest {
  public final RequestBodyAdapter bodyAdapter = new RequestBodyAdapter(this);

  public AbstractRequest() {
  }

  public final void attach(Dispatcher.Listener listener) {
    listener.register(this.bodyAdapter);
  }

  public final String buildUrl() {
    return this.getUrlValue();
  }

  public abstract ClientFactory getMediaType();

  public long getContentLength() {
    return -1L;
  }

  @Override
  public void prepare() throws IOException {
  }

  public abstract void writeTo(BufferedSink sink) throws IOException;
}
