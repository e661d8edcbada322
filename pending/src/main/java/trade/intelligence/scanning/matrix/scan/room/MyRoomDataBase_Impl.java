package trade.intelligence.scanning.matrix.scan.room;

import scanner.common.base.shared.db.dao.StoredItemDao;
import app.scanner.base.core.feature.storage.StoredItemDaoImpl;
import sdk.core.module.main.common.StringDecoder;

import data.sqlite.db.SqlDatabase;
import data.sqlite.db.SqlOpenHelper;

import data.persistence.CursorUtils;
import data.persistence.DatabaseConfiguration;
import data.persistence.InvalidationTracker;

import data.persistence.util.MigrationUtil;
import data.persistence.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MyRoomDataBase_Impl extends MyRoomDataBase {
  public volatile StoredItemDao _storedItemDao;

  @Override
  public SqlOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final CursorUtils _openCallback = new CursorUtils(configuration, new CursorUtils.Delegate(1) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        if (mCallbacksForCreate != null) {
          for (int _i = 0, _size = mCallbacksForCreate.size(); _i < _size; _i++) {
            mCallbacksForCreate.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacksForCreate != null) {
          for (int _i = 0, _size = mCallbacksForCreate.size(); _i < _size; _i++) {
            mCallbacksForCreate.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        MigrationUtil.cleanupTriggers(_db);
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }

      @Override
      public void onValidateSchema(SqlDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStoredItem = new HashMap<String, TableInfo.Column>(3);
        _columnsStoredItem.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1));
        _columnsStoredItem.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
        _columnsStoredItem.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredItem = new TableInfo(StringDecoder.decode(""), _columnsStoredItem, _foreignKeysStoredItem, _indicesStoredItem);
        final TableInfo _existingStoredItem = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoStoredItem.equals(_existingStoredItem)) {
          throw new IllegalStateException(StringDecoder.decode("") + _infoStoredItem + StringDecoder.decode("") + _existingStoredItem);
        }
      }
    }, StringDecoder.decode(""),
      StringDecoder.decode(""));
    final SqlOpenHelper.Configuration _sqLiteConfig = SqlOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SqlOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""));
  }

  @Override
  public StoredItemDao getDao() {
    if (_storedItemDao != null) {
      return _storedItemDao;
    } else {
      synchronized(this) {
        if(_storedItemDao == null) {
          _storedItemDao = new StoredItemDaoImpl(this);
        }
        return _storedItemDao;
      }
    }
  }
}
