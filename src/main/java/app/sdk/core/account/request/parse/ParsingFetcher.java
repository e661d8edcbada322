package app.sdk.core.account.request.parse;

import android.content.Context;

import meltaza.client.core.account.net.AccountParser;

/**
 * Reads the account of a login response that was sent unsigned.
 */
public class ParsingFetcher extends AccountParser {
    public ParsingFetcher(Context context) {
        super(context, 0);
    }
}
