/*
 * Keeps one process-wide settings store for the token and resolves which token callers get. A
 * preset token from AccountSdk wins; otherwise the value saved under tokenKey is returned, with
 * the SDK's default token as the fallback when nothing is saved. Callers obtain the store through
 * getInstance before calling getToken.
 */
package tormeria.fSfci.iynin.iynin.util;

import android.content.Context;
import android.text.TextUtils;

import sdk.account.core.base.AccountSdk;
import tormeria.nit.iynin.settings.ConfigStore;
import sdk.core.module.main.common.StringDecoder;

public class TokenStore extends ConfigStore {
    public static TokenStore instance;
    public static final String tokenKey;

    static {
        StringDecoder.decode("");
        tokenKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
    public TokenStore(Context context, boolean deEncrypted) {
        super(context, StringDecoder.decode(""), StringDecoder.decode(""), deEncrypted);
    }

    /**
     * Creates the instance lazily under a class lock with a second null check. It keeps the
     * application context rather than the caller's context, and the encryption flag comes from
     * AccountSdk.isSupported() on the first call.
     */
    public static TokenStore getInstance(Context ctx) {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore(ctx.getApplicationContext(), AccountSdk.isSupported());
                }
            }
        }
        return instance;
    }

    public String getToken() {
        String account = AccountSdk.getAppInfo().getPresetToken();
        // A null or empty preset token counts as absent, so the stored or default token is used
        // instead.
        if (!TextUtils.isEmpty(account)) {
            return account;
        } else {
            String cached = AccountSdk.getAppInfo().getDefaultToken();
            return getString(tokenKey, cached);
        }
    }
}
