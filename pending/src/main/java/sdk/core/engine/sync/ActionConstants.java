/*
 * Holds the two action names that StateReceiver registers for and compares against when it
 * dispatches events.
 */
package sdk.core.engine.sync;

import sdk.base.common.util.NibbleCodec;

public class ActionConstants {
    public static final String actionSync = NibbleCodec.fromBytes(new byte[]{});

    public static final String actionPing = NibbleCodec.fromBytes(new byte[]{});
}
