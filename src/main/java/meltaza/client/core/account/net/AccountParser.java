package meltaza.client.core.account.net;

import android.content.Context;
import android.text.TextUtils;

import meltaza.client.core.account.data.AccountRepository;
import meltaza.client.core.account.model.Account;
import app.account.base.base.db.ActionBroadcaster;
import meltaza.client.core.account.util.AccountUtils;
import sdk.account.core.net.JsonResponseParser;

import sdk.core.module.main.common.StringDecoder;

import org.n.account.net.NetException;

public class AccountParser extends JsonResponseParser<Account> {
    public int type;

    public AccountParser(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public Account parse(String rawResponse) throws NetException {
        Account account = AccountRepository.parseAccount(this.context, json, AuthSession.getShared().getHeaders(), this.type);
        String secret = AuthSession.getShared().getSecret();
        String flag = AuthSession.getShared().getToken();
        if (!AccountUtils.isValid(account)) {
            throw new NetException(-4115, StringDecoder.decode(""));
        }
        if (!TextUtils.isEmpty(secret)) {
            account.region = secret;
        }
        // Fall back to the code of the stored account
        if (flag == null) {
            Account stored = AccountRepository.queryAccount(this.context);
            if (stored != null && stored.authCode != null) {
                flag = stored.authCode;
            }
        }
        account.authCode = flag;
        ActionBroadcaster.send(context, AuthSession.getShared().getFlag() ? StringDecoder.decode("") : StringDecoder.decode(""));
        return account;
    }
}
