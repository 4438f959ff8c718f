/*
 * Implements the package DAO on the packages table of a RoomDatabase. An insert adapter and a
 * shared delete statement are built once in the constructor and reused. Reads bind any argument
 * into a pooled RoomSQLiteQuery and copy cursor rows into LocalPackageModel objects, setting each
 * id after construction. The cursor is closed and the query released in a finally block. Inserts
 * and deletes each run in their own transaction, which rolls back if the statement throws. getAll
 * returns every row with no paging, findByUri at most one row, and getCount a single number.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.app.data.repository.database.model.LocalPackageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PackageDaoImpl implements PackageDao {
  /**
   * Database used by every query, transaction and statement helper in this class.
   */
  public final RoomDatabase __db;

  /**
   * Supplies the INSERT text and binds each model passed to insert.
   */
  public final EntityInsertionAdapter<LocalPackageModel> __insertionAdapterOfLocalPackageModel;

  /**
   * Cached DELETE, handed out by acquire and given back by release on every deleteById call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PackageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalPackageModel = new EntityInsertionAdapter<LocalPackageModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT raises on a constraint conflict rather than overwriting an existing package.
        // nullif(?, 0) inserts a NULL id when the model's id is 0, leaving the key to the table; a
        // nonzero id is kept.
        return "INSERT OR ABORT INTO `packages` (`name`,`uri`,`api_key`,`sha1`,`is_m3u8`,`version_code`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPackageModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUri());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApiKey());
        }
        if (value.getSha1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSha1());
        }
        // The m3u flag is written with bindLong and read back with getInt, so it is stored and
        // returned as an integer, not a boolean.
        stmt.bindLong(5, value.isM3u());
        stmt.bindLong(6, value.getVersionCode());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows whose id equals the bound value; deleteById returns how many went.
        String _query = "DELETE FROM packages WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the id from insertAndReturnId. A failing insert throws before
   * setTransactionSuccessful, and endTransaction in the finally block then rolls it back.
   */
  @Override
  public long insert(LocalPackageModel model) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfLocalPackageModel.insertAndReturnId(model);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<LocalPackageModel> getAll() {
    // Takes no bind arguments and returns all packages, highest id first, with no paging.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM packages order by id DESC", 0);
    this.__db.assertNotMainThread();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
      int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      int _cursorIndexOfIsM3u = CursorUtil.getColumnIndexOrThrow(_cursor, "is_m3u8");
      int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty table gives an empty list, not null.
      List<LocalPackageModel> _result = new ArrayList<LocalPackageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        LocalPackageModel _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpApiKey;
        if (_cursor.isNull(_cursorIndexOfApiKey)) {
          _tmpApiKey = null;
        } else {
          _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
        }
        final String _tmpSha1;
        if (_cursor.isNull(_cursorIndexOfSha1)) {
          _tmpSha1 = null;
        } else {
          _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        }
        final int _tmpIsM3u;
        // is_m3u8 and version_code are read as ints with no null check.
        _tmpIsM3u = _cursor.getInt(_cursorIndexOfIsM3u);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        // id is not a constructor argument; it is set right after from its own column.
        _item = new LocalPackageModel(_tmpName,_tmpUri,_tmpApiKey,_tmpSha1,_tmpIsM3u,_tmpVersionCode);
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
  public LocalPackageModel findByUri(String uri) {
    // LIMIT 1 caps the lookup at one row. With no ORDER BY, SQLite decides which row is returned
    // when several share a uri.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM packages WHERE uri =? limit 1", 1);
    int _argIndex = 1;
    // A null uri binds NULL, and uri = NULL never matches, so the lookup then returns null.
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    this.__db.assertNotMainThread();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
      int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      int _cursorIndexOfIsM3u = CursorUtil.getColumnIndexOrThrow(_cursor, "is_m3u8");
      int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Stays null when no row matches, so callers must handle a missing package.
      LocalPackageModel _result = null;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpApiKey;
        if (_cursor.isNull(_cursorIndexOfApiKey)) {
          _tmpApiKey = null;
        } else {
          _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
        }
        final String _tmpSha1;
        if (_cursor.isNull(_cursorIndexOfSha1)) {
          _tmpSha1 = null;
        } else {
          _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        }
        final int _tmpIsM3u;
        _tmpIsM3u = _cursor.getInt(_cursorIndexOfIsM3u);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result = new LocalPackageModel(_tmpName,_tmpUri,_tmpApiKey,_tmpSha1,_tmpIsM3u,_tmpVersionCode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of deleted rows, 0 when no package has that id.
   */
  @Override
  public int deleteById(long id) {
    this.__db.assertNotMainThread();
    // The shared statement is held until after endTransaction, then released for the next call.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.__db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * COUNT(id) counts rows whose id is not NULL. The aggregate returns a row even on an empty
   * table, giving 0.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM packages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
