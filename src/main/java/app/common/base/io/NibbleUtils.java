/*
 * Decodes bytes as UTF-8; malformed input becomes replacement characters rather than an exception.
 */
package app.common.base.io;

import java.nio.charset.StandardCharsets;

/**
 * Names kept as bytes.
 */
public class NibbleUtils {

    public static String decodeName(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
