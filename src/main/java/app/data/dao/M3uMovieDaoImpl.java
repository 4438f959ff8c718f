package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.app.data.repository.database.model.LocalM3uModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t1.e0_2;
import t1.g0_2;
import t1.m_2;

import v1.b_2;
import v1.c_2;

import x1.f_2;

/**
 * Maps LocalM3uModel rows of the m3u_movies table; every query keeps to a single bundle_id.
 */
public final class M3uMovieDaoImpl implements M3uMovieDao {
  public final RoomDatabase __db;

  public final m_2<LocalM3uModel> __insertionAdapterOfLocalM3uModel;

  public final g0_2 __preparedStmtOfDeleteByBundleId;

  public M3uMovieDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalM3uModel = new m_2<LocalM3uModel>(__db) {
      @Override
      public String d() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh row id. Any other id is
        // written as given, and under OR ABORT a constraint conflict fails the insert.
        return "INSERT OR ABORT INTO `m3u_movies` (`name`,`img`,`uri`,`group_title`,`duration`,`bundle_id`,`created_date`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void g(f_2 stmt, LocalM3uModel value) {
        if (value.getName() == null) {
          stmt.l0(1);
        } else {
          stmt.q(1, value.getName());
        }
        if (value.getImg() == null) {
          stmt.l0(2);
        } else {
          stmt.q(2, value.getImg());
        }
        if (value.getUri() == null) {
          stmt.l0(3);
        } else {
          stmt.q(3, value.getUri());
        }
        if (value.getGroup() == null) {
          stmt.l0(4);
        } else {
          stmt.q(4, value.getGroup());
        }
        // duration, bundle_id and id have no null branch; they are bound as numbers every time.
        stmt.N(5, value.getDuration());
        stmt.N(6, value.getBundleId());
        if (value.getCreatedDate() == null) {
          stmt.l0(7);
        } else {
          stmt.q(7, value.getCreatedDate());
        }
        stmt.N(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByBundleId = new g0_2(__db) {
      @Override
      public String d() {
        // Removes every movie of the given bundle in one statement and leaves other bundles
        // untouched.
        String _query = "DELETE  FROM m3u_movies WHERE bundle_id =?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(LocalM3uModel model) {
    this.__db.d();
    this.__db.e();
    try {
      long _result = this.__insertionAdapterOfLocalM3uModel.i(model);
      this.__db.z();
      return _result;
    } finally {
      this.__db.j();
    }
  }

  @Override
  public List<LocalM3uModel> getMovies(long bundleId, int offset, int limit) {
    // SQLite reads "limit ?, ?" as offset then count. With offset 20 and limit 10, the 21st to
    // 30th rows come back, highest id first.
    e0_2 _statement = e0_2.u("SELECT * FROM m3u_movies where bundle_id =? order by id DESC limit ?, ?", 3);
    int _argIndex = 1;
    _statement.N(_argIndex, bundleId);
    _argIndex = 2;
    _statement.N(_argIndex, offset);
    _argIndex = 3;
    _statement.N(_argIndex, limit);
    this.__db.d();
    Cursor _cursor = c_2.b(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = b_2.e(_cursor, "name");
      int _cursorIndexOfImg = b_2.e(_cursor, "img");
      int _cursorIndexOfUri = b_2.e(_cursor, "uri");
      int _cursorIndexOfGroup = b_2.e(_cursor, "group_title");
      int _cursorIndexOfDuration = b_2.e(_cursor, "duration");
      int _cursorIndexOfBundleId = b_2.e(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = b_2.e(_cursor, "created_date");
      int _cursorIndexOfId = b_2.e(_cursor, "id");
      // Sized to the row count so the list never grows while it is filled; no rows gives an empty
      // list.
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
        // The constructor takes no id, so the id is set from the row afterwards.
        _item = new LocalM3uModel(_tmpName,_tmpImg,_tmpUri,_tmpGroup,_tmpDuration,_tmpBundleId,_tmpCreatedDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if reading a row throws.
      _cursor.close();
      _statement.L();
    }
  }

  @Override
  public List<LocalM3uModel> getMoviesByGroup(long bundleId, int offset, int limit, String groupTitle) {
    // Binding order must follow the placeholders: group_title is 1, bundle_id 2, offset 3, limit
    // 4.
    e0_2 _statement = e0_2.u("SELECT * FROM m3u_movies where group_title =? and bundle_id =? order by id DESC limit ?, ?", 4);
    int _argIndex = 1;
    // A null group binds NULL, and "group_title = NULL" is never true, so the result is then
    // empty.
    if (groupTitle == null) {
      _statement.l0(_argIndex);
    } else {
      _statement.q(_argIndex, groupTitle);
    }
    _argIndex = 2;
    _statement.N(_argIndex, bundleId);
    _argIndex = 3;
    _statement.N(_argIndex, offset);
    _argIndex = 4;
    _statement.N(_argIndex, limit);
    this.__db.d();
    Cursor _cursor = c_2.b(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = b_2.e(_cursor, "name");
      int _cursorIndexOfImg = b_2.e(_cursor, "img");
      int _cursorIndexOfUri = b_2.e(_cursor, "uri");
      int _cursorIndexOfGroup = b_2.e(_cursor, "group_title");
      int _cursorIndexOfDuration = b_2.e(_cursor, "duration");
      int _cursorIndexOfBundleId = b_2.e(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = b_2.e(_cursor, "created_date");
      int _cursorIndexOfId = b_2.e(_cursor, "id");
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
      _statement.L();
    }
  }

  @Override
  public List<LocalM3uModel> getGroupedMovies(long bundleId) {
    // "!= ''" also drops rows whose group_title is NULL, because a comparison with NULL is not
    // true. With SELECT * and GROUP BY, SQLite returns one row per title, and the other columns
    // come from an arbitrary row of that group.
    e0_2 _statement = e0_2.u("SELECT * FROM m3u_movies where bundle_id =? and group_title !='' GROUP BY group_title order by group_title ASC", 1);
    int _argIndex = 1;
    _statement.N(_argIndex, bundleId);
    this.__db.d();
    Cursor _cursor = c_2.b(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = b_2.e(_cursor, "name");
      int _cursorIndexOfImg = b_2.e(_cursor, "img");
      int _cursorIndexOfUri = b_2.e(_cursor, "uri");
      int _cursorIndexOfGroup = b_2.e(_cursor, "group_title");
      int _cursorIndexOfDuration = b_2.e(_cursor, "duration");
      int _cursorIndexOfBundleId = b_2.e(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = b_2.e(_cursor, "created_date");
      int _cursorIndexOfId = b_2.e(_cursor, "id");
      // One entry per distinct non-empty group title, sorted by title.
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
      _statement.L();
    }
  }

  @Override
  public List<LocalM3uModel> searchMovies(long bundleId, int offset, int limit, String query) {
    // The query is used as the LIKE pattern unchanged, so the caller must add any % wildcards.
    // SQLite's LIKE ignores ASCII case by default.
    e0_2 _statement = e0_2.u("SELECT * FROM m3u_movies where (name like ? or group_title like ?) and bundle_id =? order by id DESC limit ?, ?", 5);
    int _argIndex = 1;
    // The same value fills both pattern placeholders, so a row matches on either its name or its
    // group title. A null query makes both tests NULL, and no row matches.
    if (query == null) {
      _statement.l0(_argIndex);
    } else {
      _statement.q(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.l0(_argIndex);
    } else {
      _statement.q(_argIndex, query);
    }
    _argIndex = 3;
    // bundle_id is placeholder 3 because the two patterns come first; offset and limit follow as 4
    // and 5.
    _statement.N(_argIndex, bundleId);
    _argIndex = 4;
    _statement.N(_argIndex, offset);
    _argIndex = 5;
    _statement.N(_argIndex, limit);
    this.__db.d();
    Cursor _cursor = c_2.b(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfName = b_2.e(_cursor, "name");
      int _cursorIndexOfImg = b_2.e(_cursor, "img");
      int _cursorIndexOfUri = b_2.e(_cursor, "uri");
      int _cursorIndexOfGroup = b_2.e(_cursor, "group_title");
      int _cursorIndexOfDuration = b_2.e(_cursor, "duration");
      int _cursorIndexOfBundleId = b_2.e(_cursor, "bundle_id");
      int _cursorIndexOfCreatedDate = b_2.e(_cursor, "created_date");
      int _cursorIndexOfId = b_2.e(_cursor, "id");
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
      _statement.L();
    }
  }

  @Override
  public int deleteByBundleId(long bundleId) {
    this.__db.d();
    f_2 _stmt = this.__preparedStmtOfDeleteByBundleId.a();
    int _argIndex = 1;
    _stmt.N(_argIndex, bundleId);
    this.__db.e();
    try {
      int _result = _stmt.w();
      this.__db.z();
      return _result;
    } finally {
      this.__db.j();
      this.__preparedStmtOfDeleteByBundleId.f(_stmt);
    }
  }
}
