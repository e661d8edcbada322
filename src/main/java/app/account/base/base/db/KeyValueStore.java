package app.account.base.base.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.account.base.base.util.CursorUtils;

import org.n.account.core.data.DbProvider;

import sdk.core.module.main.common.StringDecoder;

/**
 * 本地键值对存储
 */
public class KeyValueStore {

    public static final String KEY = StringDecoder.decode("");

    static {
        // Decoded at class load; the results are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void save(Context context, String value) {
        saveTyped(context, KEY, value);
    }

    public static <T> boolean saveTyped(Context context, String key, T value) {
        ContentValues values = new ContentValues(2);
        values.put(StringDecoder.decode(""), key);
        String typeName = value.getClass().getSimpleName();
        boolean supported;
        // Only a fixed set of value types is stored, matched by simple class name.
        switch (typeName.hashCode()) {
            case -1808118735:
                supported = typeName.equals(StringDecoder.decode(""));
                break;
            case -672261858:
                supported = typeName.equals(StringDecoder.decode(""));
                break;
            case 2374300:
                supported = typeName.equals(StringDecoder.decode(""));
                break;
            case 67973692:
                supported = typeName.equals(StringDecoder.decode(""));
                break;
            case 1729365000:
                supported = typeName.equals(StringDecoder.decode(""));
                break;
            case 2052876273:
                supported = typeName.equals(StringDecoder.decode(""));
                break;
            default:
                supported = false;
                break;
        }
        if (!supported) {
            return false;
        }
        String valueColumn = StringDecoder.decode("");
        try {
            values.put(valueColumn, String.valueOf(value));
            ContentResolver resolver = context.getContentResolver();
            return resolver.insert(DbProvider.getKeysUri(context), values) != null;
        } catch (Exception ignore) {
        }
        return false;
    }

    public static String load(Context context, String key) {
        String value = null;
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(DbProvider.getKeysUri(context), null, StringDecoder.decode(""), new String[]{key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                }
            } catch (Exception ignore) {
            } finally {
                CursorUtils.closeQuietly(cursor);
            }
        }
        return value;
    }

    public static class Table {

        static {
            // Decoded at class load; the results are not kept.
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        public static void create(SQLiteDatabase db) {
            db.execSQL(StringDecoder.decode(""));
        }
    }
}
