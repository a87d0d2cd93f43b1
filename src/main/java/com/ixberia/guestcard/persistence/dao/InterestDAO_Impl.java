/*
 * Runs the Interest queries and writes against SQLite through Room. The constructor builds the
 * insert, upsert, delete and update adapters plus a shared DELETE statement, all bound to the same
 * database. A write commits only when its statement returns without throwing; otherwise
 * endTransaction rolls it back. Reads bind their parameters into pooled RoomSQLiteQuery objects
 * and convert rows with __readAll, and the LiveData variants keep their query for re-runs whenever
 * the Interest table changes and release it on finalization.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberia.guestcard.model.interest.Interest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of InterestDAO, written by hand in the generated style. Every write runs in
 * its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestDAO_Impl extends InterestDAO {
  private final RoomDatabase __db;

  // With OR ABORT, an existing id makes the insert throw and rolls back the surrounding
  // transaction, including the rest of a batch.
  private final EntityInsertionAdapter<Interest> __insertionAdapterOfInterest;

  // Backs upsert, and through it upsertAndDeleteOthers.
  private final EntityInsertionAdapter<Interest> __upsertAdapterOfInterest;

  // Matches rows by id alone; the name, selected and ordinal of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<Interest> __deletionAdapterOfInterest;

  private final EntityDeletionOrUpdateAdapter<Interest> __updateAdapterOfInterest;

  // One compiled DELETE reused across clearAll calls; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public InterestDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterest = new EntityInsertionAdapter<Interest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Interest` (`id`,`name`,`selected`,`ordinal`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Interest value) {
        __bind(stmt, value);
      }
    };
    // REPLACE deletes a conflicting row before inserting this one.
    this.__upsertAdapterOfInterest = new EntityInsertionAdapter<Interest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Interest` (`id`,`name`,`selected`,`ordinal`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Interest value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfInterest = new EntityDeletionOrUpdateAdapter<Interest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Interest` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Interest value) {
        __bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfInterest = new EntityDeletionOrUpdateAdapter<Interest>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Interest` SET `id` = ?,`name` = ?,`selected` = ?,`ordinal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Interest value) {
        __bind(stmt, value);
        // Position 5 is the WHERE id; the id is also bound at position 1 as the SET value, so the
        // matched row keeps its key.
        __bindLong(stmt, 5, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Interest";
      }
    };
  }

  // Binds the columns in the order of the column lists above: id, name, selected, ordinal.
  private static void __bind(final SupportSQLiteStatement stmt, final Interest value) {
    __bindLong(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getName());
    // SQLite has no boolean type, so selected is stored as 1 or 0.
    stmt.bindLong(3, value.isSelected() ? 1 : 0);
    // The ordinal is a primitive int, so it is always bound and never NULL.
    stmt.bindLong(4, value.getOrdinal());
  }

  // A null Long binds SQL NULL instead of being unboxed, which would throw a NullPointerException.
  private static void __bindLong(final SupportSQLiteProgram stmt, final int index, final Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void __bindString(final SupportSQLiteProgram stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final Interest entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterest.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<Interest> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterest.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Interest entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfInterest.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<Interest> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When upsertAndDeleteOthers calls this, this transaction nests inside that outer one and
      // commits only when the outer one does.
      __upsertAdapterOfInterest.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Interest entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInterest.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<Interest> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInterest.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Interest entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInterest.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<Interest> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInterest.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOthers(final Collection<Interest> interests) {
    // The nested transactions of upsert and deleteAllNotIn join this one, so the upsert and the
    // delete commit together or not at all.
    __db.beginTransaction();
    try {
      super.upsertAndDeleteOthers(interests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Interest> _getAll() {
    final String _sql = "SELECT * FROM Interest ORDER BY ordinal ASC, name ASC";
    // No arguments, so the pooled query is acquired with zero slots.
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
  public LiveData<List<Interest>> getAll() {
    final String _sql = "SELECT * FROM Interest ORDER BY ordinal ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Interest table; each change re-runs the callable and emits a freshly
    // ordered list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Interest"}, false, new Callable<List<Interest>>() {
      @Override
      public List<Interest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused on every re-run, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Interest> getById(final Long id) {
    final String _sql = "SELECT * FROM Interest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindLong(_statement, 1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Interest"}, false, new Callable<Interest>() {
      @Override
      public Interest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readFirst(_cursor);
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

  // One placeholder per id; an empty list deletes every row.
  @Override
  public void deleteAllNotIn(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Interest WHERE id NOT IN(");
    // For example, ids [2, 5, 9] give "NOT IN(?,?,?)", with the ids bound at positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // Compiled anew on every call because the number of placeholders varies with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : ids) {
      __bindLong(_stmt, _argIndex, _item);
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

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the pool even when the delete throws.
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

  // Null when the cursor is empty.
  private static Interest __readFirst(final Cursor _cursor) {
    final List<Interest> _all = __readAll(_cursor);
    // Emits null when no interest has the requested id.
    return _all.isEmpty() ? null : _all.get(0);
  }

  // Columns are looked up by name, since every query here selects *.
  private static List<Interest> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
    final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
    final List<Interest> _result = new ArrayList<Interest>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      // Any non-zero value reads as true, the inverse of the 1 or 0 written by __bind.
      final boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
      // Read as a primitive int, so a NULL ordinal comes back as 0.
      final int _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
      _result.add(new Interest(_tmpId, _tmpName, _tmpSelected, _tmpOrdinal));
    }
    return _result;
  }

  // Reports no converter classes for Room to supply; every column here maps to a plain SQLite
  // type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
