package support.format.base.encoders;

/**
 * An encoder to encode a value as an object.
 *
 * @param <T> The value type
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectWriter> {
}
