package tormeria.nniiiit.loader;

import app.core.Result2;
import net.rentarex.Request;

import okhttp3.Response;

/** Turns the reply to a request into a result. */
public abstract class Loader<T> {
    public Request request;

    public void setRequest(final Request request) {
        this.request = request;
    }

    public abstract Result2<T> parse(final Response response);
}
