/*
 * Implements the NewsEntry DAO on a RoomDatabase: each write goes through a Room adapter or shared
 * statement inside its own transaction, and each read maps cursor rows back to NewsEntry objects.
 * __bind flattens an entry into sixteen columns, with the banner in three banner_ columns and the
 * contact in five contact_ columns whose salutation passes through SalutationConverter. __readAll,
 * __readResource and __readContact reverse that mapping. The time-based queries keep entries whose
 * show window strictly surrounds the timestamp. getByIdWithResources combines an entry with its
 * ResourceWrapper rows in one transaction and re-runs when either table changes.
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

import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.model.content.NewsEntryWithResources;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;
import com.ixberia.guestcard.persistence.converter.SalutationConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of NewsEntryDAO, written by hand in the generated style against the NewsEntry
 * table. Resources are the ResourceWrapper rows whose newsEntryId is the entry's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsEntryDAO_Impl extends NewsEntryDAO {
  private final RoomDatabase __db;

  // OR ABORT: an id already in the table throws, and because the transaction is then not marked
  // successful, the whole insert batch is rolled back.
  private final EntityInsertionAdapter<NewsEntry> __insertionAdapterOfNewsEntry;

  private final EntityInsertionAdapter<NewsEntry> __upsertAdapterOfNewsEntry;

  // Deletes by id; a null id binds NULL and matches no row.
  private final EntityDeletionOrUpdateAdapter<NewsEntry> __deletionAdapterOfNewsEntry;

  // The same id fills slot 1 and the WHERE slot 17, so an update rewrites the row in place and
  // changes nothing when no row has that id.
  private final EntityDeletionOrUpdateAdapter<NewsEntry> __updateAdapterOfNewsEntry;

  // Shared DELETE statement, acquired and released once per clearAll call.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // One converter instance per DAO, used to bind and to read the contact salutation. This is why
  // __bind, __bindContact, __readContact and __readAll are instance methods rather than static
  // ones.
  private final SalutationConverter __salutationConverter = new SalutationConverter();

  public NewsEntryDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsEntry = new EntityInsertionAdapter<NewsEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `NewsEntry` (`id`,`title`,`subtitle`,`text`,`showFrom`,`showTo`,`lastModified`,`newsCategoryId`,`banner_url`,`banner_mimeType`,`banner_thirdParty`,`contact_salutation`,`contact_firstName`,`contact_lastName`,`contact_email`,`contact_phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NewsEntry value) {
        __bind(stmt, value);
      }
    };
    // REPLACE deletes a conflicting row before inserting this one.
    this.__upsertAdapterOfNewsEntry = new EntityInsertionAdapter<NewsEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewsEntry` (`id`,`title`,`subtitle`,`text`,`showFrom`,`showTo`,`lastModified`,`newsCategoryId`,`banner_url`,`banner_mimeType`,`banner_thirdParty`,`contact_salutation`,`contact_firstName`,`contact_lastName`,`contact_email`,`contact_phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NewsEntry value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfNewsEntry = new EntityDeletionOrUpdateAdapter<NewsEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NewsEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NewsEntry value) {
        __bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfNewsEntry = new EntityDeletionOrUpdateAdapter<NewsEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NewsEntry` SET `id` = ?,`title` = ?,`subtitle` = ?,`text` = ?,`showFrom` = ?,`showTo` = ?,`lastModified` = ?,`newsCategoryId` = ?,`banner_url` = ?,`banner_mimeType` = ?,`banner_thirdParty` = ?,`contact_salutation` = ?,`contact_firstName` = ?,`contact_lastName` = ?,`contact_email` = ?,`contact_phone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NewsEntry value) {
        __bind(stmt, value);
        // 17 is one past the sixteen columns that __bind fills.
        __bindLong(stmt, 17, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NewsEntry";
      }
    };
  }

  // Binds the columns in the order of the column lists above.
  private void __bind(final SupportSQLiteStatement stmt, final NewsEntry value) {
    __bindLong(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getTitle());
    __bindString(stmt, 3, value.getSubtitle());
    __bindString(stmt, 4, value.getText());
    // showFrom, showTo and lastModified are nullable Longs; a NULL show bound makes the entry fail
    // every time-window comparison below.
    __bindLong(stmt, 5, value.getShowFrom());
    __bindLong(stmt, 6, value.getShowTo());
    __bindLong(stmt, 7, value.getLastModified());
    __bindString(stmt, 8, value.getNewsCategoryId());
    // The banner takes slots 9 to 11, leaving 12 as the first contact slot.
    __bindResource(stmt, 9, value.getBanner());
    // The contact fills slots 12 to 16.
    __bindContact(stmt, 12, value.getContactInfo());
  }

  // A null Long is bound as NULL; passing it straight to bindLong would throw on unboxing.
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
      // thirdParty is stored as 1 or 0. A banner with a null url and null mime type still writes
      // 0, so it reads back as a non-null resource.
      stmt.bindLong(index + 2, resource.isThirdParty() ? 1 : 0);
    }
  }

  // Reads the three columns back; all NULL gives a null resource.
  private static EmbeddedResource __readResource(final Cursor _cursor, final int urlIndex, final int mimeTypeIndex, final int thirdPartyIndex) {
    // Needs all three columns NULL to mean no banner, matching the three NULLs bound for a null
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
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
    final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdParty");
    // Rows without a banner add a null element, so the list keeps one item per entry.
    final List<EmbeddedResource> _result = new ArrayList<EmbeddedResource>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__readResource(_cursor, _cursorIndexOfUrl, _cursorIndexOfMimeType, _cursorIndexOfThirdParty));
    }
    return _result;
  }

  // An embedded contact is stored as five columns, all NULL when there is none. Order: salutation,
  // firstName, lastName, email, phone.
  private void __bindContact(final SupportSQLiteStatement stmt, final int index, final ContactInfo contact) {
    if (contact == null) {
      // One NULL per contact column, so a missing contact clears all five on replace or update.
      for (int _i = 0; _i < 5; _i++) {
        stmt.bindNull(index + _i);
      }
      return;
    }
    // The salutation is stored as whatever string the converter produces for it.
    __bindString(stmt, index, __salutationConverter.toString(contact.getSalutation()));
    __bindString(stmt, index + 1, contact.getFirstName());
    __bindString(stmt, index + 2, contact.getLastName());
    __bindString(stmt, index + 3, contact.getEmail());
    __bindString(stmt, index + 4, contact.getPhone());
  }

  // Reads the columns with the given prefix, such as "contact_"; all NULL gives a null contact.
  private ContactInfo __readContact(final Cursor _cursor, final String prefix) {
    // The names match the contact column suffixes, so the prefix contact_ yields
    // contact_salutation, contact_firstName and so on.
    final String[] _names = {"salutation", "firstName", "lastName", "email", "phone"};
    final String[] _values = new String[_names.length];
    boolean _allNull = true;
    for (int _i = 0; _i < _names.length; _i++) {
      // Indexes are looked up by name on every call; a cursor lacking any of the five prefixed
      // columns makes this throw.
      final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + _names[_i]);
      _values[_i] = _cursor.isNull(_index) ? null : _cursor.getString(_index);
      // Turns false as soon as any column holds a value. For example, with only contact_email set
      // this still yields a ContactInfo whose other four fields are null.
      _allNull &= _values[_i] == null;
    }
    if (_allNull) {
      return null;
    }
    // Position 0 is the salutation string, which the converter turns back into the salutation
    // value.
    return new ContactInfo(__salutationConverter.fromString(_values[0]), _values[1], _values[2], _values[3], _values[4]);
  }

  @Override
  public void insert(final NewsEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsEntry.insert(entity);
      // The write commits only when this line is reached; an exception from the adapter jumps to
      // finally, and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<NewsEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsEntry.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final NewsEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfNewsEntry.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<NewsEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities run through the same REPLACE statement in one transaction, so one failure
      // undoes the whole batch.
      __upsertAdapterOfNewsEntry.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NewsEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewsEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<NewsEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewsEntry.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NewsEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<NewsEntry> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsEntry.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<NewsEntry> getById(final Long id) {
    final String _sql = "SELECT * FROM NewsEntry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which equals nothing in SQL, so the LiveData then holds null.
    __bindLong(_statement, 1, id);
    // Re-runs the query after any committed change to NewsEntry; the statement stays bound for the
    // whole lifetime of the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntry"}, false, new Callable<NewsEntry>() {
      @Override
      public NewsEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readFirst(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, since every re-run reuses the
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * The entry and its resources are read in one transaction; null when no entry has this id.
   */
  @Override
  public LiveData<NewsEntryWithResources> getByIdWithResources(final Long id) {
    final String _sql = "SELECT * FROM NewsEntry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindLong(_statement, 1, id);
    // Watching ResourceWrapper as well means that adding or removing a resource refreshes this
    // LiveData; the true flag marks the callable as transactional, so Room runs it on its
    // transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ResourceWrapper","NewsEntry"}, true, new Callable<NewsEntryWithResources>() {
      @Override
      public NewsEntryWithResources call() throws Exception {
        // Holding the transaction across both queries keeps a write from changing the resources
        // between reading the entry and reading them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          final NewsEntry _entry;
          try {
            _entry = __readFirst(_cursor);
          } finally {
            // The entry cursor is closed before the resource query opens its own cursor.
            _cursor.close();
          }
          NewsEntryWithResources _result = null;
          if (_entry != null) {
            _result = new NewsEntryWithResources();
            _result.setNewsEntry(_entry);
            // Uses the id read from the row rather than the parameter; getAllResourcesFor runs
            // inside this same transaction.
            _result.setResources(getAllResourcesFor(_entry.getId()));
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NewsEntry>> getAll() {
    // DISTINCT over every column removes only rows that are identical in all sixteen columns; in
    // ascending order SQLite sorts a NULL showFrom first.
    final String _sql = "SELECT DISTINCT * FROM NewsEntry ORDER BY showFrom ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntry"}, false, new Callable<List<NewsEntry>>() {
      @Override
      public List<NewsEntry> call() throws Exception {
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
  public LiveData<List<NewsEntry>> getAll(final String categoryId) {
    final String _sql = "SELECT DISTINCT * FROM NewsEntry WHERE newsCategoryId = ? ORDER BY showFrom ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null categoryId binds NULL, and newsCategoryId = NULL matches nothing, so the list is then
    // empty.
    __bindString(_statement, 1, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntry"}, false, new Callable<List<NewsEntry>>() {
      @Override
      public List<NewsEntry> call() throws Exception {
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

  // Shown strictly between showFrom and showTo.
  @Override
  public LiveData<List<NewsEntry>> getAll(final long timestamp) {
    final String _sql = "SELECT DISTINCT * FROM NewsEntry WHERE (showFrom < ? AND showTo > ?) ORDER BY showFrom ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same timestamp fills both placeholders. Example: showFrom 100 and showTo 200 give a
    // match for 150, but not for 100 or 200.
    _statement.bindLong(1, timestamp);
    _statement.bindLong(2, timestamp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntry"}, false, new Callable<List<NewsEntry>>() {
      @Override
      public List<NewsEntry> call() throws Exception {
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
  public LiveData<List<NewsEntry>> getAll(final long timestamp, final String categoryId) {
    final String _sql = "SELECT DISTINCT * FROM NewsEntry WHERE (newsCategoryId = ?) AND (showFrom < ? AND showTo > ?) ORDER BY showFrom ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Slot 1 is the category and slots 2 and 3 the timestamp, following the order of the
    // placeholders in the SQL.
    __bindString(_statement, 1, categoryId);
    _statement.bindLong(2, timestamp);
    _statement.bindLong(3, timestamp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntry"}, false, new Callable<List<NewsEntry>>() {
      @Override
      public List<NewsEntry> call() throws Exception {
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
  public long getValidCount(final long timestamp) {
    // Uses the same strict window as getAll(long), so for a given timestamp the count matches the
    // size of that list.
    final String _sql = "SELECT COUNT(*) FROM NewsEntry WHERE (showFrom < ? AND showTo > ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, timestamp);
    _statement.bindLong(2, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row even for an empty table, so the 0 fallback only covers a cursor
      // that has no row.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewsEntry> _getAll() {
    // Blocking snapshot using the same SQL as the LiveData getAll().
    final String _sql = "SELECT DISTINCT * FROM NewsEntry ORDER BY showFrom ASC";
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
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after the transaction ends, so the shared statement is returned even if
    // the delete throws.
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
  protected List<ResourceWrapper> getAllResourcesFor(final Long newsId) {
    // Resources come back in ordinal order; row mapping is handed to
    // ResourceWrapperDAO_Impl.__readAll.
    final String _sql = "SELECT * FROM ResourceWrapper WHERE newsEntryId = ? ORDER BY ordinal ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null newsId binds NULL and yields an empty list.
    __bindLong(_statement, 1, newsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return ResourceWrapperDAO_Impl.__readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getBannerUrls() {
    // DISTINCT collapses a url shared by several entries into one element, and NOT NULL drops
    // entries without a banner, so unlike getEmbeddedResources this list has no null items.
    final String _sql = "SELECT DISTINCT banner_url FROM NewsEntry WHERE banner_url NOT NULL";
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

  // The banners of all entries; Synchronizer downloads them into the local cache.
  @Override
  public List<EmbeddedResource> getEmbeddedResources() {
    // The aliases give the banner_ columns the plain names that __readResources expects; every
    // entry adds one element, which is null when the entry has no banner.
    final String _sql = "SELECT banner_mimeType AS mimeType, banner_thirdParty AS thirdParty, banner_url AS url FROM NewsEntry";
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

  // One placeholder per id; an empty list deletes every row.
  @Override
  public void deleteAllNotIn(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM NewsEntry WHERE id NOT IN(");
    // Example: ids [5, 9] gives DELETE FROM NewsEntry WHERE id NOT IN(?,?), with 5 in slot 1 and 9
    // in slot 2.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // Compiled on each call because the number of placeholders varies with the list.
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

  private static List<String> __readStrings(final Cursor _cursor) {
    final List<String> _result = new ArrayList<String>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Only column 0 is read, the single url column that getBannerUrls selects.
      _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
    }
    return _result;
  }

  // Null when the cursor is empty.
  private NewsEntry __readFirst(final Cursor _cursor) {
    final List<NewsEntry> _all = __readAll(_cursor);
    // Maps every row and keeps only the first.
    return _all.isEmpty() ? null : _all.get(0);
  }

  // Columns are looked up by name, since every entry query here selects *.
  private List<NewsEntry> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfShowFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "showFrom");
    final int _cursorIndexOfShowTo = CursorUtil.getColumnIndexOrThrow(_cursor, "showTo");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
    final int _cursorIndexOfNewsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsCategoryId");
    final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
    final int _cursorIndexOfBannerMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_mimeType");
    final int _cursorIndexOfBannerThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thirdParty");
    final List<NewsEntry> _result = new ArrayList<NewsEntry>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
      final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
      final String _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
      final String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
      final Long _tmpShowFrom = _cursor.isNull(_cursorIndexOfShowFrom) ? null : _cursor.getLong(_cursorIndexOfShowFrom);
      final Long _tmpShowTo = _cursor.isNull(_cursorIndexOfShowTo) ? null : _cursor.getLong(_cursorIndexOfShowTo);
      final Long _tmpLastModified = _cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getLong(_cursorIndexOfLastModified);
      final String _tmpNewsCategoryId = _cursor.isNull(_cursorIndexOfNewsCategoryId) ? null : _cursor.getString(_cursorIndexOfNewsCategoryId);
      final EmbeddedResource _tmpBanner = __readResource(_cursor, _cursorIndexOfBannerUrl, _cursorIndexOfBannerMimeType, _cursorIndexOfBannerThirdParty);
      // Contact columns are found by name on each row through the prefix, rather than through
      // indexes fetched once before the loop like the columns above.
      final ContactInfo _tmpContactInfo = __readContact(_cursor, "contact_");
      // The constructor takes banner and contact before newsCategoryId, which is not the column
      // order.
      _result.add(new NewsEntry(_tmpId, _tmpTitle, _tmpSubtitle, _tmpText, _tmpShowFrom, _tmpShowTo, _tmpLastModified, _tmpBanner, _tmpContactInfo, _tmpNewsCategoryId));
    }
    return _result;
  }

  // Empty: no converter instance needs to be supplied through Room's database builder;
  // SalutationConverter is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
