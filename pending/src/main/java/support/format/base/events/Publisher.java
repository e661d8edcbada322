package support.format.base.events;

public interface Publisher<T> {

    void subscribe(Callback<T> consumer);
}
