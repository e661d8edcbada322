/*
 * Persists a count and several timestamps under decoded preference keys through
 * PrefsHolder.INSTANCE. The long getters return 0 when nothing was saved, and getCount returns
 * PrefsHolder's -1 default. A save and its getter stay paired only as long as both decode the same
 * key.
 */
package app.sdk.core.base.pay.payment;

import sdk.core.module.main.common.StringDecoder;

public final class StatsStore {

    public static final StatsStore INSTANCE = new StatsStore();

    public final long getLaunchTime() {
        // A result of 0 means no launch time was ever saved.
        return PrefsHolder.INSTANCE.getLong(StringDecoder.decode(""), 0L);
    }

    public final void saveCount(int count) {
        PrefsHolder.INSTANCE.putInt(StringDecoder.decode(""), count);
    }

    public final void saveLaunchTime(long time) {
        PrefsHolder.INSTANCE.putLong(StringDecoder.decode(""), time);
    }

    public final void saveUpdateTime(long time) {
        PrefsHolder.INSTANCE.putLong(StringDecoder.decode(""), time);
    }

    public final int getCount() {
        // Returns -1 before the first saveCount, so callers must treat -1 as no count, not as a
        // real value.
        return PrefsHolder.INSTANCE.getInt(StringDecoder.decode(""));
    }

    public final void saveLastFetchTime(long time) {
        PrefsHolder.INSTANCE.putLong(StringDecoder.decode(""), time);
    }

    public final void saveCheckTime(long time) {
        PrefsHolder.INSTANCE.putLong(StringDecoder.decode(""), time);
    }

    public final long getCheckTime() {
        // Like the other long getters, this returns 0 when no value was saved.
        return PrefsHolder.INSTANCE.getLong(StringDecoder.decode(""), 0L);
    }

    public final long getLastFetchTime() {
        return PrefsHolder.INSTANCE.getLong(StringDecoder.decode(""), 0L);
    }

}
