/*
 * Static helpers over Account. isValid accepts only a non-null account with a non-empty access
 * token, the three getters delegate to AccountHelper, and getDefaultSecret returns a decoded
 * constant string.
 */
package meltaza.client.core.account.util;

import android.content.Context;
import android.text.TextUtils;

import meltaza.client.core.account.model.Account;
import tormeria.fSfci.iynin.iynin.util.AccountHelper;

import sdk.core.module.main.common.StringDecoder;

public class AccountUtils {

    /**
     * An empty-string token counts as invalid, as does a null one.
     */
    public static boolean isValid(Account account) {
        return account != null && !TextUtils.isEmpty(account.accessToken);
    }

    /**
     * The key used when a login response brings none of its own.
     */
    public static String getDefaultSecret(Context context) {
        return StringDecoder.decode("");
    }

    public static String getAccessToken(Account account) {
        return AccountHelper.getAccessToken(account);
    }

    public static String getUserName(Account account) {
        return AccountHelper.getUserName(account);
    }

    public static String getUserId(Account account) {
        return AccountHelper.getUserId(account);
    }
}
