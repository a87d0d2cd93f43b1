/*
 * Implements the MoreEntry DAO directly on a RoomDatabase: each write prepares its SQL through a
 * Room adapter or shared statement and runs in its own transaction, and each read maps cursor rows
 * back into MoreEntry objects. The static binders and readers are the shared core. __bind fills
 * the six columns for insert, upsert and update, while __readAll, __readResource and
 * __readResources rebuild entries and their resource from the flattened resource_ columns.
 * LiveData reads re-run their query whenever Room's invalidation tracker reports a committed
 * change to MoreEntry.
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

import com.ixberia.guestcard.model.content.MoreEntry;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MoreEntryDAO, written by hand in the generated style. Every write runs in
 * its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoreEntryDAO_Impl extends MoreEntryDAO {
  private final RoomDatabase __db;

  // OR ABORT makes a clash on an existing id throw, and the transaction is then rolled back, so
  // inserting a collection that holds one duplicate stores none of it.
  private final EntityInsertionAdapter<MoreEntry> __insertionAdapterOfMoreEntry;

  private final EntityInsertionAdapter<MoreEntry> __upsertAdapterOfMoreEntry;

  // Deletes by id alone; an entity whose id is null binds NULL and matches no row.
  private final EntityDeletionOrUpdateAdapter<MoreEntry> __deletionAdapterOfMoreEntry;

  // The entity's own id is both the new value and the WHERE key, so an update rewrites the row in
  // place, and when no row has that id nothing changes.
  private final EntityDeletionOrUpdateAdapter<MoreEntry> __updateAdapterOfMoreEntry;

  // Reused DELETE statement; every acquire must be paired with a release so that the next caller
  // can take it again.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public MoreEntryDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoreEntry = new EntityInsertionAdapter<MoreEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MoreEntry` (`id`,`ordinal`,`title`,`resource_url`,`resource_mimeType`,`resource_thirdParty`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MoreEntry value) {
        __bind(stmt, value);
      }
    };
    // REPLACE deletes a conflicting row before inserting this one.
    this.__upsertAdapterOfMoreEntry = new EntityInsertionAdapter<MoreEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MoreEntry` (`id`,`ordinal`,`title`,`resource_url`,`resource_mimeType`,`resource_thirdParty`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MoreEntry value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfMoreEntry = new EntityDeletionOrUpdateAdapter<MoreEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MoreEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MoreEntry value) {
        __bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfMoreEntry = new EntityDeletionOrUpdateAdapter<MoreEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MoreEntry` SET `id` = ?,`ordinal` = ?,`title` = ?,`resource_url` = ?,`resource_mimeType` = ?,`resource_thirdParty` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MoreEntry value) {
        __bind(stmt, value);
        // Slot 7 is the WHERE placeholder, one past the six columns that __bind fills.
        __bindLong(stmt, 7, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM MoreEntry";
      }
    };
  }

  // Binds the columns in the order of the column lists above.
  private static void __bind(final SupportSQLiteStatement stmt, final MoreEntry value) {
    __bindLong(stmt, 1, value.getId());
    // ordinal is a primitive, so it is bound directly and is never NULL.
    stmt.bindLong(2, value.getOrdinal());
    __bindString(stmt, 3, value.getTitle());
    // The resource takes slots 4 to 6, leaving slot 7 free for the update's WHERE id.
    __bindResource(stmt, 4, value.getResource());
  }

  // A null Long is bound as SQL NULL; passing it straight to bindLong would throw on unboxing.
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

  // An embedded resource is stored as three columns, all NULL when there is none.
  private static void __bindResource(final SupportSQLiteStatement stmt, final int index, final EmbeddedResource resource) {
    if (resource == null) {
      stmt.bindNull(index);
      stmt.bindNull(index + 1);
      stmt.bindNull(index + 2);
    } else {
      __bindString(stmt, index, resource.getUrl());
      __bindString(stmt, index + 1, resource.getMimeType());
      // thirdParty is stored as 1 or 0. A resource with a null url and null mime type still writes
      // 0 here, so it reads back as a non-null resource with two null fields.
      stmt.bindLong(index + 2, resource.isThirdParty() ? 1 : 0);
    }
  }

  // Reads the three columns back; all NULL gives a null resource.
  private static EmbeddedResource __readResource(final Cursor _cursor, final int urlIndex, final int mimeTypeIndex, final int thirdPartyIndex) {
    // Only all three columns being NULL means no resource, which matches the three NULLs that
    // __bindResource writes for a null resource.
    if (_cursor.isNull(urlIndex) && _cursor.isNull(mimeTypeIndex) && _cursor.isNull(thirdPartyIndex)) {
      return null;
    }
    final String _tmpUrl = _cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex);
    final String _tmpMimeType = _cursor.isNull(mimeTypeIndex) ? null : _cursor.getString(mimeTypeIndex);
    return new EmbeddedResource(_tmpUrl, _tmpMimeType, _cursor.getInt(thirdPartyIndex) != 0);
  }

  // Reads the aliased columns url, mimeType and thirdParty of every row.
  private static List<EmbeddedResource> __readResources(final Cursor _cursor) {
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
    final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdParty");
    // Rows without a resource add a null element, so the list holds one item per table row.
    final List<EmbeddedResource> _result = new ArrayList<EmbeddedResource>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__readResource(_cursor, _cursorIndexOfUrl, _cursorIndexOfMimeType, _cursorIndexOfThirdParty));
    }
    return _result;
  }

  @Override
  public void insert(final MoreEntry entity) {
    // Room check that refuses this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoreEntry.insert(entity);
      // The write commits only when this line is reached; an exception from the adapter skips it,
      // and endTransaction in finally then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<MoreEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoreEntry.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final MoreEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfMoreEntry.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<MoreEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity runs through the same REPLACE statement inside one transaction, so a failure
      // part-way leaves none of the batch applied.
      __upsertAdapterOfMoreEntry.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MoreEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoreEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<MoreEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoreEntry.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MoreEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMoreEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<MoreEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMoreEntry.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOthers(final Collection<MoreEntry> entities) {
    // The nested transactions opened by upsert and deleteAllNotIn join this outer one. The upsert
    // and the delete therefore commit together, and if either fails both are rolled back.
    __db.beginTransaction();
    try {
      super.upsertAndDeleteOthers(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MoreEntry> _getAll() {
    final String _sql = "SELECT * FROM MoreEntry ORDER BY ordinal ASC";
    // The query has no bound arguments; the pooled statement is returned in finally after the
    // cursor is closed.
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
  public LiveData<List<MoreEntry>> getAll() {
    final String _sql = "SELECT * FROM MoreEntry ORDER BY ordinal ASC";
    // Acquired once and kept for the life of the LiveData, because the callable re-runs this same
    // statement on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching MoreEntry makes the callable run again after any committed write to that table; the
    // false flag runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoreEntry"}, false, new Callable<List<MoreEntry>>() {
      @Override
      public List<MoreEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because the statement must outlive
        // every individual run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MoreEntry> getById(final Long id) {
    final String _sql = "SELECT * FROM MoreEntry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL; in SQL, id = NULL is never true, so the LiveData then holds null.
    __bindLong(_statement, 1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MoreEntry"}, false, new Callable<MoreEntry>() {
      @Override
      public MoreEntry call() throws Exception {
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
    _stringBuilder.append("DELETE FROM MoreEntry WHERE id NOT IN(");
    // Example: ids [3, 7] builds DELETE FROM MoreEntry WHERE id NOT IN(?,?) and binds 3 to slot 1
    // and 7 to slot 2.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // Compiled afresh on each call because the number of placeholders changes with the size of the
    // list.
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
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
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

  @Override
  public List<String> getImageUrls() {
    // SQLite's LIKE ignores ASCII case, so image/PNG and Image/png both match; rows whose mime
    // type is NULL never match.
    final String _sql = "SELECT resource_url FROM MoreEntry WHERE resource_mimeType LIKE 'image/%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readStrings(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmbeddedResource> getEmbeddedResources() {
    // The aliases rename the resource_ columns to the plain names that __readResources looks up.
    final String _sql = "SELECT resource_mimeType AS mimeType, resource_thirdParty AS thirdParty, resource_url AS url FROM MoreEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readResources(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<String> __readStrings(final Cursor _cursor) {
    final List<String> _result = new ArrayList<String>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Reads column 0, the only selected column; a NULL url is kept as a null element.
      _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
    }
    return _result;
  }

  // Null when the cursor is empty.
  private static MoreEntry __readFirst(final Cursor _cursor) {
    final List<MoreEntry> _all = __readAll(_cursor);
    // Maps every row and keeps only the first.
    return _all.isEmpty() ? null : _all.get(0);
  }

  // Columns are looked up by name, since every query here selects *.
  private static List<MoreEntry> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_url");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_mimeType");
    final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_thirdParty");
    final List<MoreEntry> _result = new ArrayList<MoreEntry>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
      // ordinal is read as a plain int, matching the way it is bound.
      final int _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
      final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
      final EmbeddedResource _tmpResource = __readResource(_cursor, _cursorIndexOfUrl, _cursorIndexOfMimeType, _cursorIndexOfThirdParty);
      // The constructor takes id, title, ordinal, resource, which is not the column order.
      _result.add(new MoreEntry(_tmpId, _tmpTitle, _tmpOrdinal, _tmpResource));
    }
    return _result;
  }

  // Empty: this DAO needs no converter instances supplied through Room's database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
