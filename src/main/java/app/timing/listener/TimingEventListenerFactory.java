/*
 * Creates one TimingEventListener per OkHttp call, giving it the enabled flag; the no-argument
 * constructor leaves the flag false.
 */
package app.timing.listener;

import okhttp3.Call;
import okhttp3.EventListener;

import java.util.concurrent.atomic.AtomicInteger;

public class TimingEventListenerFactory implements EventListener.Factory {
    public static AtomicInteger nextId = new AtomicInteger();
    public boolean enabled;

    public TimingEventListenerFactory() {
        this(false);
    }

    public TimingEventListenerFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public EventListener create(Call call) {
        // incrementAndGet hands out ids from 1 upward, each unique across threads for the life of
        // the process.
        return new TimingEventListener(nextId.incrementAndGet(), enabled);
    }
}
