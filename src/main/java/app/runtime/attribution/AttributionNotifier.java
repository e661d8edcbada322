package app.runtime.attribution;

import kotlin.jvm.internal.Intrinsics;

import java.util.Observable;
import java.util.Observer;

import trade.component.runtime.UserAttribution;

/**
 * 归因通知
 */
public final class AttributionNotifier extends Observable {

    public static final AttributionNotifier INSTANCE = new AttributionNotifier();

    public final void subscribe(AttributionObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        addObserver(observer);
    }

    public final void notifyAttribution(UserAttribution attribution) {
        Intrinsics.checkNotNullParameter(attribution, "attribution");
        setChanged();
        notifyObservers(attribution);
    }

    public static abstract class AttributionObserver implements Observer {

        public abstract void onAttributionChanged(AttributionNotifier notifier, UserAttribution attribution);

        @Override
        public final void update(Observable observable, Object o) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            Intrinsics.checkNotNullParameter(o, "arg");
            onAttributionChanged((AttributionNotifier) observable, (UserAttribution) o);
        }
    }
}
