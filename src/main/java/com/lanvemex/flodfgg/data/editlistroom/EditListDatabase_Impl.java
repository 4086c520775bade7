/*
 * Opens and checks the SQLite file behind EditListDatabase and hands out its one DAO.
 * createOpenHelper wraps a RoomOpenHelper around a delegate for schema version 1. On a new file
 * the delegate creates the EditVideoEventBean table and stores the identity hash. On every open it
 * checks that table against the expected columns and starts invalidation tracking before the
 * registered callbacks run. The tracker watches only EditVideoEventBean, so observers of that
 * table refresh after writes; editListDao builds the DAO once and reuses it.
 */
package com.lanvemex.flodfgg.data.editlistroom;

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
 * Room database implementation for EditListDatabase: schema version 1 with the single
 * `EditVideoEventBean` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EditListDatabase_Impl extends EditListDatabase {
  // Set once by editListDao; volatile so that the unlocked first check in editListDao sees a fully
  // built DAO from any thread.
  private volatile EditListDao _editListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version. Of the two strings after the delegate, the first is the
    // identity hash and must equal the value createAllTables writes into room_master_table; the
    // second is the legacy hash that Room also accepts when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The columns must match onValidateSchema below: id and type are NOT NULL, and path, name
        // and mimeType may hold null. AUTOINCREMENT keeps SQLite from reusing the ids of deleted
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EditVideoEventBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `type` INTEGER NOT NULL, `name` TEXT, `mimeType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the hash that later opens compare against; INSERT OR REPLACE keeps a single
        // such row even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a29c415a0a613bd9ac16b7b9a797a8d4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs only when Room discards the old schema; after the drop, every registered callback
        // is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `EditVideoEventBean`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs once, right after createAllTables on a brand-new file, so a callback here sees the
        // empty table and may seed it.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so writes
        // a callback makes on this connection are already tracked.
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
        // Removes any full-text-search sync triggers before a migration runs; this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEditVideoEventBean = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, type, not-null flag, primary-key position (1 for id, 0 for every
        // other column), default value and origin.
        _columnsEditVideoEventBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditVideoEventBean.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditVideoEventBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditVideoEventBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditVideoEventBean.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditVideoEventBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditVideoEventBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditVideoEventBean = new TableInfo("EditVideoEventBean", _columnsEditVideoEventBean, _foreignKeysEditVideoEventBean, _indicesEditVideoEventBean);
        final TableInfo _existingEditVideoEventBean = TableInfo.read(db, "EditVideoEventBean");
        // TableInfo.read describes the table as it exists in the file, and equality compares
        // columns, foreign keys and indices.
        if (!_infoEditVideoEventBean.equals(_existingEditVideoEventBean)) {
          // A false result stops the open, with this message putting the expected and found
          // schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "EditVideoEventBean(com.lanvemex.flodfgg.bean.EditVideoEventBean).\n"
                  + " Expected:\n" + _infoEditVideoEventBean + "\n"
                  + " Found:\n" + _existingEditVideoEventBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a29c415a0a613bd9ac16b7b9a797a8d4", "d498e14fd79395e2c83fd7d79bb9d6ab");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only EditVideoEventBean is observed; no shadow tables or views map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EditVideoEventBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EditVideoEventBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they also run after a failed delete. VACUUM
      // cannot run inside a transaction, so it is skipped while an outer transaction is still open
      // on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the provided type converters it needs, as EditListDao_Impl reports them.
    _typeConvertersMap.put(EditListDao.class, EditListDao_Impl.getRequiredConverters());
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
  public EditListDao editListDao() {
    // Double-checked creation: the unlocked read covers the usual case, and the recheck under the
    // lock keeps two threads from building two DAOs.
    if (_editListDao != null) {
      return _editListDao;
    } else {
      synchronized(this) {
        if(_editListDao == null) {
          _editListDao = new EditListDao_Impl(this);
        }
        return _editListDao;
      }
    }
  }
}
