/*
 * Singleton signal handler whose handle method returns without acting; the private constructor
 * leaves INSTANCE as the only object.
 */
package zallaLix.core.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalCatcher implements SignalHandler {
    public static final SignalCatcher INSTANCE = new SignalCatcher();

    private SignalCatcher() { }

    @Override
    public void handle(Signal signal) {

    }
}
