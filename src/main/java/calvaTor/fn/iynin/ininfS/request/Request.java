package calvaTor.fn.iynin.ininfS.request;

/**
 * An analytics request built by {@link RequestTemplate#build()}.
 */
public interface Request {

    void execute();

    default void send() {
        execute();
    }
}
