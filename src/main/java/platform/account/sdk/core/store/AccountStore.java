package platform.account.sdk.core.store;

import android.content.Context;

import meltaza.client.core.account.data.AccountRepository;
import meltaza.client.core.account.model.Account;

import org.n.account.core.data.DbProvider;

/**
 * The signed-in account as the account provider stores it.
 */
public final class AccountStore {

    public static Account getAccount(Context context) {
        return AccountRepository.queryAccount(context);
    }

    /**
     * Stores the account; null removes the stored one.
     */
    public static void setAccount(Context context, Account account) {
        if (account != null) {
            account.save(context, true);
            return;
        }
        try {
            context.getContentResolver().delete(DbProvider.getItemsUri(context), null, null);
        } catch (Exception ignore) {
        }
    }
}
