/*
 * Keeps CloudRecord rows in the SQLite table "aa". replaceAll clears the table and inserts a given
 * list inside one transaction, and loadAll reads every row back, building each CloudRecord from
 * the cursor. Both methods swallow exceptions, so a failure reaches the caller only as missing
 * data.
 */
package app.cloud.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecordDao extends BaseDao {
    public RecordDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Makes the table hold the given records in list order; an empty list leaves the table empty.
     */
    public final void replaceAll(List<CloudRecord> records) {
        // A null list returns before any lock or transaction, leaving existing rows untouched.
        if (records == null) {
            return;
        }
        // Locking on the class object serializes replaceAll across every RecordDao instance;
        // loadAll does not take this lock.
        synchronized (RecordDao.class) {
            try {
                System.currentTimeMillis();
                database.beginTransaction();
                // Every existing row is deleted first, so rows from earlier calls never mix with
                // the new list.
                database.delete("aa", null, null);
                Iterator iterator = records.iterator();
                while (iterator.hasNext()) {
                    // The iterator is raw, so an element that is not a CloudRecord throws
                    // ClassCastException here, which the catch below swallows.
                    CloudRecord item = (CloudRecord) iterator.next();
                    SQLiteDatabase database = this.database;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("", item.recordId);
                    contentValues.put("", item.ApiKey);
                    contentValues.put("", Integer.valueOf(item.altitude));
                    contentValues.put("", item.accuracy);
                    contentValues.put("", item.speed);
                    contentValues.put("", Integer.valueOf(item.cellKeys));
                    contentValues.put("", item.cellType);
                    contentValues.put("", item.cellLac);
                    contentValues.put("", item.cellId);
                    contentValues.put("", item.mcc);
                    contentValues.put("", item.mnc);
                    contentValues.put("", item.timestamp);
                    contentValues.put("", Integer.valueOf(item.gsmType));
                    contentValues.put("", Long.valueOf(item.lastUpdate));
                    contentValues.put("", item.source);
                    contentValues.put("", item.sourceType);
                    contentValues.put("", item.state);
                    contentValues.put("", item.version);
                    contentValues.put("", item.deviceId);
                    contentValues.put("", item.extra);
                    // SQLiteDatabase.insert returns -1 rather than throwing on a constraint
                    // failure, so one rejected row does not stop the loop.
                    database.insert("aa", null, contentValues);
                }
                // Reached only if nothing above threw; any exception skips this mark and is
                // swallowed by the empty catch.
                database.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                super.close();
            }
            // reads the holder singleton; the value is not used
            state.Holder holder = state.Holder.INSTANCE;
        }
    }

    /**
     * Returns a new list in cursor order. It is empty for an empty table or a failed query, and
     * holds only the rows read so far if building a record throws.
     */
    public final List<CloudRecord> loadAll() {
        ArrayList<CloudRecord> result = new ArrayList<CloudRecord>();
        Cursor cursor = null;
        try {
            cursor = database.query("aa", null, null,
                    null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    result.add(new CloudRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        } finally {
            // Runs on every path, including when the query threw and cursor is still null.
            BaseDao.closeCursor(cursor);
        }
        return result;
    }
}
