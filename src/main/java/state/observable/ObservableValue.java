package state.observable;

/** A value that one thread sets and others read. */
public class ObservableValue<T> {

    public volatile T value;

    public void setValue(T value) {
        this.value = value;
    }
}
