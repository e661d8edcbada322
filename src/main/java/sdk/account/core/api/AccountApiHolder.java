package sdk.account.core.api;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

public class AccountApiHolder {

    public static final AtomicReference<AccountPartApi> api = new AtomicReference<>();

    public static void register(AccountPartApi a){
        if (!api.compareAndSet(null,a)) {
            throw new AssertionError(StringDecoder.decode(""));
        }
    }
}
