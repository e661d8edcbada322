/*
 * Holds a dispatcher and a request code, both fixed at construction, so that a later run passes
 * them to the static Dispatcher.dispatch.
 */
package at.sdk.platform.services.common.api.internal;

/** Runs {@link Dispatcher#dispatch} for a request code. */
public final class DispatchRunnable implements Runnable {

    public final Dispatcher dispatcher;
    public final int requestCode;

    public DispatchRunnable(Dispatcher dispatcher, int requestCode) {
        this.dispatcher = dispatcher;
        this.requestCode = requestCode;
    }


    @Override
    public final void run() {
        Dispatcher.dispatch(dispatcher, requestCode);
    }
}
