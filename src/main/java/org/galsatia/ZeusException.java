package org.galsatia;

public class ZeusException extends Exception {
    public ZeusException(String message) {
        super(message);
    }
}
