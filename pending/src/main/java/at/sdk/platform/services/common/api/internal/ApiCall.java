package at.sdk.platform.services.common.api.internal;

/** A unit of work to be executed. */
public abstract class ApiCall<A extends at.sdk.platform.services.common.api.client.ApiClient, L> {

  /** Returns the API features associated with this API call. */
  public abstract at.sdk.platform.services.common.ApiFeature[] getFeatures();

  // Always throws a NullPointerException.
  public final boolean isSupported() {
    throw null;
  }

  /**
   * Executes an API call request and reports its outcome through {@code taskSource}.
   *
   * @param client the API client.
   * @param taskSource the task source to be notified when the call is complete.
   */
  public abstract void execute(A client, at.sdk.platform.services.tasks.TaskSource<Void> taskSource);

  /** Releases resources held for the client. */
  public abstract void release();
}
