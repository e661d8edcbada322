/*
 * Holds the single outcome of background work and delivers it on the main thread. Listeners added
 * before completion wait in two lists. Completing posts each waiting listener of the matching
 * kind, then empties both lists, which drops the other kind. Listeners added after completion are
 * posted at once if the stored outcome matches their kind, and are otherwise ignored. Every method
 * locks the instance, so completing and adding a listener never interleave.
 */
package cellId.sdk.core.base.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of work that finishes later: completed once, with a value or an exception. The
 * listeners run on the main thread, also when added after completion.
 */
public final class AsyncResult<T> {

    public interface SuccessListener<T> {
        void onSuccess(T result);
    }

    public interface FailureListener {
        void onFailure(Exception e);
    }

    /**
     * Shared by all instances. Posting through it makes each callback run later on the main
     * thread, outside the lock the caller holds.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<SuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<FailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized AsyncResult<T> addOnSuccessListener(SuccessListener<? super T> listener) {
        if (complete) {
            if (exception == null) {
                final T value = result;
                MAIN.post(() -> listener.onSuccess(value));
            }
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public synchronized AsyncResult<T> addOnFailureListener(FailureListener listener) {
        if (complete) {
            if (exception != null) {
                final Exception error = exception;
                MAIN.post(() -> listener.onFailure(error));
            }
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized void setResult(T value) {
        // The first completion wins: a later setResult or setException returns without effect.
        if (complete) return;
        complete = true;
        result = value;
        for (SuccessListener<? super T> listener : successListeners) {
            MAIN.post(() -> listener.onSuccess(value));
        }
        successListeners.clear();
        failureListeners.clear();
    }

    public synchronized void setException(Exception error) {
        if (complete) return;
        complete = true;
        exception = error;
        for (FailureListener listener : failureListeners) {
            MAIN.post(() -> listener.onFailure(error));
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
