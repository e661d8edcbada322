package at.sdk.platform.services.common.api.internal;

import com.google.android.gms.common.api.Status;

/** An interface to convert a {@link Status} to an {@link Exception} */
public interface ExceptionMapper {

  /** Converts the given status object to an exception. */
  Exception map(Status status);
}
