package org.n.account.core.exception;

public class NotAllowLoginException extends Exception {
    public int loginType;


    public NotAllowLoginException(int type, String msg) {
        super(msg);
        this.loginType = type;
    }

    public NotAllowLoginException(String msg) {
        super(msg);
    }
}
