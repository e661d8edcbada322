/*
 * Shared request state: an active flag, the session, a lazily created device snapshot and a cached
 * URL. send marks the request active, adds headers only when flag bit 0 is set, then calls
 * dispatchListener; reset clears the flag. toResponse resolves the URL through buildUrl once and
 * parses it. As an interceptor it passes the request through unchanged.
 */
package net.rentarex;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;

import app.core.HeaderApplier;
import app.core.HttpCall;
import sdk.net.Snapshot;

import sdk.core.module.main.common.StringDecoder;

import java.io.IOException;

public abstract class BaseRequest implements Request {
  public boolean active;
  public HttpCall session;
  public Snapshot deviceInfo;
  public String urlString;

  public BaseRequest() {
  }

  public void setSession(HttpCall session) {
    this.session = session;
  }

  public Snapshot createDeviceInfo() {
    return Snapshot.EMPTY;
  }

  public Response intercept(Interceptor.Chain chain) throws IOException {
    try {
      return chain.proceed(chain.request());
    } catch (Exception exception) {
      // Any exception, including runtime ones, is rethrown as IOException, so OkHttp callers see
      // an I/O failure.
      throw new IOException(exception);
    }
  }

  public long getFlags() {
    return 0;
  }

  public void send(Context context, Builder listener) {
    this.active = true;

    // Tests bit 0. Because the default flags are 0, headers are applied only when a subclass
    // overrides getFlags.
    if ((getFlags() & 1L) == 1L) {
      HeaderApplier.apply(context, listener);
    }

    this.dispatchListener(listener);
  }

  @Deprecated
  public void dispatchListener(Builder listener) {
  }

  // called once the request has been built
  public void onBuilt() {
  }

  public final void reset() {
    this.active = false;
  }

  public final HttpUrl toResponse() throws IOException {
    // After the first successful build the string is kept and reused by later calls.
    if (TextUtils.isEmpty(urlString)) {
      this.urlString = this.buildUrl();
    }

    if (TextUtils.isEmpty(urlString)) {
      // An empty URL after building throws IllegalStateException, whereas an unparseable one
      // throws IOException below.
      throw new IllegalStateException(StringDecoder.decode(""));
    }

    HttpUrl requestUrl = HttpUrl.parse(urlString);

    // HttpUrl.parse returns null for input it cannot parse, for example a string without an http
    // or https scheme.
    if (requestUrl == null) {
      throw new IOException(StringDecoder.decode("") + urlString);
    }

    return requestUrl;
  }

  public final boolean isActive() {
    return active;
  }

  public abstract String buildUrl();

  public HttpCall getSession() {
    return this.session;
  }

  public String getUrl() {
    return null;
  }

  public final Snapshot getDeviceInfo() {
    // If createDeviceInfo returns null, EMPTY is stored instead. The getter therefore never
    // returns null, and creation is not retried.
    if (this.deviceInfo == null && (this.deviceInfo = this.createDeviceInfo()) == null) {
      this.deviceInfo = Snapshot.EMPTY;
    }

    return this.deviceInfo;
  }
}
