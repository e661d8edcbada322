package app.account.base.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.account.base.base.sync.SyncManager;

import sdk.core.module.main.common.StringDecoder;

public class DbHelper extends SQLiteOpenHelper {

    public Context context;

    public DbHelper(Context context) {
        super(context, StringDecoder.decode(""), null, 5);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        LegacyMigration.createTable(db);
        SchemaCreator.create(db);
        KeyValueStore.Table.create(db);
        db.setTransactionSuccessful();
        db.endTransaction();
        LegacyMigration.migrateLegacy(context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            KeyValueStore.Table.create(db);
        }
        if (oldVersion < 4) {
            LegacyMigration.dropTable(db);
            SyncManager.start(context.getApplicationContext(), null);
        }
    }
}
