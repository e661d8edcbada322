package org.n.account.core.exception;

public class NoAvailableUserException extends Exception {
    public static final long serialVersionUID = 1L;

    public NoAvailableUserException(String message) {
        super(message);
    }

}
