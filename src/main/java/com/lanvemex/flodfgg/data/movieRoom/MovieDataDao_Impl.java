/*
 * Stores, changes and reads MovieDataEntity rows in the SQLite table movie through Room. Writes
 * use prebuilt statements held in fields: an insert-or-replace adapter, a delete-by-id adapter, an
 * update-by-id adapter and a shared statement that empties the table. Each write method runs its
 * statement inside its own transaction, so a batch commits whole or not at all. Each read returns
 * LiveData from the database's invalidation tracker. The tracker runs a query callable that maps
 * every cursor row to a new entity column by column, and runs it again whenever the movie table
 * changes. The insert and update adapters bind, and every read maps, the same thirteen columns in
 * the same order, so a column added to the entity must be added in each of those places.
 */
package com.lanvemex.flodfgg.data.movieRoom;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvemex.flodfgg.bean.MovieDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MovieDataDao against one RoomDatabase. The three adapters and the shared delete
 * statement are created once in the constructor and reused by every later call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieDataDao_Impl implements MovieDataDao {
  // Database that owns every statement and transaction here. The read callables also query through
  // it, so it has to stay open while any returned LiveData is still being observed.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so inserting an entity whose id already exists
  // replaces that stored row instead of failing with a conflict.
  private final EntityInsertionAdapter<MovieDataEntity> __insertionAdapterOfMovieDataEntity;

  // Deletes by primary key only; the other fields of each passed entity are never read.
  private final EntityDeletionOrUpdateAdapter<MovieDataEntity> __deletionAdapterOfMovieDataEntity;

  // Rewrites all thirteen columns of the row whose id matches the entity's id, and aborts the
  // statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<MovieDataEntity> __updateAdapterOfMovieDataEntity;

  // Holds one compiled statement that acquire hands out and release takes back, so repeated calls
  // to deleteAllImages reuse it rather than compiling the SQL again while it is not already in
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImages;

  // Builds the four statement holders up front. None of them compiles or runs SQL until a DAO
  // method uses it, so construction does no database work.
  public MovieDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieDataEntity = new EntityInsertionAdapter<MovieDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. An entity whose id is still 0 is therefore
        // inserted without an explicit key, and for an integer primary key column SQLite assigns
        // the next rowid. Any other id, for example 7, is written as given and replaces an
        // existing row 7.
        return "INSERT OR REPLACE INTO `movie` (`id`,`name`,`movieContentType`,`img`,`rating`,`directors`,`actors`,`locationName`,`videoUrl`,`otherTitles`,`movieType`,`story`,`content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the thirteen placeholders in column order. Null string fields are bound as SQL NULL
      // because bindString rejects null. Id and rating go through bindLong with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, MovieDataEntity value) {
        // Position 1 feeds the nullif in the SQL, so a value of 0 here means "new row" rather than
        // a row with id 0.
        stmt.bindLong(1, value.getIds());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMovieContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMovieContentType());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
        // Rating is stored as an integer column and is read back with getInt in every query below.
        stmt.bindLong(5, value.getRating());
        if (value.getDirectors() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDirectors());
        }
        if (value.getActors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActors());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoUrl());
        }
        if (value.getOtherTitles() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOtherTitles());
        }
        if (value.getMovieType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMovieType());
        }
        if (value.getStory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStory());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
      }
    };
    // Each entity produces one DELETE run. An id that matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfMovieDataEntity = new EntityDeletionOrUpdateAdapter<MovieDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `movie` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieDataEntity value) {
        // Only the id is bound, so an entity with stale or missing fields still deletes the right
        // row as long as its id is correct.
        stmt.bindLong(1, value.getIds());
      }
    };
    // Used by update. It matches on the id and overwrites every column, so string fields left null
    // in the entity clear the stored values.
    this.__updateAdapterOfMovieDataEntity = new EntityDeletionOrUpdateAdapter<MovieDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The surrounding transaction in update then
        // ends without being marked successful, so earlier entities of the same call are rolled
        // back as well.
        return "UPDATE OR ABORT `movie` SET `id` = ?,`name` = ?,`movieContentType` = ?,`img` = ?,`rating` = ?,`directors` = ?,`actors` = ?,`locationName` = ?,`videoUrl` = ?,`otherTitles` = ?,`movieType` = ?,`story` = ?,`content` = ? WHERE `id` = ?";
      }

      // Binds fourteen values: thirteen for the SET list and the id once more for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, MovieDataEntity value) {
        // Positions 1 to 13 mirror the insert binding, without the nullif. Position 1 sets id to
        // the same value it is matched on, so an update never moves a row to another key.
        stmt.bindLong(1, value.getIds());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMovieContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMovieContentType());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
        // Rating has no null branch, matching the insert binding above.
        stmt.bindLong(5, value.getRating());
        if (value.getDirectors() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDirectors());
        }
        if (value.getActors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActors());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoUrl());
        }
        if (value.getOtherTitles() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOtherTitles());
        }
        if (value.getMovieType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMovieType());
        }
        if (value.getStory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStory());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        // Position 14 is the WHERE id. An entity whose id exists in no row updates zero rows, and
        // the call still completes normally.
        stmt.bindLong(14, value.getIds());
      }
    };
    // Takes no arguments, so the same compiled statement can run repeatedly without rebinding
    // anything between runs.
    this.__preparedStmtOfDeleteAllImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and therefore removes every row of movie. Observers of the LiveData
        // returned below are then rerun and receive empty lists.
        final String _query = "DELETE FROM movie";
        return _query;
      }
    };
  }

  // Inserts the entities in argument order within one transaction. Either all of them are written
  // or, if any insert throws, none are. An empty argument list just commits an empty transaction.
  @Override
  public void insert(MovieDataEntity... movieDataEntities) {
    // Fails fast when the calling thread is inside a Room suspending transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert-or-replace statement once per entity. If two entities in one call share an
      // id, such as two with id 4, the later one replaces the earlier, so the last one wins.
      __insertionAdapterOfMovieDataEntity.insert(movieDataEntities);
      // Must come after every insert and before endTransaction. Without it, endTransaction rolls
      // back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed even when an insert throws. That exception then
      // reaches the caller after the rollback.
      __db.endTransaction();
    }
  }

  // Deletes the given entities by id in one transaction. Passing the same entity twice is
  // harmless, because the second DELETE finds no row.
  @Override
  public void delete(MovieDataEntity... movieDataEntities) {
    // Same suspending-transaction check as insert, made before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and totals the affected rows; this method
      // discards that total.
      __deletionAdapterOfMovieDataEntity.handleMultiple(movieDataEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the given entities by id in one transaction. If any update aborts on a constraint,
  // none of this call's updates are kept.
  @Override
  public void update(MovieDataEntity... movieDataEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are applied in order, so two entries with the same id leave the later entity's
      // values in the row.
      __updateAdapterOfMovieDataEntity.handleMultiple(movieDataEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the movie table in one transaction, then returns the shared statement to its holder.
  @Override
  public void deleteAllImages() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released last in finally, so every acquire is
    // paired with a release on both the normal and the failing path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImages.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored. On an already empty table it deletes
      // nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs whether or not the delete threw, giving the statement back so the next call can reuse
      // it.
      __preparedStmtOfDeleteAllImages.release(_stmt);
    }
  }

  // Returns a LiveData over one slice of movie: pageSize rows after skipping currentPage rows. The
  // statement is bound once here, and the same slice is requeried on every change to the table.
  @Override
  public LiveData<List<MovieDataEntity>> getEntitiesByPage(int pageSize, int currentPage) {
    // There is no ORDER BY, so which rows fall in a slice follows the order SQLite returns them
    // in, not any column value.
    final String _sql = "SELECT * FROM movie LIMIT ? OFFSET ?";
    // Takes a pooled query object sized for two arguments. The callable below keeps it, and it is
    // released only when that callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 is the LIMIT. A pageSize of 0 yields an empty list, and a negative value means
    // SQLite applies no upper bound.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    // Argument 2 is the OFFSET, the number of rows skipped. For example, pageSize 10 with
    // currentPage 20 returns rows 21 to 30 of the result.
    _statement.bindLong(_argIndex, currentPage);

    // createLiveData watches the movie table. The callable runs on Room's query executor when the
    // LiveData gains an active observer, and again after each committed change to movie. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        // Queries with the bound statement and no cancellation signal. The cursor is closed in
        // finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than once per row. A missing column
          // throws here, before any row is read, so a table lacking one of these thirteen names
          // fails the whole query.
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // getCount only sizes the list. An empty result gives an empty list, never null.
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          // Each row becomes a new MovieDataEntity, so every emission carries fresh objects, and
          // editing them does not change the database.
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            // Id is read with getInt and has no null branch; a NULL stored here comes back from
            // the Android cursor as 0.
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            // Each string column is checked with isNull first, so a stored NULL stays null in the
            // entity rather than depending on what getString returns for it.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            // Rating is read as an int, the counterpart of the bindLong used when writing it.
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            // The entity is added only after every column is set, so the list never holds a
            // half-filled row.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor each run. The query object stays acquired so the next
          // rerun can use it with the same bound arguments.
          _cursor.close();
        }
      }

      // The pooled query object goes back to its pool only when this callable is
      // garbage-collected, after the LiveData and its observers have dropped it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL, arguments and row mapping as getEntitiesByPage. Each call builds its own LiveData
  // and bound statement, so observers of the two methods are refreshed independently.
  @Override
  public LiveData<List<MovieDataEntity>> getEntitiesByPageMore(int pageSize, int currentPage) {
    // As above, LIMIT takes pageSize and OFFSET takes currentPage as a row count; for example 5
    // and 15 give rows 16 to 20.
    final String _sql = "SELECT * FROM movie LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentPage);

    // Tracks the whole movie table, so a write to any row reruns this slice, even when the rows
    // inside the slice did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name, so the order of columns in the table does not matter,
          // only that all thirteen exist.
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            // As in the other reads, a NULL id or rating arrives as 0 because neither has a null
            // check.
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run; a throw while mapping skips the return but still reaches this
          // line.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only during garbage collection, so the query object can stay held long after the
        // last observer leaves.
        _statement.release();
      }
    });
  }

  // Returns every row, newest id first, as a LiveData that reloads the full table after each
  // change to movie.
  @Override
  public LiveData<List<MovieDataEntity>> getAllLive() {
    // ORDER BY id DESC puts the highest id first; with stored ids 1, 2 and 5 the list comes out as
    // 5, 2, 1.
    final String _sql = "SELECT * FROM movie ORDER BY id DESC";
    // Zero arguments: the SQL is complete as written and nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        // Each rerun reads the whole table again, so the cost grows with the number of stored
        // movies.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // Capacity equals the full row count here, since this query has no LIMIT.
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the zero-argument query object to its pool once this callable is collected.
        _statement.release();
      }
    });
  }

  // Returns up to three rows in random order, with a fresh draw each time the callable reruns.
  @Override
  public LiveData<List<MovieDataEntity>> getRandomForBanner2Entities() {
    // RANDOM() is evaluated per run, so any write to movie reshuffles this list. With fewer than
    // three rows all of them are returned, and an empty table gives an empty list.
    final String _sql = "SELECT * FROM movie ORDER BY RANDOM() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        // Uses the same mapping as the other reads; only the SQL differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL as getRandomForBanner2Entities through a separate LiveData, so the two lists
  // draw their three rows independently and can share or differ in movies.
  @Override
  public LiveData<List<MovieDataEntity>> getRandomForBannerEntities() {
    // The three-row cap and random order match the other banner query exactly.
    final String _sql = "SELECT * FROM movie ORDER BY RANDOM() LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        // Queried afresh on every invalidation, so an observer can receive a different three
        // movies after an unrelated write to the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to 21 random rows, reselected after every change to movie.
  @Override
  public LiveData<List<MovieDataEntity>> getRandomForRecommended1Entities() {
    // LIMIT 21 caps the list; a table of 8 rows yields all 8 in shuffled order.
    final String _sql = "SELECT * FROM movie ORDER BY RANDOM() LIMIT 21";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        // Because RANDOM() is part of the SQL, two observers of separate calls never share one
        // draw.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to 12 random rows. The draw is independent of getRandomForRecommended1Entities, so
  // the same movie can appear in both lists.
  @Override
  public LiveData<List<MovieDataEntity>> getRandomForRecommended2Entities() {
    // Same form as the 21-row query, with a cap of 12.
    final String _sql = "SELECT * FROM movie ORDER BY RANDOM() LIMIT 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        // The query object bound to this statement has no arguments, so each rerun only needs a
        // new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to ten rows whose name starts with word, requeried after each change to movie.
  @Override
  public LiveData<List<MovieDataEntity>> getSearchEntities(String word) {
    // The pattern is word followed by a percent sign, so word "star" matches names such as "Star"
    // and "Starfall". SQLite's LIKE ignores ASCII case by default, and a percent sign or
    // underscore inside word acts as a wildcard rather than a literal. Rows whose name is NULL
    // never match, and without ORDER BY the ten rows returned follow SQLite's scan order.
    final String _sql = "SELECT * FROM movie WHERE name LIKE ? || '%' LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word is bound as NULL, and NULL concatenated with the percent sign is NULL, so the
    // LIKE is never true and the LiveData delivers an empty list.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }

    // The search term is fixed for this LiveData; a different term needs a new call to
    // getSearchEntities and a new observer.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie"}, false, new Callable<List<MovieDataEntity>>() {
      @Override
      public List<MovieDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMovieContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieContentType");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfOtherTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTitles");
          final int _cursorIndexOfMovieType = CursorUtil.getColumnIndexOrThrow(_cursor, "movieType");
          final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // At most ten entries are ever allocated here because of the LIMIT in the SQL.
          final List<MovieDataEntity> _result = new ArrayList<MovieDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MovieDataEntity _item;
            _item = new MovieDataEntity();
            _item.setIds(_cursor.getInt(_cursorIndexOfIds));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfMovieContentType)) {
              _item.setMovieContentType(null);
            } else {
              _item.setMovieContentType(_cursor.getString(_cursorIndexOfMovieContentType));
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.setImg(null);
            } else {
              _item.setImg(_cursor.getString(_cursorIndexOfImg));
            }
            _item.setRating(_cursor.getInt(_cursorIndexOfRating));
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _item.setDirectors(null);
            } else {
              _item.setDirectors(_cursor.getString(_cursorIndexOfDirectors));
            }
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _item.setActors(null);
            } else {
              _item.setActors(_cursor.getString(_cursorIndexOfActors));
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _item.setLocationName(null);
            } else {
              _item.setLocationName(_cursor.getString(_cursorIndexOfLocationName));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.setVideoUrl(null);
            } else {
              _item.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            if (_cursor.isNull(_cursorIndexOfOtherTitles)) {
              _item.setOtherTitles(null);
            } else {
              _item.setOtherTitles(_cursor.getString(_cursorIndexOfOtherTitles));
            }
            if (_cursor.isNull(_cursorIndexOfMovieType)) {
              _item.setMovieType(null);
            } else {
              _item.setMovieType(_cursor.getString(_cursorIndexOfMovieType));
            }
            if (_cursor.isNull(_cursorIndexOfStory)) {
              _item.setStory(null);
            } else {
              _item.setStory(_cursor.getString(_cursorIndexOfStory));
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.setContent(null);
            } else {
              _item.setContent(_cursor.getString(_cursorIndexOfContent));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the search cursor on every run, including when a column lookup throws.
          _cursor.close();
        }
      }

      // Keeps the bound search term alive until this callable is collected, then returns the query
      // object to its pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters, since every column is read and written through
  // a string or integer accessor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
