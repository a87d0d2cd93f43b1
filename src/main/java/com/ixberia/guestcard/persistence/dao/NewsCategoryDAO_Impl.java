/*
 * Implements the news-category DAO against a Room database by binding NewsCategory fields into SQL
 * statements and mapping cursor rows back into NewsCategory objects. The constructor prepares four
 * entity adapters and one shared delete statement, and the write methods reuse them. Each write
 * method opens a transaction, marks it successful only after the statement returns, and ends it in
 * finally, so an exception rolls the change back. Readers return only enabled categories, either
 * as a one-shot list or as LiveData that re-queries whenever the NewsCategory table changes.
 */
package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberia.guestcard.model.content.NewsCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsCategoryDAO_Impl extends NewsCategoryDAO {
  private final RoomDatabase db;

  // Plain insert adapter: with OR ABORT, a row that clashes on a unique or primary key makes the
  // statement throw instead of overwriting.
  private final EntityInsertionAdapter<NewsCategory> insertionAdapterOfNewsCategory;

  // Upsert adapter: with OR REPLACE, a clashing existing row is removed and the new values are
  // written in its place.
  private final EntityInsertionAdapter<NewsCategory> upsertAdapterOfNewsCategory;

  private final EntityDeletionOrUpdateAdapter<NewsCategory> deletionAdapterOfNewsCategory;

  private final EntityDeletionOrUpdateAdapter<NewsCategory> updateAdapterOfNewsCategory;

  // Reusable compiled "delete every row" statement; it must be acquired and released around each
  // use.
  private final SharedSQLiteStatement clearAllStatement;

  public NewsCategoryDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfNewsCategory = new EntityInsertionAdapter<NewsCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `NewsCategory` (`ordinal`,`name`,`enabled`,`id`) VALUES (?,?,?,?)";
      }

      // Parameter positions 1 to 4 follow the column list in the query above; name and id keep SQL
      // NULL when the getters return null.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCategory value) {
        stmt.bindLong(1, value.getOrdinal());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The boolean is stored as 1 or 0; the readers below turn any non-zero value back into
        // true.
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.upsertAdapterOfNewsCategory = new EntityInsertionAdapter<NewsCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewsCategory` (`ordinal`,`name`,`enabled`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCategory value) {
        stmt.bindLong(1, value.getOrdinal());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.deletionAdapterOfNewsCategory = new EntityDeletionOrUpdateAdapter<NewsCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NewsCategory` WHERE `id` = ?";
      }

      // Matches by id only; a null id binds NULL, and "id = NULL" matches no row, so nothing is
      // deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfNewsCategory = new EntityDeletionOrUpdateAdapter<NewsCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NewsCategory` SET `ordinal` = ?,`name` = ?,`enabled` = ?,`id` = ? WHERE `id` = ?";
      }

      // The id is bound twice, for SET at position 4 and for WHERE at position 5, so the matched
      // row keeps the same id; a null id matches no row and the update changes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCategory value) {
        stmt.bindLong(1, value.getOrdinal());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.clearAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from NewsCategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NewsCategory entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfNewsCategory.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The whole collection shares one transaction: if any element clashes, the abort throws and rows
  // already inserted in this call are rolled back as well.
  @Override
  public void insert(final Collection<NewsCategory> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfNewsCategory.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final NewsCategory entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      upsertAdapterOfNewsCategory.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<NewsCategory> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      upsertAdapterOfNewsCategory.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final NewsCategory entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfNewsCategory.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Each element is deleted by its id inside one transaction, so the batch is removed as a whole
  // or not at all.
  @Override
  public void delete(final Collection<NewsCategory> benefits) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfNewsCategory.handleMultiple(benefits);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final NewsCategory entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfNewsCategory.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<NewsCategory> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfNewsCategory.handleMultiple(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Wraps the base class's implementation in a single transaction; if it throws, the transaction
  // is never marked successful and endTransaction rolls its work back.
  @Override
  public void upsertAndDeleteOthers(final Collection<NewsCategory> categories) {
    db.beginTransaction();
    try {
      super.upsertAndDeleteOthers(categories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in finally, after
    // endTransaction, so the next caller can reuse it even when the delete fails.
    final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearAllStatement.release(_stmt);
    }
  }

  // Runs the query synchronously on the calling thread and returns enabled rows sorted by ordinal,
  // with name breaking ties; an empty table gives an empty list.
  @Override
  public List<NewsCategory> _getAll() {
    final String _sql = "SELECT * FROM NewsCategory WHERE enabled = 1 ORDER BY ordinal ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws before any row is read.
      final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is pre-sized to the cursor's row count, so it does not grow while rows are added.
      final List<NewsCategory> _result = new ArrayList<NewsCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsCategory _item;
        final int _tmpOrdinal;
        _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item = new NewsCategory(_tmpOrdinal,_tmpName,_tmpEnabled,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object is released after the cursor closes, including when mapping
      // throws.
      _statement.release();
    }
  }

  // Same query and mapping as _getAll, but the query runs inside the LiveData: it is re-run
  // whenever the invalidation tracker reports a change to the NewsCategory table.
  @Override
  public LiveData<List<NewsCategory>> getAll() {
    final String _sql = "SELECT * FROM NewsCategory WHERE enabled = 1 ORDER BY ordinal ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable may run many times, so the query object is acquired once outside it, each run
    // closes only its own cursor, and the object is released in finalize.
    return db.getInvalidationTracker().createLiveData(new String[]{"NewsCategory"}, false, new Callable<List<NewsCategory>>() {
      @Override
      public List<NewsCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<NewsCategory> _result = new ArrayList<NewsCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsCategory _item;
            final int _tmpOrdinal;
            _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item = new NewsCategory(_tmpOrdinal,_tmpName,_tmpEnabled,_tmpId);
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

  // Counts only enabled categories; if the cursor yields no row, 0 is returned.
  @Override
  public long getCount() {
    final String _sql = "SELECT COUNT(*) FROM NewsCategory WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns enabled categories that have at least one news entry visible at timeStamp, meaning
  // showFrom <= timeStamp < showTo. For example, with timeStamp 100, an entry with showFrom 100
  // and showTo 200 qualifies, while one with showTo 100 does not.
  @Override
  public List<NewsCategory> _getAllCategoriesLocalWithActiveEntries(final long timeStamp) {
    // DISTINCT folds a category joined to several visible entries into one row; the sort is by
    // ordinal ascending, then name descending.
    final String _sql = "SELECT DISTINCT NewsCategory.ordinal, NewsCategory.name, NewsCategory.enabled, NewsCategory.id FROM NewsCategory JOIN NewsEntry ON NewsEntry.newsCategoryId = NewsCategory.id WHERE enabled = 1 AND NewsEntry.showFrom <= ? AND NewsEntry.showTo > ? ORDER BY NewsCategory.ordinal ASC, NewsCategory.name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same timestamp fills both placeholders, the lower bound and the upper bound of the
    // window.
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeStamp);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<NewsCategory> _result = new ArrayList<NewsCategory>(_cursor.getCount());
      // Columns are read by position 0 to 3, so they must follow the order of the SELECT list.
      while (_cursor.moveToNext()) {
        final NewsCategory _item;
        final int _tmpOrdinal;
        _tmpOrdinal = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpEnabled = _tmp != 0;
        final String _tmpId;
        if (_cursor.isNull(3)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(3);
        }
        _item = new NewsCategory(_tmpOrdinal,_tmpName,_tmpEnabled,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every category whose id is not in the list. The SQL is built with one placeholder per
  // id, so three ids give "NOT IN(?,?,?)". An empty list yields "NOT IN()", which SQLite treats as
  // true for every row, so all rows are deleted.
  @Override
  public void deleteAllNotIn(final List<String> ids) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from NewsCategory WHERE id NOT IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds NULL; under SQL three-valued logic, NOT IN then evaluates to NULL for
      // every id that is not listed, so no rows are deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only the execution is
    // wrapped.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Every column maps to an int, a boolean or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
