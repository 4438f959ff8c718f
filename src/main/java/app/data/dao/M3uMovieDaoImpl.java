/*
 * Implements the movie DAO on the m3u_movies table of a RoomDatabase. One insert adapter and one
 * shared delete statement are built in the constructor and reused on every call. Each read binds
 * its arguments into a pooled RoomSQLiteQuery and runs it. It copies every cursor row into a new
 * LocalM3uModel, then closes the cursor and releases the query in a finally block. Each write runs
 * in its own transaction, marked successful only after the statement returns, so an exception
 * leaves it rolled back. Every method asserts it is off the main thread before touching the
 * database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.app.data.repository.database.model.LocalM3uModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class M3uMovieDaoImpl implements M3uMovieDao {
  /**
   * Database that every query and transaction runs against; the two statement helpers are built on
   * it as well.
   */
  public final RoomDatabase __db;

  /**
   * Supplies the INSERT text from createQuery and fills it through bind for each model passed to
   * insert.
   */
  public final EntityInsertionAdapter<LocalM3uModel> __insertionAdapterOfLocalM3uModel;

  /**
   * acquire hands out the cached DELETE when it is free, and release gives it back so the next
   * call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByBundleId;

  public M3uMovieDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalM3uModel = new EntityInsertionAdapter<LocalM3uModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail with an exception instead of replacing or
        // skipping the row. nullif(?, 0) turns an id of 0 into NULL, so a model whose id is still
        // 0 is inserted with a NULL id and the key is left to the table; any other id is stored as
        // given.
        return "INSERT OR ABORT INTO `m3u_movies` (`name`,`img`,`uri`,`group_title`,`duration`,`bundle_id`,`created_date`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalM3uModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getImg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImg());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup());
        }
        // Duration and bundle id are primitives, so they are bound directly with no null branch.
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getBundleId());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByBundleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one bundle; deleteByBundleId returns how many went.
        String _query = "DELETE  FROM m3u_movies WHERE bundle_id =?";
        return _query;
      }
    };
  }

  /**
   * None of these queries needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the id reported by insertAndReturnId. If the insert throws, setTransactionSuccessful
   * is skipped and endTransaction in the finally block rolls back, so the caller gets either the
   * stored row or an exception.
   */
  @Override
  public long insert(LocalM3uModel model) {
    // Room throws IllegalStateException here on the main thread unless the database was built to
    // allow main-thread queries.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfLocalM3uModel.insertAndReturnId(model);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<LocalM3uModel> getMovies(long bundleId, int offset, int limit) {
    // SQLite reads LIMIT a, b as offset a, then count b, so offset is bound before limit. For
    // example, offset 20 and limit 10 return the 21st to 30th rows of the bundle, highest id
    // first.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM m3u_movies where bundle_id =? order by id DESC limit ?, ?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bundleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    // A negative limit removes SQLite's row cap and returns everything past the offset.
    _statement.bindLong(_argIndex, limit);
    this.__db.assertNotMainThread();
    // false asks for no in-memory copy of the cursor, and null means no cancellation signal.
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws before
      // any row is read.
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count; no matching rows gives an empty list, never null.
      List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        LocalM3uModel _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        // Read without null checks, matching the primitive fields they feed.
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpBundleId;
        _tmpBundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        // The constructor takes every column but id, which is set right after so the model carries
        // its stored key.
        _item = new LocalM3uModel(_tmpName,_tmpImg,_tmpUri,_tmpGroup,_tmpDuration,_tmpBundleId,_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; neither may be used after this
      // block.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalM3uModel> getMoviesByGroup(long bundleId, int offset, int limit, String groupTitle) {
    // Same paging and ordering as getMovies, narrowed to one exact group title within the bundle.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM m3u_movies where group_title =? and bundle_id =? order by id DESC limit ?, ?", 4);
    int _argIndex = 1;
    // A null groupTitle binds NULL, and group_title = NULL is never true in SQL, so the result is
    // then empty.
    if (groupTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupTitle);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bundleId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    this.__db.assertNotMainThread();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      // Row mapping is the same as in getMovies.
      while (_cursor.moveToNext()) {
        LocalM3uModel _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpBundleId;
        _tmpBundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item = new LocalM3uModel(_tmpName,_tmpImg,_tmpUri,_tmpGroup,_tmpDuration,_tmpBundleId,_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per distinct non-empty group title in the bundle, sorted ascending, with no
   * paging. Rows with a NULL title drop out too, because NULL != '' is not true. Because SELECT *
   * is grouped, SQLite fills name, uri, id and the other columns from one row of each group, not a
   * chosen one.
   */
  @Override
  public List<LocalM3uModel> getGroupedMovies(long bundleId) {
    // For example, titles Action, Action, Drama and '' give two items: Action, then Drama.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM m3u_movies where bundle_id =? and group_title !='' GROUP BY group_title order by group_title ASC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bundleId);
    this.__db.assertNotMainThread();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      // Each item stands for a whole group; its group title can be passed to getMoviesByGroup to
      // page through that group's rows.
      while (_cursor.moveToNext()) {
        LocalM3uModel _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpBundleId;
        _tmpBundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item = new LocalM3uModel(_tmpName,_tmpImg,_tmpUri,_tmpGroup,_tmpDuration,_tmpBundleId,_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalM3uModel> searchMovies(long bundleId, int offset, int limit, String query) {
    // The same string is bound to both LIKE placeholders, so a row matches when its name or its
    // group title matches. No wildcards are added here. '%star%' matches a name 'Lone Star' or a
    // group 'Stars', while plain 'star' matches only a value equal to it, ignoring ASCII case.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM m3u_movies where (name like ? or group_title like ?) and bundle_id =? order by id DESC limit ?, ?", 5);
    int _argIndex = 1;
    // A null query binds NULL to both placeholders; LIKE NULL is never true, so the result is
    // empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, bundleId);
    _argIndex = 4;
    // Offset and limit keep the LIMIT a, b order used by getMovies.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    this.__db.assertNotMainThread();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        LocalM3uModel _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpBundleId;
        _tmpBundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item = new LocalM3uModel(_tmpName,_tmpImg,_tmpUri,_tmpGroup,_tmpDuration,_tmpBundleId,_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of deleted rows, 0 when the bundle has none.
   */
  @Override
  public int deleteByBundleId(long bundleId) {
    this.__db.assertNotMainThread();
    // The shared statement is held from here until after endTransaction, so it covers the whole
    // write.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByBundleId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bundleId);
    this.__db.beginTransaction();
    try {
      // Reports the changed-row count of this DELETE only.
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      // Release comes after the transaction ends. Without it, later calls could not reuse the
      // cached statement and would each compile a fresh one.
      this.__preparedStmtOfDeleteByBundleId.release(_stmt);
    }
  }
}
