/*
 * Wraps PrefsHelper so callers can store ints, booleans and longs without passing a Context. Each
 * call fetches SdkFacade.getContext() when it runs, so nothing is cached, but the SDK context must
 * exist at call time. INSTANCE holds an Editor, not a PrefsHolder.
 */
package app.sdk.core.base.pay.payment;

import StringTable.core.lib.shared.app.util.PrefsHelper;

import sdk.core.api.SdkFacade;

public final class PrefsHolder {

    public static final Editor INSTANCE = new Editor();

    public static final class Editor {
        public Editor() {
        }

        public final void putInt(String key, int value) {
            PrefsHelper.putInt(SdkFacade.getContext(), key, value);
        }

        public final int getInt(String key) {
            // An unset int reads as -1, so a stored -1 cannot be told apart from no value.
            return PrefsHelper.getInt(SdkFacade.getContext(), key, -1);
        }

        public final void putBoolean(String key, boolean value) {
            PrefsHelper.putBoolean(SdkFacade.getContext(), key, value);
        }

        public final void putLong(String key, long value) {
            PrefsHelper.putLong(SdkFacade.getContext(), key, value);
        }

        /**
         * Unlike getInt, the caller supplies the default here.
         */
        public final long getLong(String key, long defaultValue) {
            return PrefsHelper.getLong(SdkFacade.getContext(), key, defaultValue);
        }
    }

}
