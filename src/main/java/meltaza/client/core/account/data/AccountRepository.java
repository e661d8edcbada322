/*
 * Builds Account objects in two ways. queryAccount copies the first row the account content
 * provider returns for a decoded selection into a new Account. parseAccount fills a new Account
 * from a login response. Neither method stores anything; AccountStore writes accounts through
 * Account.save.
 */
package meltaza.client.core.account.data;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import meltaza.client.core.account.model.Account;
import tormeria.fSfci.iynin.iynin.util.AuthHelper;

import sdk.core.module.main.common.StringDecoder;

import java.util.Map;

import org.json.JSONObject;
import org.n.account.core.data.DbProvider;

/**
 * Reads the account rows of the account provider and builds accounts from login responses.
 */
public class AccountRepository {

    /**
     * The signed-in account, or null when none is stored (or the provider cannot be read).
     */
    public static Account queryAccount(Context context) {
        if (context == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            // Projection, selection arguments and sort order are null, so every column comes back
            // and the provider's own order decides which row is first.
            cursor = context.getContentResolver().query(DbProvider.getItemsUri(context), null,
                    StringDecoder.decode(""), null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            Account account = new Account();
            // Each column is found by a decoded name through getColumnIndexOrThrow. One missing
            // column throws IllegalArgumentException, which the catch turns into a null result
            // rather than a partly filled account.
            account.id = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.accessToken = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.refreshToken = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.status = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.secret = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.passwordHash = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.appKey = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.deviceId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.loginType = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.schemaVersion = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.extraData = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.authCode = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.expiresAt = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.region = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.packageName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            account.userName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            return account;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The account a login response describes: its data object, the session values taken from the
     * response headers, and the login type that was used.
     */
    public static Account parseAccount(Context context, JSONObject response, Map<String, String> headers, int loginType) {
        // A null response, or one without the decoded data object, gives null.
        if (response == null) {
            return null;
        }
        JSONObject data = response.optJSONObject(StringDecoder.decode(""));
        if (data == null) {
            return null;
        }
        Account account = new Account();
        // optString returns an empty string for a missing key, so a body without a token still
        // reaches the header fallback below.
        account.accessToken = data.optString(StringDecoder.decode(""));
        account.userName = data.optString(StringDecoder.decode(""));
        // Headers are consulted only when the body gave no token. A null headers map leaves the
        // empty token as it is.
        if (headers != null && TextUtils.isEmpty(account.accessToken)) {
            account.accessToken = headers.get(AuthHelper.accountKey);
        }
        account.loginType = loginType;
        // Every parsed account gets status 1 and the calling app's package name, so context must
        // not be null here.
        account.status = 1;
        account.packageName = context.getPackageName();
        return account;
    }
}
