/*
 * Runs the LocalVideoEntity queries against the database it is given. Inserts bind each entity's
 * id and its LocalMedia, turned into JSON text by LocalMediaConverter, and run inside one
 * transaction. getAllLive returns LiveData from the invalidation tracker, which reruns the query
 * on a background thread whenever the table changes and turns each row back into an entity through
 * the same converter.
 */
package com.lanvemex.flodfgg.data.localRoom;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvemex.flodfgg.bean.LocalVideoEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `LocalVideoEntity` table. The localMedia column holds the JSON text made by
 * LocalMediaConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalVideoDao_Impl implements LocalVideoDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused; it holds the INSERT statement and the binding rules
  // for one entity.
  private final EntityInsertionAdapter<LocalVideoEntity> __insertionAdapterOfLocalVideoEntity;

  // Used in both directions, so the JSON written by bind is the JSON read back in getAllLive.
  private final LocalMediaConverter __localMediaConverter = new LocalMediaConverter();

  public LocalVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalVideoEntity = new EntityInsertionAdapter<LocalVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next key.
        return "INSERT OR REPLACE INTO `LocalVideoEntity` (`id`,`localMedia`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalVideoEntity value) {
        // Index 1 is the id placeholder inside nullif, so binding 0 yields an auto-assigned key:
        // ids 0, 0 and 7 insert as new, new and replace-row-7.
        stmt.bindLong(1, value.getId());
        final String _tmp = __localMediaConverter.toJson(value.getLocalMedia());
        // A null LocalMedia converts to null and is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insertLocalVideoEntities(LocalVideoEntity... localVideoEntities) {
    // Throws if a suspending transaction is open on this thread, because a blocking write inside
    // it could deadlock.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction, all or none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalVideoEntity.insert(localVideoEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LocalVideoEntity>> getAllLive() {
    final String _sql = "SELECT * FROM LocalVideoEntity ORDER BY id DESC";
    // Takes a statement from Room's pool. It has no bind arguments, and finalize below returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the query does not run in a transaction. The callable reruns each time
    // LocalVideoEntity is invalidated while the LiveData has observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalVideoEntity"}, false, new Callable<List<LocalVideoEntity>>() {
      @Override
      public List<LocalVideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "localMedia");
          // The cursor's row count sizes the list; an empty table gives an empty list, never null.
          final List<LocalVideoEntity> _result = new ArrayList<LocalVideoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalVideoEntity _item;
            final LocalMedia _tmpLocalMedia;
            final String _tmp;
            // A NULL column skips the cursor read and reaches fromJson as null, which returns a
            // null LocalMedia.
            if (_cursor.isNull(_cursorIndexOfLocalMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocalMedia);
            }
            _tmpLocalMedia = __localMediaConverter.fromJson(_tmp);
            // The entity has no no-arg constructor, so Room builds it through the LocalMedia one
            // and sets the key afterwards.
            _item = new LocalVideoEntity(_tmpLocalMedia);
            final int _tmpId;
            // id is read as int, so keys above Integer.MAX_VALUE would not fit.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the LiveData and this callable are garbage-collected.
        _statement.release();
      }
    });
  }

  // LocalMediaConverter is not a @ProvidedTypeConverter, so Room builds it here and the database
  // configuration needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
