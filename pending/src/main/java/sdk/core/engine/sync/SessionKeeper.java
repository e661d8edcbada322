/*
 * Marks a session flag in SessionStore once a user value is available, then notifies SyncManager's
 * listener. Without privacy acceptance, doWork writes a flag only when isEnabled is false and
 * returns without polling. Otherwise it polls ValueCache up to six times, one second apart, and
 * stops when isEnabled turns true or a value appears. The preferences file name comes from
 * PackageTag, and a matching key change restarts the work via start3.
 */
package sdk.core.engine.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;

import sdk.core.api.SdkFacade;
import sdk.base.common.store.SessionStore;
import sdk.core.common.device.PackageTag;
import sdk.core.common.device.ValueCache;
import sdk.core.module.main.common.StringDecoder;

public class SessionKeeper extends BaseWorker implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void doWork() {
        boolean accepted = SdkFacade.isPrivacyAccepted();
        if (!accepted) {
            if (!isEnabled()) {
                SessionStore.putLong(StringDecoder.decode(""), 1L);
            }
            return;
        }
        int attempts = 6;
        while (attempts > 0) {
            --attempts;
            if (isEnabled()) {
                return;
            }
            String userId = ValueCache.getValue();
            if (TextUtils.isEmpty(userId)) {
                try {
                    // Six empty polls take about six seconds in total; an interrupt is ignored and
                    // the loop keeps counting down.
                    Thread.sleep(1000L);
                } catch (InterruptedException ignored) {
                }
            } else {
                SessionStore.putLong(StringDecoder.decode(""), 1L);
                SyncManager.getInstance().notifyListener(StringDecoder.decode(""));
                break;
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return SessionStore.hasKey(StringDecoder.decode(""));
    }

    @Override
    public String getPrefsName() {
        return PackageTag.getTag(SdkFacade.getContext());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && key.equals(StringDecoder.decode(""))) {
            this.start3();
        }
    }
}
