/*
 * Opens and checks local_video.db and provides its DAO. The delegate for schema version 1 creates
 * the LocalVideoEntity table and the identity-hash row on a new file. On each open it verifies
 * that the table still has the id and localMedia columns, then starts the invalidation tracker
 * before running registered callbacks. Writes to LocalVideoEntity therefore refresh the LiveData
 * from LocalVideoDao_Impl.getAllLive, and localVideoDao hands out one shared DAO.
 */
package com.lanvemex.flodfgg.data.localRoom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for LocalVideoDatabase: schema version 1 with the single
 * `LocalVideoEntity` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalVideoDatabase_Impl extends LocalVideoDatabase {
  // Filled lazily by localVideoDao; volatile so the unlocked fast-path read sees a fully built
  // DAO.
  private volatile LocalVideoDao _localVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 is passed to the delegate. The first hash after it must match the one stored in
    // room_master_table; the second is the legacy hash that opening an existing file also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // localMedia is the JSON text from LocalMediaConverter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localMedia` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash at row 42; later opens read it back and compare it with the
        // expected hash. REPLACE keeps one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77d963459c0135bd3d71813553550ca8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Called only on a destructive schema change; the table is gone before the callbacks hear
        // of it through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `LocalVideoEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Reached once, when the file is first created and createAllTables has run, so callbacks
        // see the empty table.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored and tracking starts before the user callbacks, so the table
        // changes they cause are noticed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers ahead of a migration; no FTS table exists here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocalVideoEntity = new HashMap<String, TableInfo.Column>(2);
        // id is NOT NULL with primary-key position 1; the other fields are type, no default value
        // and entity origin.
        _columnsLocalVideoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // localMedia allows NULL, which matches the null LocalMedia that LocalMediaConverter turns
        // into SQL NULL.
        _columnsLocalVideoEntity.put("localMedia", new TableInfo.Column("localMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalVideoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalVideoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalVideoEntity = new TableInfo("LocalVideoEntity", _columnsLocalVideoEntity, _foreignKeysLocalVideoEntity, _indicesLocalVideoEntity);
        // Reads the live table definition from the file so it can be compared with the expected
        // one above.
        final TableInfo _existingLocalVideoEntity = TableInfo.read(db, "LocalVideoEntity");
        if (!_infoLocalVideoEntity.equals(_existingLocalVideoEntity)) {
          // A mismatch refuses the open and reports both schemas, so a changed entity needs a new
          // version and a migration.
          return new RoomOpenHelper.ValidationResult(false, "LocalVideoEntity(com.lanvemex.flodfgg.bean.LocalVideoEntity).\n"
                  + " Expected:\n" + _infoLocalVideoEntity + "\n"
                  + " Found:\n" + _existingLocalVideoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "77d963459c0135bd3d71813553550ca8", "af41aba8fc320ca7bdc4943dbea22bd6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only LocalVideoEntity, the table named in the DAO's createLiveData call.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalVideoEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread: the delete, checkpoint and VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalVideoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run in finally, after the transaction ends, even if the delete failed. VACUUM is
      // skipped while an outer transaction is still open, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list is the empty one from LocalVideoDao_Impl.getRequiredConverters, so no converter has
    // to be supplied to the builder.
    _typeConvertersMap.put(LocalVideoDao.class, LocalVideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LocalVideoDao localVideoDao() {
    // Double-checked creation under this instance's lock keeps exactly one LocalVideoDao_Impl per
    // database.
    if (_localVideoDao != null) {
      return _localVideoDao;
    } else {
      synchronized(this) {
        if(_localVideoDao == null) {
          _localVideoDao = new LocalVideoDao_Impl(this);
        }
        return _localVideoDao;
      }
    }
  }
}
