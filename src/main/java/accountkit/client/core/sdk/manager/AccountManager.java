/*
 * Static entry point to the account store and to login. Queries go to AccountRepository, and
 * hasAccount is true exactly when that query returns non-null.
 */
package accountkit.client.core.sdk.manager;

import android.content.Context;

import accountkit.client.core.sdk.login.LoginHandler;
import accountkit.client.core.sdk.login.LoginListener;
import meltaza.client.core.account.data.AccountRepository;
import meltaza.client.core.account.model.Account;

public class AccountManager {

    public static Account queryAccount(Context context) {
        return AccountRepository.queryAccount(context);
    }

    public static boolean hasAccount(Context context) {
        return queryAccount(context) != null;
    }

    /**
     * Signs in as a guest (login type 15).
     */
    public static void loginWithCallback(Context context, LoginListener listener) {
        try {
            // A null handler and a thrown exception both end in onLoginFailed with code -1. Only
            // the exception path supplies a message, so the listener must accept a null one.
            LoginHandler handler = LoginHandler.Factory.create(context, 15);
            if (handler != null) {
                handler.login(listener);
                return;
            }
            listener.onLoginFailed(-1, null);
        } catch (Exception e) {
            listener.onLoginFailed(-1, e.getMessage());
        }
    }
}
