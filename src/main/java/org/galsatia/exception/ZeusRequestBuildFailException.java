package org.galsatia.exception;

import java.io.IOException;

public class ZeusRequestBuildFailException extends IOException {
    public ZeusRequestBuildFailException(String message) {
        super(message);
    }
    public ZeusRequestBuildFailException(Throwable cause) {
        super(cause);
    }
}
