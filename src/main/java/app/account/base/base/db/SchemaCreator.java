package app.account.base.base.db;

import android.database.sqlite.SQLiteDatabase;

import sdk.core.module.main.common.StringDecoder;

public class SchemaCreator {

    static {
        // Decoded at class load; the results are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(""));
    }
}
