package app.account.base.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.account.base.base.util.CursorUtils;
import app.common.base.io.FileUtils;
import app.common.base.io.NibbleUtils;

import sdk.core.module.main.common.StringDecoder;

import java.io.File;

public class LegacyMigration {

    public static final String tableName = StringDecoder.decode("");
    public static final String typeColumn;
    public static final String keyColumn;
    public static final String valueColumn;
    public static final String nameColumn;
    public static final String pathColumn;
    public static final String hashColumn;
    public static final String sizeColumn;
    public static final String dataColumn;
    public static final String flagsColumn;
    public static final String packageColumn;
    public static final String extraColumn;
    public static final String titleColumn;
    public static final String timeColumn;
    public static final String stateColumn;

    static {
        StringDecoder.decode("");
        typeColumn = StringDecoder.decode("");
        keyColumn = StringDecoder.decode("");
        valueColumn = StringDecoder.decode("");
        nameColumn = StringDecoder.decode("");
        pathColumn = StringDecoder.decode("");
        hashColumn = StringDecoder.decode("");
        sizeColumn = StringDecoder.decode("");
        dataColumn = StringDecoder.decode("");
        flagsColumn = StringDecoder.decode("");
        packageColumn = StringDecoder.decode("");
        extraColumn = StringDecoder.decode("");
        titleColumn = StringDecoder.decode("");
        timeColumn = StringDecoder.decode("");
        stateColumn = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void migrateLegacy(Context context, SQLiteDatabase db) {
        if (context == null || db == null || !db.isOpen()) {
            return;
        }
        String legacyName = NibbleUtils.decodeName(new byte[]{});
        if (TextUtils.equals(StringDecoder.decode(""), legacyName)) {
            return;
        }
        String legacyPath = null;
        try {
            File file = context.getDatabasePath(legacyName);
            if (file == null || !file.exists()) {
                return;
            }
            legacyPath = file.getAbsolutePath();
        } catch (Exception ignore) {
        }
        if (TextUtils.isEmpty(legacyPath)) {
            return;
        }
        SQLiteDatabase legacy = null;
        Cursor cursor = null;
        try {
            legacy = SQLiteDatabase.openDatabase(legacyPath, null, SQLiteDatabase.OPEN_READONLY, null);
            cursor = legacy.query(tableName, null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    values.put(keyColumn, cursor.getString(cursor.getColumnIndex(keyColumn)));
                    values.put(valueColumn, cursor.getString(cursor.getColumnIndex(valueColumn)));
                    values.put(typeColumn, cursor.getInt(cursor.getColumnIndex(typeColumn)));
                    values.put(nameColumn, cursor.getString(cursor.getColumnIndex(nameColumn)));
                    values.put(pathColumn, cursor.getString(cursor.getColumnIndex(pathColumn)));
                    values.put(hashColumn, cursor.getString(cursor.getColumnIndex(hashColumn)));
                    values.put(packageColumn, cursor.getString(cursor.getColumnIndex(packageColumn)));
                    values.put(sizeColumn, cursor.getInt(cursor.getColumnIndex(sizeColumn)));
                    values.put(flagsColumn, cursor.getInt(cursor.getColumnIndex(flagsColumn)));
                    values.put(dataColumn, cursor.getString(cursor.getColumnIndex(dataColumn)));
                    values.put(titleColumn, cursor.getString(cursor.getColumnIndex(titleColumn)));
                    values.put(timeColumn, cursor.getLong(cursor.getColumnIndex(timeColumn)));
                    values.put(stateColumn, cursor.getString(cursor.getColumnIndex(stateColumn)));
                    values.put(extraColumn, cursor.getString(cursor.getColumnIndex(extraColumn)));
                    db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } while (cursor.moveToNext());
            }
            if (legacy != null && legacy.isOpen()) {
                legacy.close();
            }
            // Remove the legacy database together with its journal files.
            String[] bases = context.databaseList();
            for (String base : bases) {
                if (base.startsWith(legacyName)) {
                    FileUtils.deleteQuietly(context.getDatabasePath(base));
                }
            }
        } catch (Exception ignore) {
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(""));
    }

    public static void dropTable(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.execSQL(StringDecoder.decode(""));
        }
    }
}
