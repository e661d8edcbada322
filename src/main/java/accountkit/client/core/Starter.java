package accountkit.client.core;

import org.n.account.parts.api.AccountPartApi;

import sdk.account.core.api.AccountApiHolder;

/**
 * Hands the app's account part to the account SDK.
 */
public class Starter {

    public static void start(AccountPartApi api) {
        if (AccountApiHolder.api.get() == null) {
            AccountApiHolder.register(api);
        }
    }
}
