/*
 * Reads the token, name and user id from an Account only when its status equals 1, and returns
 * null for a null account or any other status. It also tells whether an account is an extra login.
 * getUserIdByContext loads the stored account through AccountRepository and passes it through the
 * same check.
 */
package tormeria.fSfci.iynin.iynin.util;

import android.content.Context;
import android.text.TextUtils;

import meltaza.client.core.account.data.AccountRepository;
import meltaza.client.core.account.model.Account;

public class AccountHelper {
    public static String getAccessToken(Account account) {
        if (account == null || account.status != 1) {
            return null;
        }
        return account.accessToken;
    }

    public static String getUserName(Account account) {
        if (account == null || account.status != 1) {
            return null;
        }
        return account.userName;
    }

    /**
     * The value returned as the user id is the account's region field; AuthHelper passes it as the
     * key argument to RsaUtil.
     */
    public static String getUserId(Account account) {
        if (account == null || account.status != 1) {
            return null;
        }
        return account.region;
    }

    /**
     *判断是不是扩展用户
     */
    public static boolean isExtraLogin(Account account) {
        if(account == null)return false;
        // Only login type 4 with a non-empty user name counts as an extra login.
        if (account.loginType != 4) return false;
        return !TextUtils.isEmpty(account.userName);
    }

    public static String getUserIdByContext (Context context){
        return getUserId(AccountRepository.queryAccount(context));
    }
}
