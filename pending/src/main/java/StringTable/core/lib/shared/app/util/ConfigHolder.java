/*
 * Offers one action through its Companion: update writes true under a decoded preference key in
 * the shared PrefsHolder store. The static block makes five decode calls whose results are not
 * kept, then creates the Companion.
 */
package StringTable.core.lib.shared.app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

import sdk.core.module.main.common.StringDecoder;
import StringTable.core.lib.shared.app.store.PrefsHolder;

public final class ConfigHolder {

    public final static Updater Companion;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        Companion = new Updater(null);
    }

    public static final class Updater {

        public Updater() {
        }

        public Updater(DefaultConstructorMarker marker) {
            this();
        }

        public final void update() {
            PrefsHolder.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        }

    }

}
