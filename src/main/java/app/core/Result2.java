package app.core;

public class Result2<T> {
    public int code = 0;
    public int statusCode = 200;
    public Throwable error;
    public T body;

    public Result2(final int code) {
        this.code = code;
    }

    public Result2(final int code, final int statusCode) {
        this(code, statusCode, null);
    }

    public Result2(final int code, final int statusCode, final Throwable throwable) {
        this.code = code;
        this.statusCode = statusCode;
        this.error = throwable;
    }

    public Result2(final T body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "";
    }
}
