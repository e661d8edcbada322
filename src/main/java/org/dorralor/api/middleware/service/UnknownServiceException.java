package org.dorralor.api.middleware.service;

public class UnknownServiceException extends IllegalArgumentException {

  public final Class serviceClass;

  public UnknownServiceException(Class serviceClass, String message) {
    super(message);
    this.serviceClass = serviceClass;
  }

  public Class getServiceClass() {
    return this.serviceClass;
  }

}
