package StringTable.sdk.core.base.net.http;

public class Preconditions {

    public static void checkNotNull(Object reference, String msg) {
        if (reference == null) {
            throw new IllegalArgumentException(msg);
        }
    }

}
