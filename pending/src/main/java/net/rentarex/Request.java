package net.rentarex;

import android.content.Context;

import http.Dispatcher;
import http.Interceptor;
import http.RequestUrl;

import app.core.HttpCall;

import java.io.IOException;

public interface Request extends Interceptor {
  void setSession(HttpCall session);
  void send(Context context, Dispatcher.Listener listener);
  void attach(Dispatcher.Listener listener);
  void reset();

  RequestUrl toResponse() throws IOException;

  String getUrlValue();
  String getUrl();
  String getTag();

  boolean isActive();
  void prepare() throws IOException;
}
