/*
 * An IOException subclass with no message, cause or fields of its own.
 */
package org.galsatia;

import java.io.IOException;

public class ZeusRequestCancelledException extends IOException {
    public ZeusRequestCancelledException() {
        super();
    }
}
