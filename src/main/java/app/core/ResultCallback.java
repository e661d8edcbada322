package app.core;

public interface ResultCallback<T> {
    void onResult(final Result2<T> result);

    void onError(final Exception error);
}
