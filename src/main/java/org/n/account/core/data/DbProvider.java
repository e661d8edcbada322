package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import app.common.core.base.util.CursorUtils;

import app.account.base.base.db.DbHelper;

import sdk.core.module.main.common.StringDecoder;

import java.util.HashMap;

public class DbProvider extends ContentProvider {
    public static final UriMatcher uriMatcher;
    public static volatile Boolean ready;
    public SQLiteOpenHelper dbHelper = null;
    public HashMap<String, String> keyCache = new HashMap<String, String>();

    static {
        StringDecoder.decode("");
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    public DbProvider() {
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + StringDecoder.decode("");
    }

    public static Uri getItemsUri(Context context) {
        return buildUri(context, 0);
    }

    public static Uri getKeysUri(Context context) {
        return buildUri(context, 2);
    }

    public static Uri buildUri(Context context, int uriType) {
        Uri baseUri = getBaseUri(context);
        String what;
        switch (uriType) {
            case 1:
                what = StringDecoder.decode("");
                break;
            case 0:
                what = StringDecoder.decode("");
                break;
            case 2:
                what = StringDecoder.decode("");
                break;
            default:
                what = StringDecoder.decode("");
        }
        return Uri.withAppendedPath(baseUri, what);
    }

    public static Uri getBaseUri(Context context) {
        String authority = getAuthority(context);
        return Uri.parse(StringDecoder.decode("") + authority);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String item = getTableName(uri);
        try {
            ensureDatabase();
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            int ret = writableDatabase.delete(item, selection, selectionArgs);
            if (TextUtils.equals(item, StringDecoder.decode(""))) {
                // deleting keys
                if (selectionArgs != null && selectionArgs.length >= 1) {
                    if (keyCache != null) {
                        keyCache.remove(selectionArgs[0]);
                    }
                    loadKeys(writableDatabase, uri);
                } else {
                    if (keyCache != null) {
                        keyCache.clear();
                    }
                }
            }
            return ret;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String getType(Uri uri) {
        return StringDecoder.decode("");
    }

    public final void ensureDatabase() {
        if (dbHelper == null) {
            dbHelper = new DbHelper(getContext());
        }
    }

    public final String getTableName(Uri uri) {
        String table;
        switch (uriMatcher.match(uri)) {
            case 1:
                table = StringDecoder.decode("");
                break;
            case 2:
                table = StringDecoder.decode("");
                break;
            default:
                table = StringDecoder.decode("");
        }
        return table;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String os = getTableName(uri);
        try {
            ensureDatabase();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int matched = uriMatcher.match(uri);
            if (matched == 2) {
                String name = String.valueOf(values.get(StringDecoder.decode("")));
                String value = String.valueOf(values.get(StringDecoder.decode("")));
                if (keyCache == null || keyCache.isEmpty()) {
                    loadKeys(db, uri);
                }
                keyCache.put(name, value);
            }
            long insert = db.replaceOrThrow(os, null, values);
            if (insert < 0) {
                return null;
            }
            return Uri.withAppendedPath(getItemsUri(getContext()), String.valueOf(insert));
        } catch (Exception e) {
            return null;
        }
    }

    public final void loadKeys(SQLiteDatabase db, Uri uri) {
        if (keyCache == null) {
            keyCache = new HashMap<String, String>();
        }
        if (!keyCache.isEmpty()) {
            return;
        }
        Cursor query = db.query(getTableName(uri), null, null, null, null, null, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    do {
                        int colName = query.getColumnIndex(StringDecoder.decode(""));
                        int colValue = query.getColumnIndex(StringDecoder.decode(""));
                        String name = query.getString(colName);
                        String value = query.getString(colValue);
                        keyCache.put(name, value);
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                // exception accessing cursor
            } finally {
                CursorUtils.close(query);
            }

        }
    }

    @Override
    public boolean onCreate() {
        String authority = getAuthority(getContext());
        uriMatcher.addURI(authority, StringDecoder.decode(""), 0);
        uriMatcher.addURI(authority, StringDecoder.decode(""), 1);
        uriMatcher.addURI(authority, StringDecoder.decode(""), 2);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        String s = getTableName(uri);
        if (s.equals(StringDecoder.decode(""))) {
            // single key lookup, answered from the in-memory cache
            try {
                ensureDatabase();
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                loadKeys(writableDatabase, uri);
                if (selectionArgs != null && selectionArgs.length >= 1) {
                    MatrixCursor cursor = new MatrixCursor(new String[]{StringDecoder.decode("")});
                    cursor.addRow(new Object[]{keyCache.get(selectionArgs[0])});
                    return cursor;
                } else {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        }
        String item = s;
        try {
            ensureDatabase();
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            return writableDatabase.query(item, projection, selection, selectionArgs, null, null, sortOrder);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        String item = getTableName(uri);
        try {
            ensureDatabase();
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            return writableDatabase.update(item, values, selection, selectionArgs);
        } catch (Exception e) {
            return -1;
        }
    }

}
