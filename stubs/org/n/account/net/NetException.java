// Stand-in for the vendor account SDK's org.n.account.net.NetException (served by no registry): an error code and message.
package org.n.account.net;

public class NetException extends Exception {
    private final int errorCode;

    public NetException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
