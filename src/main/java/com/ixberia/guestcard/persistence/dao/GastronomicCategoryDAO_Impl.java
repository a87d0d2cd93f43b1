/*
 * Maps GastronomicCategory objects, each an id, an ordinal and a name, to rows of the
 * GastronomicCategory table and back. Inserts, upserts and updates share __bind, which fills id,
 * ordinal and name in that order, while deletes bind only the id. Reads run SELECT * and rebuild
 * the objects with __readAll, either as LiveData that reruns when the table changes or
 * synchronously on the calling thread. deleteAllNotIn removes the categories whose ids are missing
 * from a given list.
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

import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of GastronomicCategoryDAO, written by hand in the generated style. Every
 * write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GastronomicCategoryDAO_Impl extends GastronomicCategoryDAO {
  // Every adapter and query runs against this database, which also supplies the transactions and
  // the invalidation tracker behind getAll.
  private final RoomDatabase __db;

  // OR ABORT makes a category whose id already exists fail with an exception, which rolls back the
  // enclosing transaction.
  private final EntityInsertionAdapter<GastronomicCategory> __insertionAdapterOfGastronomicCategory;

  // REPLACE deletes the existing row that conflicts, such as one with the same id, before
  // inserting, so the call either inserts or overwrites.
  private final EntityInsertionAdapter<GastronomicCategory> __upsertAdapterOfGastronomicCategory;

  private final EntityDeletionOrUpdateAdapter<GastronomicCategory> __deletionAdapterOfGastronomicCategory;

  private final EntityDeletionOrUpdateAdapter<GastronomicCategory> __updateAdapterOfGastronomicCategory;

  // Compiled once and reused by each clearAll call; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public GastronomicCategoryDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGastronomicCategory = new EntityInsertionAdapter<GastronomicCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GastronomicCategory` (`id`,`ordinal`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicCategory value) {
        __bind(stmt, value);
      }
    };
    this.__upsertAdapterOfGastronomicCategory = new EntityInsertionAdapter<GastronomicCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GastronomicCategory` (`id`,`ordinal`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicCategory value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfGastronomicCategory = new EntityDeletionOrUpdateAdapter<GastronomicCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GastronomicCategory` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicCategory value) {
        // Only the id is bound; a null id binds NULL, which matches no row.
        __bindId(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfGastronomicCategory = new EntityDeletionOrUpdateAdapter<GastronomicCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GastronomicCategory` SET `id` = ?,`ordinal` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicCategory value) {
        __bind(stmt, value);
        // Parameters 1 to 3 are the SET values from __bind, so the WHERE id is the fourth; with id
        // 12, both parameter 1 and parameter 4 get 12.
        __bindId(stmt, 4, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM GastronomicCategory";
      }
    };
  }

  // Binds the columns in the order of the column lists above: id, ordinal, name.
  private static void __bind(final SupportSQLiteStatement stmt, final GastronomicCategory value) {
    __bindId(stmt, 1, value.getId());
    // ordinal is a primitive int, so it is always bound and never NULL.
    stmt.bindLong(2, value.getOrdinal());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
  }

  // Null-safe id binding, shared by __bind, the delete adapter and the NOT IN arguments.
  private static void __bindId(final SupportSQLiteStatement stmt, final int index, final Long id) {
    if (id == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, id);
    }
  }

  @Override
  public void insert(final GastronomicCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGastronomicCategory.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<GastronomicCategory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection goes in as one transaction, so a single duplicate id rolls back every
      // category already inserted in the batch.
      __insertionAdapterOfGastronomicCategory.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final GastronomicCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfGastronomicCategory.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<GastronomicCategory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfGastronomicCategory.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GastronomicCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGastronomicCategory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<GastronomicCategory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGastronomicCategory.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GastronomicCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGastronomicCategory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<GastronomicCategory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGastronomicCategory.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOthers(final Collection<GastronomicCategory> categories) {
    __db.beginTransaction();
    try {
      // Whatever the base implementation writes runs inside this transaction, so those steps
      // commit together or not at all.
      super.upsertAndDeleteOthers(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GastronomicCategory>> getAll() {
    final String _sql = "SELECT * FROM GastronomicCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the tracker sees GastronomicCategory change, call() reruns the query and the LiveData
    // receives the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GastronomicCategory"}, false, new Callable<List<GastronomicCategory>>() {
      @Override
      public List<GastronomicCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call() reuses the statement, so it is released only when the callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAllNotIn(final List<Long> presentGastronomicCategoryIDs) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GastronomicCategory WHERE id NOT IN(");
    // One placeholder per id: [1, 5, 8] builds "NOT IN(?,?,?)" with 1, 5 and 8 bound to parameters
    // 1 to 3. An empty list builds NOT IN(), which SQLite treats as true for every row, so every
    // category is deleted. A null id in the list makes NOT IN NULL for every unlisted row, so
    // those rows are kept.
    StringUtil.appendPlaceholders(_stringBuilder, presentGastronomicCategoryIDs.size());
    _stringBuilder.append(")");
    // The statement is compiled per call because its placeholder count changes with the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : presentGastronomicCategoryIDs) {
      __bindId(_stmt, _argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A blocking read on the calling thread; the statement is released in finally right after use.
  @Override
  public List<GastronomicCategory> _getAll() {
    final String _sql = "SELECT * FROM GastronomicCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getCount() {
    final String _sql = "SELECT COUNT(*) FROM GastronomicCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement goes back through release in finally, even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Columns are looked up by name, since every query here selects *.
  private static List<GastronomicCategory> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final List<GastronomicCategory> _result = new ArrayList<GastronomicCategory>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
      // ordinal is read as a primitive int, without a NULL check.
      final int _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      _result.add(new GastronomicCategory(_tmpId, _tmpOrdinal, _tmpName));
    }
    return _result;
  }

  // An empty list: no field here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
