package support.format.base.encoders;

import java.io.IOException;

/**
 * Encodes a value of type {@code T} into an encoder context of type {@code TContext}.
 *
 * @param <T> The value type
 * @param <TContext> The encoder context type
 */
public interface Encoder<T, TContext> {

    void encode(T value, TContext ctx) throws IOException;
}
