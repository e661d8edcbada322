package support.format.base.encoders;

public interface ScalarEncoder<T> extends Encoder<T, ValueWriter> {
}
