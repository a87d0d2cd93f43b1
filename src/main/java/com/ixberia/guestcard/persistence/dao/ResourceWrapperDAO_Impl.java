/*
 * Maps ResourceWrapper rows to and from SQLite through Room for the abstract DAO it extends. The
 * constructor builds one statement adapter for each kind of write (abort-on-conflict insert,
 * replacing insert, delete by id, update by id) plus a shared clear statement. The inserts and the
 * update reuse the same bind helpers, so they lay out the eight columns identically. Each write
 * runs inside its own transaction on the shared RoomDatabase. Reads acquire a RoomSQLiteQuery, run
 * it through DBUtil and map the cursor with __readAll, __readStrings or __readResources. Two reads
 * return LiveData that Room's invalidation tracker re-queries when the ResourceWrapper table
 * changes, and the others run synchronously on the calling thread.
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

import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ResourceWrapperDAO, written by hand in the generated style. A wrapper
 * belongs to a news entry or a benefit through newsEntryId or benefitId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceWrapperDAO_Impl extends ResourceWrapperDAO {
  // The single database handle that every adapter, statement and query below runs against; each
  // write method opens and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceWrapper> __insertionAdapterOfResourceWrapper;

  private final EntityInsertionAdapter<ResourceWrapper> __upsertAdapterOfResourceWrapper;

  // The delete and update adapters both find their row by id alone.
  private final EntityDeletionOrUpdateAdapter<ResourceWrapper> __deletionAdapterOfResourceWrapper;

  private final EntityDeletionOrUpdateAdapter<ResourceWrapper> __updateAdapterOfResourceWrapper;

  // Backs clearAll, which acquires the statement and releases it around each use.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ResourceWrapperDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceWrapper = new EntityInsertionAdapter<ResourceWrapper>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column list, and __bind fills them in the same order,
        // so adding a column means changing both the list and __bind.
        return "INSERT OR ABORT INTO `ResourceWrapper` (`id`,`ordinal`,`title`,`newsEntryId`,`benefitId`,`resource_url`,`resource_mimeType`,`resource_thirdParty`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ResourceWrapper value) {
        __bind(stmt, value);
      }
    };
    // REPLACE deletes a conflicting row before inserting this one.
    this.__upsertAdapterOfResourceWrapper = new EntityInsertionAdapter<ResourceWrapper>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column list and binding as the plain insert; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `ResourceWrapper` (`id`,`ordinal`,`title`,`newsEntryId`,`benefitId`,`resource_url`,`resource_mimeType`,`resource_thirdParty`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ResourceWrapper value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfResourceWrapper = new EntityDeletionOrUpdateAdapter<ResourceWrapper>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ResourceWrapper` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ResourceWrapper value) {
        // Only the id is bound. An entity whose id is null binds NULL, and `id = NULL` matches no
        // row, so nothing is deleted.
        __bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfResourceWrapper = new EntityDeletionOrUpdateAdapter<ResourceWrapper>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ResourceWrapper` SET `id` = ?,`ordinal` = ?,`title` = ?,`newsEntryId` = ?,`benefitId` = ?,`resource_url` = ?,`resource_mimeType` = ?,`resource_thirdParty` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ResourceWrapper value) {
        __bind(stmt, value);
        // __bind fills placeholders 1 to 8 for the SET list, and the id is bound again at 9 for
        // the WHERE clause, so the row is found by the entity's current id.
        __bindLong(stmt, 9, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ResourceWrapper";
      }
    };
  }

  // Binds the columns in the order of the column lists above. A null id lets SQLite assign one.
  private static void __bind(final SupportSQLiteStatement stmt, final ResourceWrapper value) {
    // Positions: 1 id, 2 ordinal, 3 title, 4 newsEntryId, 5 benefitId, and 6 to 8 the resource.
    __bindLong(stmt, 1, value.getId());
    // Ordinal is bound without a null check, unlike the other columns.
    stmt.bindLong(2, value.getOrdinal());
    __bindString(stmt, 3, value.getTitle());
    __bindLong(stmt, 4, value.getNewsEntryId());
    __bindLong(stmt, 5, value.getBenefitId());
    __bindResource(stmt, 6, value.getResource());
  }

  // This takes a SupportSQLiteProgram so the same helper binds both write statements and
  // RoomSQLiteQuery reads.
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
      // thirdParty is stored as 1 or 0. A resource whose url and mime type are both null still
      // writes 0 here, so it reads back as a non-null resource.
      stmt.bindLong(index + 2, resource.isThirdParty() ? 1 : 0);
    }
  }

  // Reads the three columns back; all NULL gives a null resource.
  private static EmbeddedResource __readResource(final Cursor _cursor, final int urlIndex, final int mimeTypeIndex, final int thirdPartyIndex) {
    // A null result needs all three columns to be NULL; a row with only the url set still yields a
    // resource.
    if (_cursor.isNull(urlIndex) && _cursor.isNull(mimeTypeIndex) && _cursor.isNull(thirdPartyIndex)) {
      return null;
    }
    final String _tmpUrl = _cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex);
    final String _tmpMimeType = _cursor.isNull(mimeTypeIndex) ? null : _cursor.getString(mimeTypeIndex);
    return new EmbeddedResource(_tmpUrl, _tmpMimeType, _cursor.getInt(thirdPartyIndex) != 0);
  }

  // Reads the aliased columns url, mimeType and thirdParty of every row.
  private static List<EmbeddedResource> __readResources(final Cursor _cursor) {
    // Columns are looked up by alias name, so their order in the SELECT does not matter, and a
    // missing alias throws.
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
    final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdParty");
    final List<EmbeddedResource> _result = new ArrayList<EmbeddedResource>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__readResource(_cursor, _cursorIndexOfUrl, _cursorIndexOfMimeType, _cursorIndexOfThirdParty));
    }
    return _result;
  }

  @Override
  public void insert(final ResourceWrapper entity) {
    // Rejects calls made from inside a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On an id conflict, OR ABORT makes this throw, setTransactionSuccessful is skipped, and
      // endTransaction rolls back.
      __insertionAdapterOfResourceWrapper.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<ResourceWrapper> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection shares one transaction, so one conflicting row rolls back every row
      // already inserted by this call.
      __insertionAdapterOfResourceWrapper.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ResourceWrapper entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfResourceWrapper.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<ResourceWrapper> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row in the batch replaces any existing row with the same id, and the batch commits as
      // a whole or not at all.
      __upsertAdapterOfResourceWrapper.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ResourceWrapper entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of affected rows, which is ignored here.
      __deletionAdapterOfResourceWrapper.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<ResourceWrapper> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id within the single transaction opened above.
      __deletionAdapterOfResourceWrapper.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ResourceWrapper entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfResourceWrapper.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<ResourceWrapper> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not in the table updates nothing and raises no error.
      __updateAdapterOfResourceWrapper.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ResourceWrapper> getById(final Long id) {
    final String _sql = "SELECT * FROM ResourceWrapper WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, when the LiveData is created. A null id binds NULL, which matches no
    // row, so the LiveData yields null.
    __bindLong(_statement, 1, id);
    // The tracker reruns call() on a background thread whenever ResourceWrapper changes; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ResourceWrapper"}, false, new Callable<ResourceWrapper>() {
      @Override
      public ResourceWrapper call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readFirst(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected, because call() may
        // run again after each table change.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ResourceWrapper>> getAll() {
    final String _sql = "SELECT * FROM ResourceWrapper ORDER BY ordinal ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ResourceWrapper"}, false, new Callable<List<ResourceWrapper>>() {
      @Override
      public List<ResourceWrapper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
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

  @Override
  public List<ResourceWrapper> _getAll() {
    // This is the same query as getAll, but it runs once on the calling thread, and the statement
    // is released right after the cursor closes.
    final String _sql = "SELECT * FROM ResourceWrapper ORDER BY ordinal ASC";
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
  public List<ResourceWrapper> getAllForNews(final Long newsId) {
    final String _sql = "SELECT * FROM ResourceWrapper WHERE newsEntryId = ? ORDER BY ordinal ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null newsId binds NULL, and newsEntryId = NULL is never true, so the list comes back
    // empty.
    __bindLong(_statement, 1, newsId);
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
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even if the delete throws.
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
  public List<String> getAllImageUrls() {
    // SQLite LIKE ignores ASCII case, so 'IMAGE/png' also matches. DISTINCT collapses repeats, so
    // two image rows with url "a" give one entry "a".
    final String _sql = "SELECT DISTINCT resource_url FROM ResourceWrapper WHERE resource_mimeType LIKE 'image/%'";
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
    // The aliases rename the three embedded columns so __readResources can find them by short
    // name. Rows without a resource come back as null elements.
    final String _sql = "SELECT resource_mimeType AS mimeType, resource_thirdParty AS thirdParty, resource_url AS url FROM ResourceWrapper";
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

  // Reads only column 0 and keeps a NULL as a null element instead of skipping it.
  private static List<String> __readStrings(final Cursor _cursor) {
    final List<String> _result = new ArrayList<String>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
    }
    return _result;
  }

  // Null when the cursor is empty.
  private static ResourceWrapper __readFirst(final Cursor _cursor) {
    // Maps every row before taking the first, so any extra rows are read and then discarded.
    final List<ResourceWrapper> _all = __readAll(_cursor);
    return _all.isEmpty() ? null : _all.get(0);
  }

  /**
   * Reads every row of a SELECT * on ResourceWrapper; NewsEntryDAO_Impl uses it for its relation.
   */
  static List<ResourceWrapper> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfNewsEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsEntryId");
    final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitId");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_url");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_mimeType");
    final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_thirdParty");
    // Capacity comes from the row count, so the list does not grow while it is filled.
    final List<ResourceWrapper> _result = new ArrayList<ResourceWrapper>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final int _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
      final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
      final EmbeddedResource _tmpResource = __readResource(_cursor, _cursorIndexOfUrl, _cursorIndexOfMimeType, _cursorIndexOfThirdParty);
      // The constructor takes ordinal, title and resource. The id and both owner ids are set
      // afterwards through setters, and each stays null when its column is NULL.
      final ResourceWrapper _item = new ResourceWrapper(_tmpOrdinal, _tmpTitle, _tmpResource);
      _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
      _item.setNewsEntryId(_cursor.isNull(_cursorIndexOfNewsEntryId) ? null : _cursor.getLong(_cursorIndexOfNewsEntryId));
      _item.setBenefitId(_cursor.isNull(_cursorIndexOfBenefitId) ? null : _cursor.getLong(_cursorIndexOfBenefitId));
      _result.add(_item);
    }
    return _result;
  }

  // Returns an empty list because the columns here are read and bound with cursor getters and
  // statement binds, with no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
