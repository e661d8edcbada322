package meltaza.client.core.account.model;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import meltaza.client.core.account.data.AccountRepository;
import app.account.base.base.db.KeyValueStore;

import sdk.core.module.main.common.StringDecoder;

import java.util.List;

import org.n.account.core.data.DbProvider;

public class Account {
    public long id = -1;
    public String accessToken = null;
    public String refreshToken = null;
    public int status = -1;
    public String secret = null;
    public String passwordHash = null;
    public String userName;
    public String deviceId = null;
    public int loginType = 0;
    public int schemaVersion = 2;
    public String extraData = null;
    public String authCode = null;
    public long expiresAt = -1;
    public String region = null;
    public String appKey = null;
    public String packageName = null;

    static {
        StringDecoder.decode("");
    }

    public boolean updateUserName(Context context) {
        if (this.id < 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(this.userName)) {
            values.put(StringDecoder.decode(""), this.userName);
        }
        return values.size() > 0 && 0 != context.getContentResolver().update(DbProvider.getItemsUri(context), values, StringDecoder.decode("") + this.id, null);
    }

    public boolean updateStatus(Context context, int type, int region) {
        if (this.id < 0) {
            return false;
        }
        // Only the types 0 and 4 are written back
        if (type == 0 || type == 4) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), type);
            if (region >= 0) {
                context.getContentResolver().update(DbProvider.getItemsUri(context), values, StringDecoder.decode("") + this.id + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + region, null);
            } else {
                context.getContentResolver().update(DbProvider.getItemsUri(context), values, StringDecoder.decode("") + this.id, null);
            }
        }
        return false;
    }

    public boolean save(Context context, boolean updateStatus) {
        Account account = AccountRepository.queryAccount(context);
        if (account != null && account.loginType == 4) {
            account.updateStatus(context, 0, account.loginType);
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), this.accessToken);
        values.put(StringDecoder.decode(""), this.refreshToken);
        values.put(StringDecoder.decode(""), Integer.valueOf(this.status));
        values.put(StringDecoder.decode(""), this.secret);
        values.put(StringDecoder.decode(""), this.passwordHash);
        values.put(StringDecoder.decode(""), this.appKey);
        values.put(StringDecoder.decode(""), this.deviceId);
        values.put(StringDecoder.decode(""), Integer.valueOf(this.loginType));
        values.put(StringDecoder.decode(""), Integer.valueOf(this.schemaVersion));
        values.put(StringDecoder.decode(""), this.extraData);
        values.put(StringDecoder.decode(""), this.authCode);
        values.put(StringDecoder.decode(""), Long.valueOf(this.expiresAt));
        values.put(StringDecoder.decode(""), this.region);
        if (TextUtils.isEmpty(this.packageName)) {
            values.put(StringDecoder.decode(""), context.getPackageName());
        } else {
            values.put(StringDecoder.decode(""), this.packageName);
        }
        values.put(StringDecoder.decode(""), this.userName);
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(DbProvider.getItemsUri(context), values);
        } catch (Exception e) {
        }
        if (uri != null) {
            DbProvider.ready = true;
            KeyValueStore.save(context, this.accessToken);
            List<String> paths = uri.getPathSegments();
            if (paths != null && paths.size() >= 2) {
                this.id = Long.parseLong(paths.get(1));
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.id + StringDecoder.decode("") + this.accessToken + StringDecoder.decode("") + this.status + StringDecoder.decode("") + this.secret + StringDecoder.decode("") + this.passwordHash + StringDecoder.decode("") + this.deviceId + StringDecoder.decode("") + this.loginType + StringDecoder.decode("") + this.schemaVersion + StringDecoder.decode("") + this.extraData + StringDecoder.decode("") + this.authCode + StringDecoder.decode("") + this.expiresAt + StringDecoder.decode("") + this.region + StringDecoder.decode("") + "";
    }
}
