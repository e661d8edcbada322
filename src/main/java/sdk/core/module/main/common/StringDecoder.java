package sdk.core.module.main.common;

/** The code's hidden strings pass through here; the text itself is not in this source. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
