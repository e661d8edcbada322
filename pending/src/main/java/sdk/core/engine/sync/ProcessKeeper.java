/*
 * Waits for a stored token and, once one exists, writes a flag into SessionStore and notifies
 * SyncManager's listener. doWork polls at most six times and returns early whenever isEnabled
 * reports the flag key present. A change to the watched preference key restarts the work through
 * start3.
 */
package sdk.core.engine.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;

import sdk.core.api.SdkFacade;
import sdk.base.common.store.SessionStore;
import sdk.core.engine.token.TokenStore;
import sdk.core.module.main.common.StringDecoder;

public class ProcessKeeper extends BaseWorker implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void doWork() {
        int attempts = 6;
        while (attempts > 0) {
            --attempts;
            if (isEnabled()) {
                return;
            }
            String token = TokenStore.loadToken(SdkFacade.getContext());
            if (TextUtils.isEmpty(token)) {
                try {
                    // 500 << 1 is 1000 ms, so six empty polls wait about six seconds; an interrupt
                    // is swallowed and the countdown continues.
                    Thread.sleep(500 << 1);
                } catch (InterruptedException ignored) {
                }
            } else {
                SessionStore.putLong(StringDecoder.decode(""), 1L);
                SyncManager.getInstance().notifyListener(StringDecoder.decode(""));
                // Breaking here ends the polling after the first token is found, so the listener
                // is notified at most once per doWork run.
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
        String pkgName = SdkFacade.getContext().getPackageName();
        return pkgName + StringDecoder.decode("");
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && key.equals(StringDecoder.decode(""))) {
            this.start3();
        }
    }
}
