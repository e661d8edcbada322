package app.scanner.base.core.feature.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import sdk.core.module.main.common.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class StoredItemDaoImpl implements StoredItemDao {
    public final RoomDatabase database;
    
    public final EntityInsertionAdapter insertionAdapter;
    
    public StoredItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredItem>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final StoredItem entity) {
                statement.bindLong(1, entity.id);
                if (entity.key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.key);
                }
                if (entity.value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.value);
                }
            }
        };
    }
    
    @Override
    public void insert(final StoredItem... storedItems) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(storedItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    
    @Override
    public List<StoredItem> getAll() {
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(""));
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(""));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(""));
            final List<StoredItem> _result = new ArrayList<StoredItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StoredItem _item;
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _item = new StoredItem(_tmpKey, _tmpValue);
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
