package sdk.net;

/** Device details a request carries; EMPTY when the request collects none. */
public class Snapshot {
    public static final Snapshot EMPTY = new Snapshot();
}
