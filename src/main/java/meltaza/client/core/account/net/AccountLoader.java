package meltaza.client.core.account.net;

import android.content.Context;

import meltaza.client.core.account.data.AccountRepository;
import meltaza.client.core.account.model.Account;
import sdk.account.core.net.JsonResponseParser;

import sdk.core.module.main.common.StringDecoder;

import java.util.Map;

public class AccountLoader extends JsonResponseParser<Account> {
    public AccountLoader(Context context) {
        super(context);
    }

    @Override
    public Account parse(String rawResponse) {
        Account account = AccountRepository.queryAccount(context);
        Map<String, String> headers = AuthSession.getShared().getHeaders();
        if (headers != null) {
            account.userName = headers.get(StringDecoder.decode(""));
        }
        return account;
    }
}
