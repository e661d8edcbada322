package app.runtime.attribution;

import kotlin.jvm.internal.Intrinsics;

import java.util.Observable;
import java.util.Observer;

/**
 * 事件通知
 */
public final class EventNotifier extends Observable {
    public static final EventNotifier INSTANCE = new EventNotifier();

    public final void register(EventObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        addObserver(observer);
    }

    public final void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    public static abstract class EventObserver implements Observer {
        public abstract void onNotified(EventNotifier notifier);

        @Override
        public final void update(Observable observable, Object o) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            EventNotifier notifier = (EventNotifier) observable;
            onNotified(notifier);
        }
    }
}
