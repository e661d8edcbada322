package org.n.account.core.exception;

/**
 * Error indicating that there was an authentication failure.
 */
public class AuthFailureError extends Exception {
    public AuthFailureError(String exceptionMessage) {
        super(exceptionMessage);
    }
}
