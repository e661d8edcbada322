/*
 * Global flag that gates OrderManager's verbose logging; it is false until set through the public
 * field.
 */
package app.sdk.core.base.pay.payment;

import sdk.core.module.main.common.StringDecoder;

public final class LogSwitch {

    static {
        StringDecoder.decode("");
    }

    public static boolean enabled;

    public static final boolean isEnabled() {
        return enabled;
    }

}
