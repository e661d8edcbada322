package common.supply;

public interface ValueSupplier<T> {
    T get();
}
