package app.account.base.base.sync;

import android.content.Context;

/**
 * Re-sync of the account store after its tables were rebuilt. The account server's address is a hidden
 * string, so there is nothing to sync with here: the stored account is read again on the next query.
 */
public class SyncManager {

    public static void start(Context context, Object callback) {
    }
}
