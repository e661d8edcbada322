/*
 * The contract for a request that is also an OkHttp interceptor: binding a session, adding itself
 * to a builder, an active flag that send sets and reset clears, URL resolution, a prepare step
 * before the body is written, and an onBuilt hook. BaseRequest and AbstractRequest supply most of
 * it.
 */
package net.rentarex;

import android.content.Context;

import okhttp3.Request.Builder;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;

import app.core.HttpCall;

import java.io.IOException;

public interface Request extends Interceptor {
  void setSession(HttpCall session);
  void send(Context context, Builder listener);
  void attach(Builder listener);
  void reset();

  /**
   * Despite its name, it returns the request's parsed URL.
   */
  HttpUrl toResponse() throws IOException;

  String getUrlValue();
  String getUrl();
  String getTag();

  boolean isActive();
  void prepare() throws IOException;
  void onBuilt();
}
