/*
 * Implements EditListDao against one RoomDatabase. Inserts use a prepared INSERT OR REPLACE
 * statement through an insertion adapter inside one transaction. getAllLive returns LiveData whose
 * Callable re-runs the select each time the invalidation tracker reports a change to the table,
 * building beans from the cursor. The statement is prepared once per call of getAllLive and
 * released when that Callable is finalized.
 */
package com.lanvemex.flodfgg.data.editlistroom;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvemex.flodfgg.bean.EditVideoEventBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `EditVideoEventBean` (drafts) table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EditListDao_Impl implements EditListDao {
  private final RoomDatabase __db;

  // Holds the prepared insert for reuse, so every call binds values into the same SQL instead of
  // parsing it again.
  private final EntityInsertionAdapter<EditVideoEventBean> __insertionAdapterOfEditVideoEventBean;

  public EditListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditVideoEventBean = new EntityInsertionAdapter<EditVideoEventBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new key. For example, a bean with
        // id 0 gets the next key, while one with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `EditVideoEventBean` (`id`,`path`,`type`,`name`,`mimeType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditVideoEventBean value) {
        // Slot 1 is the id and goes through nullif, so a 0 bound here becomes a generated key.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL instead of being passed to bindString, which does
        // not accept null.
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
      }
    };
  }

  @Override
  public void insertListEntities(EditVideoEventBean... editVideoEventBeans) {
    // Throws if called from within a suspending transaction, where this blocking insert cannot
    // take part.
    __db.assertNotSuspendingTransaction();
    // All beans of one call share a transaction: if any insert throws, endTransaction without
    // setTransactionSuccessful rolls them all back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEditVideoEventBean.insert(editVideoEventBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EditVideoEventBean>> getAllLive() {
    final String _sql = "SELECT * FROM EditVideoEventBean ORDER BY id DESC";
    // The query has no arguments, so the acquired statement is created with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query does not run inside a transaction. Room re-runs the Callable
    // whenever the table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EditVideoEventBean"}, false, new Callable<List<EditVideoEventBean>>() {
      @Override
      public List<EditVideoEventBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, and a missing column throws at once
          // instead of yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          // The list is sized to the cursor's row count; an empty table returns an empty list,
          // never null.
          final List<EditVideoEventBean> _result = new ArrayList<EditVideoEventBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditVideoEventBean _item;
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            // The constructor has no id parameter, so the id is read and set on the bean just
            // after it is built.
            _item = new EditVideoEventBean(_tmpPath,_tmpType,_tmpName,_tmpMimeType);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed, since all columns are plain ints and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
