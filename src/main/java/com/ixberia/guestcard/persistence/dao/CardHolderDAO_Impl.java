/*
 * Maps CardHolder objects to rows of the CardHolder table and back, and reads the CardActivation
 * rows of a holder. Entity inserts, upserts and updates all bind through __bind, which lays out
 * the twelve holder columns and then the eight address columns in a fixed order. Each write opens
 * its own transaction, so a failure rolls back the whole call. Reads go through __readAll, which
 * finds columns by name and rebuilds the embedded address with __readAddress. LiveData queries
 * keep their statement for every rerun, while blocking queries release it in finally.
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

import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.card.CardHolderWithActivations;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.persistence.converter.CountryConverter;
import com.ixberia.guestcard.persistence.converter.PersonGroupListConverter;
import com.ixberia.guestcard.persistence.converter.SalutationConverter;
import com.ixberia.guestcard.persistence.converter.TripTypeConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CardHolderDAO, written by hand in the generated style against the real
 * CardHolder table: the current user is the row with currentUser = 1, and subcards are the rows with
 * mainCard = 0. Subcards keep currentUser NULL, since the column has a unique index.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardHolderDAO_Impl extends CardHolderDAO {
  // Every adapter and query runs against this database, which also supplies the transactions and
  // the invalidation tracker behind the LiveData results.
  private final RoomDatabase __db;

  // OR ABORT makes a holder whose id already exists fail with an exception, so the enclosing
  // transaction is never marked successful and is rolled back.
  private final EntityInsertionAdapter<CardHolder> __insertionAdapterOfCardHolder;

  private final EntityInsertionAdapter<CardHolder> __upsertAdapterOfCardHolder;

  // Deletes by id alone; no other field of the passed holder takes part.
  private final EntityDeletionOrUpdateAdapter<CardHolder> __deletionAdapterOfCardHolder;

  // Rewrites every column of the row whose id equals the holder's id; a holder with no matching
  // row changes nothing.
  private final EntityDeletionOrUpdateAdapter<CardHolder> __updateAdapterOfCardHolder;

  // Compiled once and reused by each clearAll call; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // The same converter instances serve both binding and reading, so a stored value is read back
  // through the fromString of the converter whose toString wrote it.
  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  public CardHolderDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardHolder = new EntityInsertionAdapter<CardHolder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CardHolder` (`id`,`birthDate`,`language`,`email`,`phone`,`salutation`,`firstName`,`lastName`,`academicTitlePrefix`,`academicTitleSuffix`,`mainCard`,`currentUser`,`address_street`,`address_addressAddition`,`address_postalCode`,`address_city`,`address_country`,`address_latitude`,`address_longitude`,`address_altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CardHolder value) {
        __bind(stmt, value);
      }
    };
    // REPLACE deletes a conflicting row before inserting this one.
    this.__upsertAdapterOfCardHolder = new EntityInsertionAdapter<CardHolder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CardHolder` (`id`,`birthDate`,`language`,`email`,`phone`,`salutation`,`firstName`,`lastName`,`academicTitlePrefix`,`academicTitleSuffix`,`mainCard`,`currentUser`,`address_street`,`address_addressAddition`,`address_postalCode`,`address_city`,`address_country`,`address_latitude`,`address_longitude`,`address_altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CardHolder value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfCardHolder = new EntityDeletionOrUpdateAdapter<CardHolder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CardHolder` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CardHolder value) {
        __bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfCardHolder = new EntityDeletionOrUpdateAdapter<CardHolder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CardHolder` SET `id` = ?,`birthDate` = ?,`language` = ?,`email` = ?,`phone` = ?,`salutation` = ?,`firstName` = ?,`lastName` = ?,`academicTitlePrefix` = ?,`academicTitleSuffix` = ?,`mainCard` = ?,`currentUser` = ?,`address_street` = ?,`address_addressAddition` = ?,`address_postalCode` = ?,`address_city` = ?,`address_country` = ?,`address_latitude` = ?,`address_longitude` = ?,`address_altitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CardHolder value) {
        __bind(stmt, value);
        // Parameters 1 to 20 are the SET values filled by __bind, so the WHERE id is the
        // twenty-first; for a holder with id 7, both parameter 1 and parameter 21 get 7, which
        // leaves the key unchanged.
        __bindLong(stmt, 21, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every holder, main card and subcards alike.
        return "DELETE FROM CardHolder";
      }
    };
  }

  // Binds the columns in the order of the column lists above. A null currentUser stays NULL.
  private void __bind(final SupportSQLiteStatement stmt, final CardHolder value) {
    __bindLong(stmt, 1, value.getId());
    __bindLong(stmt, 2, value.getBirthDate());
    __bindString(stmt, 3, value.getLanguage());
    __bindString(stmt, 4, value.getEmail());
    __bindString(stmt, 5, value.getPhone());
    __bindString(stmt, 6, __salutationConverter.toString(value.getSalutation()));
    __bindString(stmt, 7, value.getFirstName());
    __bindString(stmt, 8, value.getLastName());
    __bindString(stmt, 9, value.getAcademicTitlePrefix());
    __bindString(stmt, 10, value.getAcademicTitleSuffix());
    // mainCard is a primitive boolean, so it is always bound as 1 or 0, never NULL.
    stmt.bindLong(11, value.isMainCard() ? 1 : 0);
    // Three states: null binds NULL, true binds 1 and false binds 0, so the currentUser = 1
    // queries below match only a true value.
    __bindLong(stmt, 12, value.getCurrentUser() == null ? null : (value.getCurrentUser() ? 1L : 0L));
    // The address fills parameters 13 to 20, the last eight names in the column lists.
    __bindAddress(stmt, 13, value.getAddress());
  }

  // Both entity statements and RoomSQLiteQuery arguments are SupportSQLitePrograms, so this one
  // null-safe helper binds ids for writes and for query parameters.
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

  // An embedded address is stored as eight columns, all NULL when there is none. Order: street,
  // addressAddition, postalCode, city, country, latitude, longitude, altitude.
  private void __bindAddress(final SupportSQLiteStatement stmt, final int index, final Address address) {
    if (address == null) {
      for (int _i = 0; _i < 8; _i++) {
        stmt.bindNull(index + _i);
      }
      return;
    }
    // Each field of a present address is still bound on its own, as NULL when absent; from the
    // start index 13 the street lands at 13 and the latitude at 13 + 5 = 18.
    __bindString(stmt, index, address.getStreet());
    __bindString(stmt, index + 1, address.getAddressAddition());
    __bindString(stmt, index + 2, address.getPostalCode());
    __bindString(stmt, index + 3, address.getCity());
    // The country is stored as text in the fifth address column, after passing through the
    // converter.
    __bindString(stmt, index + 4, __countryConverter.toString(address.getCountry()));
    __bindFloat(stmt, index + 5, address.getLatitude());
    __bindFloat(stmt, index + 6, address.getLongitude());
    __bindFloat(stmt, index + 7, address.getAltitude());
  }

  // SQLite binds reals as double, so the Float is widened before binding.
  private static void __bindFloat(final SupportSQLiteStatement stmt, final int index, final Float value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindDouble(index, value);
    }
  }

  // Reads the columns with the given prefix, such as "address_"; all NULL gives a null address.
  private Address __readAddress(final Cursor _cursor, final String prefix) {
    // The order matters: the first five names are text columns and the last three are floats,
    // which is what the two loops below rely on.
    final String[] _names = {"street", "addressAddition", "postalCode", "city", "country", "latitude", "longitude", "altitude"};
    final int[] _index = new int[_names.length];
    boolean _allNull = true;
    for (int _i = 0; _i < _names.length; _i++) {
      _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + _names[_i]);
      // The address becomes null only when all eight columns are NULL; a single non-null column,
      // even a lone latitude, yields an Address with its other fields null.
      _allNull &= _cursor.isNull(_index[_i]);
    }
    if (_allNull) {
      return null;
    }
    final String[] _text = new String[5];
    for (int _i = 0; _i < 5; _i++) {
      _text[_i] = _cursor.isNull(_index[_i]) ? null : _cursor.getString(_index[_i]);
    }
    final Float[] _position = new Float[3];
    for (int _i = 0; _i < 3; _i++) {
      // The offset 5 + _i skips the five text columns, so _position holds latitude, longitude and
      // altitude in that order.
      _position[_i] = _cursor.isNull(_index[5 + _i]) ? null : _cursor.getFloat(_index[5 + _i]);
    }
    // _text[4] is the stored country text, turned back by the same converter that wrote it.
    return new Address(_text[0], _text[1], _text[2], _text[3], __countryConverter.fromString(_text[4]), _position[0], _position[1], _position[2]);
  }

  @Override
  public void insert(final CardHolder entity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardHolder.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<CardHolder> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection goes in as one transaction, so a single duplicate id aborts the batch
      // and rolls back the holders already inserted.
      __insertionAdapterOfCardHolder.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CardHolder entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfCardHolder.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<CardHolder> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every holder is written with REPLACE inside one transaction; an exception part way through
      // leaves none of the batch written.
      __upsertAdapterOfCardHolder.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CardHolder entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCardHolder.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<CardHolder> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each holder is deleted by its id, all within one transaction.
      __deletionAdapterOfCardHolder.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CardHolder entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCardHolder.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<CardHolder> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCardHolder.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOtherSubcards(final Collection<CardHolder> subcards) {
    // Whatever the base implementation writes runs inside this transaction, so those steps commit
    // together or not at all.
    __db.beginTransaction();
    try {
      super.upsertAndDeleteOtherSubcards(subcards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CardHolder>> getCards() {
    final String _sql = "SELECT * FROM CardHolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the tracker sees CardHolder change, call() reruns the query and the LiveData receives
    // the new list; the false flag runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardHolder"}, false, new Callable<List<CardHolder>>() {
      @Override
      public List<CardHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of call() reuses the statement, so it can only be released once the callable
      // itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CardHolder> getById(final Long cardId) {
    final String _sql = "SELECT * FROM CardHolder WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null cardId binds NULL, and id = NULL matches no row, so the LiveData then holds null.
    __bindLong(_statement, 1, cardId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardHolder"}, false, new Callable<CardHolder>() {
      @Override
      public CardHolder call() throws Exception {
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

  @Override
  public LiveData<List<Long>> getCardIds() {
    final String _sql = "SELECT id FROM CardHolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardHolder"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readIds(_cursor);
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
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM CardHolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CardHolder>> getSubcards() {
    // The main card is left out; only rows with mainCard = 0 are returned.
    final String _sql = "SELECT * FROM CardHolder WHERE mainCard = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardHolder"}, false, new Callable<List<CardHolder>>() {
      @Override
      public List<CardHolder> call() throws Exception {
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
  public LiveData<CardHolder> getSubcard(final Long cardId) {
    // This also yields null when the id belongs to the main card, not only when the id is missing.
    final String _sql = "SELECT * FROM CardHolder WHERE mainCard = 0 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindLong(_statement, 1, cardId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardHolder"}, false, new Callable<CardHolder>() {
      @Override
      public CardHolder call() throws Exception {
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

  @Override
  public LiveData<CardHolderWithActivations> getCardHolderWithActivations(final Long cardId) {
    final String _sql = "SELECT * FROM CardHolder WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindLong(_statement, 1, cardId);
    // Both tables are observed because the result also carries activations, and a change to either
    // one reruns the query; the true flag asks the tracker to run the callable inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardActivation","CardHolder"}, true, new Callable<CardHolderWithActivations>() {
      @Override
      public CardHolderWithActivations call() throws Exception {
        return __queryWithActivations(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CardHolder> getCurrentUser() {
    // Only rows whose currentUser is stored as 1 match, so subcards with NULL never do; if several
    // rows matched, __readFirst would return the first one the cursor yields.
    final String _sql = "SELECT * FROM CardHolder WHERE currentUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardHolder"}, false, new Callable<CardHolder>() {
      @Override
      public CardHolder call() throws Exception {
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

  @Override
  public void deleteAllSubcards() {
    __db.assertNotSuspendingTransaction();
    // This statement is compiled on each call and closed in finally, unlike the shared clearAll
    // statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM CardHolder WHERE mainCard = 0");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is closed only after the transaction has ended.
      __closeStatement(_stmt);
    }
  }

  // Close failures are swallowed, so when this is called from a finally block it cannot replace
  // the method's result or the exception already in flight.
  private static void __closeStatement(final SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (Exception ignored) {
    }
  }

  @Override
  public void deleteAllSubcardsNotIn(final List<Long> presentCardHolderIDs) {
    // Keeps the main card and every subcard whose id is listed; the empty-list and null-id cases
    // follow __deleteNotIn.
    __deleteNotIn("DELETE FROM CardHolder WHERE mainCard = 0 AND id NOT IN(", presentCardHolderIDs);
  }

  @Override
  public int deleteCard(final Long cardHolderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM CardHolder WHERE id = ?");
    __bindLong(_stmt, 1, cardHolderId);
    __db.beginTransaction();
    try {
      // The number of rows removed, which is 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __closeStatement(_stmt);
    }
  }

  @Override
  public LiveData<CardHolderWithActivations> getCurrentUserWithActivation() {
    final String _sql = "SELECT * FROM CardHolder WHERE currentUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardActivation","CardHolder"}, true, new Callable<CardHolderWithActivations>() {
      @Override
      public CardHolderWithActivations call() throws Exception {
        return __queryWithActivations(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Long getCurrentUserId() {
    final String _sql = "SELECT id FROM CardHolder WHERE currentUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row is the current user; the isNull check keeps a NULL id from being
      // read as 0.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCurrentUserCount() {
    // COUNT(id) skips rows with a NULL id, and a result above 1 means several rows are flagged as
    // current.
    final String _sql = "SELECT COUNT(id) FROM CardHolder WHERE currentUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Its activation list is a fresh ArrayList, which BenefitDAO sorts in place.
   */
  @Override
  public CardHolderWithActivations _getCurrentUserWithActivation() {
    // Unlike the LiveData variants, this runs on the calling thread, so the statement is released
    // in finally right after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CardHolder WHERE currentUser = 1", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryWithActivations(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public CardHolder _getCurrentUser() {
    final String _sql = "SELECT * FROM CardHolder WHERE currentUser = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readFirst(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllNotIn(final List<Long> presentCardHolderIDs) {
    // Unlike deleteAllSubcardsNotIn, this also removes the main card when its id is not listed.
    __deleteNotIn("DELETE FROM CardHolder WHERE id NOT IN(", presentCardHolderIDs);
  }

  /**
   * The first column of the first holder that has an activation, which is its id; 0 when there is
   * none.
   */
  @Override
  public long getAge() {
    // DISTINCT collapses a holder that has several activations into a single row.
    final String _sql = "SELECT DISTINCT CardHolder.* FROM CardHolder INNER JOIN CardActivation ON CardHolder.id = CardActivation.cardId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // One placeholder per id; the statement text ends with "NOT IN(".
  private void __deleteNotIn(final String sqlStart, final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(sqlStart);
    // For example, ids [4, 9] build "NOT IN(?,?)" with 4 bound to parameter 1 and 9 to parameter
    // 2. An empty list builds NOT IN(), which SQLite treats as true for every row, so every row
    // the prefix selects is deleted. A null id in the list makes NOT IN NULL for every unlisted
    // row, so those rows are kept.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // The statement is compiled per call because its placeholder count changes with the list.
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

  // Runs the holder query and the activation query in one transaction; null without a holder.
  private CardHolderWithActivations __queryWithActivations(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      final CardHolder _holder;
      try {
        // The holder cursor is closed before the activation query runs, so only one cursor is open
        // at a time.
        _holder = __readFirst(_cursor);
      } finally {
        _cursor.close();
      }
      CardHolderWithActivations _result = null;
      if (_holder != null) {
        _result = new CardHolderWithActivations();
        _result.setCardHolder(_holder);
        _result.setCardActivation(__readActivationsFor(_holder.getId()));
      }
      __db.setTransactionSuccessful();
      // The statement is not released here; the caller owns it, so the LiveData callables release
      // it in finalize and _getCurrentUserWithActivation in its finally.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private List<CardActivation> __readActivationsFor(final Long cardId) {
    // Always returns a new list, which is empty rather than null when the holder has no
    // activations.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CardActivation WHERE cardId = ?", 1);
    __bindLong(_statement, 1, cardId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfQrCodeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeContent");
      final int _cursorIndexOfAccommodationLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationLocation");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
      final int _cursorIndexOfNights = CursorUtil.getColumnIndexOrThrow(_cursor, "nights");
      final int _cursorIndexOfPersonGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroups");
      // The list is presized from the row count, so it holds every activation without growing.
      final List<CardActivation> _result = new ArrayList<CardActivation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // validFrom, validTo and nights are read without a NULL check, as primitives. When
        // tripType or personGroups is NULL, null goes to its converter.
        _result.add(new CardActivation(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfCardId) ? null : _cursor.getLong(_cursorIndexOfCardId),
            _cursor.isNull(_cursorIndexOfQrCodeContent) ? null : _cursor.getString(_cursorIndexOfQrCodeContent),
            _cursor.isNull(_cursorIndexOfAccommodationLocation) ? null : _cursor.getString(_cursorIndexOfAccommodationLocation),
            _cursor.getLong(_cursorIndexOfValidFrom),
            _cursor.getLong(_cursorIndexOfValidTo),
            __tripTypeConverter.fromString(_cursor.isNull(_cursorIndexOfTripType) ? null : _cursor.getString(_cursorIndexOfTripType)),
            _cursor.getInt(_cursorIndexOfNights),
            PersonGroupListConverter.fromString(_cursor.isNull(_cursorIndexOfPersonGroups) ? null : _cursor.getString(_cursorIndexOfPersonGroups))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only column 0, which suits the SELECT id query; a NULL id stays a null element instead
  // of being dropped.
  private static List<Long> __readIds(final Cursor _cursor) {
    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
    }
    return _result;
  }

  // Null when the cursor is empty.
  private CardHolder __readFirst(final Cursor _cursor) {
    // Every row is read and only the first is kept.
    final List<CardHolder> _all = __readAll(_cursor);
    return _all.isEmpty() ? null : _all.get(0);
  }

  // Columns are looked up by name, since every holder query here selects *.
  private List<CardHolder> __readAll(final Cursor _cursor) {
    // These are the twelve flat columns; the address columns are read separately by __readAddress.
    final String[] _names = {"id", "birthDate", "language", "email", "phone", "salutation", "firstName", "lastName", "academicTitlePrefix", "academicTitleSuffix", "mainCard", "currentUser"};
    final int[] _index = new int[_names.length];
    for (int _i = 0; _i < _names.length; _i++) {
      _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[_i]);
    }
    final List<CardHolder> _result = new ArrayList<CardHolder>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Long _tmpId = _cursor.isNull(_index[0]) ? null : _cursor.getLong(_index[0]);
      final Long _tmpBirthDate = _cursor.isNull(_index[1]) ? null : _cursor.getLong(_index[1]);
      // The array is sized ten and filled from 2 to 9, so each _text slot lines up with _names:
      // _text[5] is the salutation and _text[8] the title prefix.
      final String[] _text = new String[10];
      for (int _i = 2; _i < 10; _i++) {
        _text[_i] = _cursor.isNull(_index[_i]) ? null : _cursor.getString(_index[_i]);
      }
      // mainCard is read as a plain boolean, and any non-zero value counts as true.
      final boolean _tmpMainCard = _cursor.getInt(_index[10]) != 0;
      final Boolean _tmpCurrentUser = _cursor.isNull(_index[11]) ? null : _cursor.getInt(_index[11]) != 0;
      final Address _tmpAddress = __readAddress(_cursor, "address_");
      final CardHolder _item = new CardHolder(_tmpId, _tmpBirthDate, _text[2], _text[3], _text[4], __salutationConverter.fromString(_text[5]), _text[6], _text[7], _text[8], _text[9], _tmpAddress, _tmpMainCard);
      // currentUser is not a constructor argument, so it is set afterwards, keeping its three
      // states.
      _item.setCurrentUser(_tmpCurrentUser);
      _result.add(_item);
    }
    return _result;
  }

  // An empty list: the converters used here are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
