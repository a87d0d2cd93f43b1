/*
 * Implements the CardActivationDAO operations against a Room database for the CardActivation
 * table. Writes go through adapters that bind a CardActivation's nine fields into positional SQL
 * parameters. Reads map cursor rows back into new CardActivation objects, passing tripType through
 * TripTypeConverter and personGroups through PersonGroupListConverter. The constructor builds the
 * insert, upsert, delete, update and clear statements once, and every write method wraps its SQL
 * in a begin, mark-successful, end transaction so that a thrown exception rolls the whole call
 * back. Observable reads return LiveData that re-runs its query when the watched tables change,
 * while getCount and _getCurrentActiveForCurrentUser query synchronously on the caller's thread.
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

import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.model.enums.TripType;
import com.ixberia.guestcard.model.misc.PersonGroup;
import com.ixberia.guestcard.persistence.converter.PersonGroupListConverter;
import com.ixberia.guestcard.persistence.converter.TripTypeConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends the abstract CardActivationDAO. The overrides here supply the SQL themselves, except
 * upsertAndDeleteOthers, which runs the superclass body inside a transaction.
 */
public final class CardActivationDAO_Impl extends CardActivationDAO {
  /**
   * Database shared by every adapter and query here, used for transactions, statement compilation
   * and invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert: INSERT OR ABORT makes a row whose id already exists fail the statement, and the
   * surrounding transaction is then rolled back.
   */
  private final EntityInsertionAdapter<CardActivation> __insertionAdapterOfCardActivation;

  /**
   * Backs upsert only: INSERT OR REPLACE removes any existing row with the same id and writes the
   * new values in its place.
   */
  private final EntityInsertionAdapter<CardActivation> __insertionAdapterOfCardActivation_1;

  /**
   * Matches rows by primary key alone, so only the entity's id matters; its other fields are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CardActivation> __deletionAdapterOfCardActivation;

  /**
   * Rewrites all nine columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<CardActivation> __updateAdapterOfCardActivation;

  /**
   * One reusable compiled DELETE for clearAll, acquired at the start of each call and released at
   * its end.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Instance converter for the tripType column; PersonGroupListConverter, by contrast, is called
   * through static methods.
   */
  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  public CardActivationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardActivation = new EntityInsertionAdapter<CardActivation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CardActivation` (`id`,`cardId`,`qrCodeContent`,`accommodationLocation`,`validFrom`,`validTo`,`tripType`,`nights`,`personGroups`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: 1 id, 2 cardId, 3
      // qrCodeContent, 4 accommodationLocation, 5 validFrom, 6 validTo, 7 tripType, 8 nights, 9
      // personGroups. Reference fields are tested for null and bound as SQL NULL, while id,
      // validFrom, validTo and nights are bound with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, CardActivation value) {
        stmt.bindLong(1, value.getId());
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCardId());
        }
        if (value.getQrCodeContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQrCodeContent());
        }
        if (value.getAccommodationLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccommodationLocation());
        }
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        final String _tmp;
        // tripType is stored as the String the converter returns, and a null result is written as
        // NULL.
        _tmp = __tripTypeConverter.toString(value.getTripType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getNights());
        final String _tmp_1;
        // The whole personGroups list is stored as one String column produced by the converter.
        _tmp_1 = PersonGroupListConverter.toString(value.getPersonGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfCardActivation_1 = new EntityInsertionAdapter<CardActivation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CardActivation` (`id`,`cardId`,`qrCodeContent`,`accommodationLocation`,`validFrom`,`validTo`,`tripType`,`nights`,`personGroups`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly like the insert adapter above; only the conflict clause in createQuery
      // differs, so a column change must be made in both bind methods alike.
      @Override
      public void bind(SupportSQLiteStatement stmt, CardActivation value) {
        stmt.bindLong(1, value.getId());
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCardId());
        }
        if (value.getQrCodeContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQrCodeContent());
        }
        if (value.getAccommodationLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccommodationLocation());
        }
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        final String _tmp;
        _tmp = __tripTypeConverter.toString(value.getTripType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getNights());
        final String _tmp_1;
        _tmp_1 = PersonGroupListConverter.toString(value.getPersonGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfCardActivation = new EntityDeletionOrUpdateAdapter<CardActivation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CardActivation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardActivation value) {
        // Only the WHERE parameter is bound, taken from the entity's id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCardActivation = new EntityDeletionOrUpdateAdapter<CardActivation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CardActivation` SET `id` = ?,`cardId` = ?,`qrCodeContent` = ?,`accommodationLocation` = ?,`validFrom` = ?,`validTo` = ?,`tripType` = ?,`nights` = ?,`personGroups` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardActivation value) {
        stmt.bindLong(1, value.getId());
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCardId());
        }
        if (value.getQrCodeContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQrCodeContent());
        }
        if (value.getAccommodationLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccommodationLocation());
        }
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        final String _tmp;
        _tmp = __tripTypeConverter.toString(value.getTripType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getNights());
        final String _tmp_1;
        _tmp_1 = PersonGroupListConverter.toString(value.getPersonGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Binds the WHERE-clause id, which must stay in step with the first parameter so a row
        // keeps its own key.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE from CardActivation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CardActivation entity) {
    // Room check that throws when this blocking call is made from within a coroutine-based
    // transaction context, rather than letting the call run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and the endTransaction in
      // finally rolls back instead of committing.
      __insertionAdapterOfCardActivation.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<CardActivation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardActivation.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CardActivation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardActivation_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<CardActivation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardActivation_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CardActivation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id has no row leaves the table unchanged and does not throw.
      __deletionAdapterOfCardActivation.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<CardActivation> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id within the one transaction, so either all the deletions
      // commit or none do.
      __deletionAdapterOfCardActivation.handleMultiple(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CardActivation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing. Because the clause is OR ABORT, a
      // constraint failure throws and the transaction rolls back.
      __updateAdapterOfCardActivation.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<CardActivation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so a failing row undoes the ones applied before it in
      // the same call.
      __updateAdapterOfCardActivation.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOthers(final List<CardActivation> cardActivations) {
    __db.beginTransaction();
    try {
      super.upsertAndDeleteOthers(cardActivations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // it ends, so it is handed back for reuse even when the delete throws.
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
  public LiveData<CardActivation> getById(final Long id) {
    final String _sql = "SELECT * FROM CardActivation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which = never matches, so the LiveData then always yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The query re-runs on every invalidation of the listed tables. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardActivation"}, false, new Callable<CardActivation>() {
      @Override
      public CardActivation call() throws Exception {
        // The same bound statement is executed on each re-run, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name because the query uses SELECT *. A missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfQrCodeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeContent");
          final int _cursorIndexOfAccommodationLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "accommodationLocation");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
          final int _cursorIndexOfNights = CursorUtil.getColumnIndexOrThrow(_cursor, "nights");
          final int _cursorIndexOfPersonGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroups");
          final CardActivation _result;
          // An empty result yields null rather than throwing, and observers receive that null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCardId;
            // isNull is checked first so a NULL cardId stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
            }
            final String _tmpQrCodeContent;
            if (_cursor.isNull(_cursorIndexOfQrCodeContent)) {
              _tmpQrCodeContent = null;
            } else {
              _tmpQrCodeContent = _cursor.getString(_cursorIndexOfQrCodeContent);
            }
            final String _tmpAccommodationLocation;
            if (_cursor.isNull(_cursorIndexOfAccommodationLocation)) {
              _tmpAccommodationLocation = null;
            } else {
              _tmpAccommodationLocation = _cursor.getString(_cursorIndexOfAccommodationLocation);
            }
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            final TripType _tmpTripType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTripType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTripType);
            }
            // The converter receives null when the column is NULL.
            _tmpTripType = __tripTypeConverter.fromString(_tmp);
            final int _tmpNights;
            _tmpNights = _cursor.getInt(_cursorIndexOfNights);
            final List<PersonGroup> _tmpPersonGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonGroups);
            }
            _tmpPersonGroups = PersonGroupListConverter.fromString(_tmp_1);
            // Constructor arguments follow the entity's field order, not the cursor's column
            // order, which is why each value is read into a named local first.
            _result = new CardActivation(_tmpId,_tmpCardId,_tmpQrCodeContent,_tmpAccommodationLocation,_tmpValidFrom,_tmpValidTo,_tmpTripType,_tmpNights,_tmpPersonGroups);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays open because later
          // invalidations reuse it.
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
  public LiveData<List<CardActivation>> getForCard(final Long cardId) {
    final String _sql = "SELECT * FROM CardActivation WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cardId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardActivation"}, false, new Callable<List<CardActivation>>() {
      @Override
      public List<CardActivation> call() throws Exception {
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
          // Pre-sized to the row count. With no matching rows the loop never runs and an empty
          // list, not null, is delivered.
          final List<CardActivation> _result = new ArrayList<CardActivation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardActivation _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
            }
            final String _tmpQrCodeContent;
            if (_cursor.isNull(_cursorIndexOfQrCodeContent)) {
              _tmpQrCodeContent = null;
            } else {
              _tmpQrCodeContent = _cursor.getString(_cursorIndexOfQrCodeContent);
            }
            final String _tmpAccommodationLocation;
            if (_cursor.isNull(_cursorIndexOfAccommodationLocation)) {
              _tmpAccommodationLocation = null;
            } else {
              _tmpAccommodationLocation = _cursor.getString(_cursorIndexOfAccommodationLocation);
            }
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            final TripType _tmpTripType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTripType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTripType);
            }
            _tmpTripType = __tripTypeConverter.fromString(_tmp);
            final int _tmpNights;
            _tmpNights = _cursor.getInt(_cursorIndexOfNights);
            final List<PersonGroup> _tmpPersonGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonGroups);
            }
            _tmpPersonGroups = PersonGroupListConverter.fromString(_tmp_1);
            _item = new CardActivation(_tmpId,_tmpCardId,_tmpQrCodeContent,_tmpAccommodationLocation,_tmpValidFrom,_tmpValidTo,_tmpTripType,_tmpNights,_tmpPersonGroups);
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

  @Override
  public LiveData<CardActivation> getCurrentActiveForCurrentUser(final long timeStamp) {
    final String _sql = "SELECT CardActivation.cardId, CardActivation.qrCodeContent, CardActivation.nights, CardActivation.accommodationLocation, CardActivation.tripType, CardActivation.id, CardActivation.validTo, CardActivation.validFrom, CardActivation.personGroups FROM CardActivation JOIN CardHolder ON CardActivation.cardId = CardHolder.id WHERE CardHolder.currentUser = 1 AND validFrom <= ? AND validTo >= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeStamp);
    // Watches CardHolder as well as CardActivation, so a change to which holder has currentUser =
    // 1 also triggers a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardActivation","CardHolder"}, false, new Callable<CardActivation>() {
      @Override
      public CardActivation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CardActivation _result;
          // Columns are read by fixed position, matching the explicit SELECT list: 0 cardId, 1
          // qrCodeContent, 2 nights, 3 accommodationLocation, 4 tripType, 5 id, 6 validTo, 7
          // validFrom, 8 personGroups. Reordering that list without changing these indices would
          // put values into the wrong fields.
          if(_cursor.moveToFirst()) {
            final Long _tmpCardId;
            if (_cursor.isNull(0)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(0);
            }
            final String _tmpQrCodeContent;
            if (_cursor.isNull(1)) {
              _tmpQrCodeContent = null;
            } else {
              _tmpQrCodeContent = _cursor.getString(1);
            }
            final int _tmpNights;
            _tmpNights = _cursor.getInt(2);
            final String _tmpAccommodationLocation;
            if (_cursor.isNull(3)) {
              _tmpAccommodationLocation = null;
            } else {
              _tmpAccommodationLocation = _cursor.getString(3);
            }
            final TripType _tmpTripType;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            _tmpTripType = __tripTypeConverter.fromString(_tmp);
            final long _tmpId;
            _tmpId = _cursor.getLong(5);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(6);
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(7);
            final List<PersonGroup> _tmpPersonGroups;
            final String _tmp_1;
            if (_cursor.isNull(8)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(8);
            }
            _tmpPersonGroups = PersonGroupListConverter.fromString(_tmp_1);
            _result = new CardActivation(_tmpId,_tmpCardId,_tmpQrCodeContent,_tmpAccommodationLocation,_tmpValidFrom,_tmpValidTo,_tmpTripType,_tmpNights,_tmpPersonGroups);
          } else {
            _result = null;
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

  @Override
  public CardActivation _getCurrentActiveForCurrentUser(final long timeStamp) {
    final String _sql = "SELECT CardActivation.cardId, CardActivation.qrCodeContent, CardActivation.nights, CardActivation.accommodationLocation, CardActivation.tripType, CardActivation.id, CardActivation.validTo, CardActivation.validFrom, CardActivation.personGroups FROM CardActivation JOIN CardHolder ON CardActivation.cardId = CardHolder.id WHERE CardHolder.currentUser = 1 AND validFrom <= ? AND validTo >= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CardActivation _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpCardId;
        if (_cursor.isNull(0)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getLong(0);
        }
        final String _tmpQrCodeContent;
        if (_cursor.isNull(1)) {
          _tmpQrCodeContent = null;
        } else {
          _tmpQrCodeContent = _cursor.getString(1);
        }
        final int _tmpNights;
        _tmpNights = _cursor.getInt(2);
        final String _tmpAccommodationLocation;
        if (_cursor.isNull(3)) {
          _tmpAccommodationLocation = null;
        } else {
          _tmpAccommodationLocation = _cursor.getString(3);
        }
        final TripType _tmpTripType;
        final String _tmp;
        if (_cursor.isNull(4)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(4);
        }
        _tmpTripType = __tripTypeConverter.fromString(_tmp);
        final long _tmpId;
        _tmpId = _cursor.getLong(5);
        final long _tmpValidTo;
        _tmpValidTo = _cursor.getLong(6);
        final long _tmpValidFrom;
        _tmpValidFrom = _cursor.getLong(7);
        final List<PersonGroup> _tmpPersonGroups;
        final String _tmp_1;
        if (_cursor.isNull(8)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(8);
        }
        _tmpPersonGroups = PersonGroupListConverter.fromString(_tmp_1);
        _result = new CardActivation(_tmpId,_tmpCardId,_tmpQrCodeContent,_tmpAccommodationLocation,_tmpValidFrom,_tmpValidTo,_tmpTripType,_tmpNights,_tmpPersonGroups);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here, right after the single run, because no LiveData keeps it
      // for re-use.
      _statement.release();
    }
  }

  @Override
  public LiveData<CardActivation> getCurrentActiveFor(final Long cardId, final long currentTime) {
    final String _sql = "SELECT * FROM CardActivation WHERE cardId = ? AND validFrom <= ? AND validTo >= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cardId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentTime);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardActivation"}, false, new Callable<CardActivation>() {
      @Override
      public CardActivation call() throws Exception {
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
          final CardActivation _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
            }
            final String _tmpQrCodeContent;
            if (_cursor.isNull(_cursorIndexOfQrCodeContent)) {
              _tmpQrCodeContent = null;
            } else {
              _tmpQrCodeContent = _cursor.getString(_cursorIndexOfQrCodeContent);
            }
            final String _tmpAccommodationLocation;
            if (_cursor.isNull(_cursorIndexOfAccommodationLocation)) {
              _tmpAccommodationLocation = null;
            } else {
              _tmpAccommodationLocation = _cursor.getString(_cursorIndexOfAccommodationLocation);
            }
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            final TripType _tmpTripType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTripType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTripType);
            }
            _tmpTripType = __tripTypeConverter.fromString(_tmp);
            final int _tmpNights;
            _tmpNights = _cursor.getInt(_cursorIndexOfNights);
            final List<PersonGroup> _tmpPersonGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonGroups);
            }
            _tmpPersonGroups = PersonGroupListConverter.fromString(_tmp_1);
            _result = new CardActivation(_tmpId,_tmpCardId,_tmpQrCodeContent,_tmpAccommodationLocation,_tmpValidFrom,_tmpValidTo,_tmpTripType,_tmpNights,_tmpPersonGroups);
          } else {
            _result = null;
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

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM CardActivation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT(*) always yields one row, so this fallback to 0 covers only a cursor with no first
        // row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CardActivation>> getAll() {
    final String _sql = "SELECT * FROM CardActivation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CardActivation"}, false, new Callable<List<CardActivation>>() {
      @Override
      public List<CardActivation> call() throws Exception {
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
          final List<CardActivation> _result = new ArrayList<CardActivation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardActivation _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
            }
            final String _tmpQrCodeContent;
            if (_cursor.isNull(_cursorIndexOfQrCodeContent)) {
              _tmpQrCodeContent = null;
            } else {
              _tmpQrCodeContent = _cursor.getString(_cursorIndexOfQrCodeContent);
            }
            final String _tmpAccommodationLocation;
            if (_cursor.isNull(_cursorIndexOfAccommodationLocation)) {
              _tmpAccommodationLocation = null;
            } else {
              _tmpAccommodationLocation = _cursor.getString(_cursorIndexOfAccommodationLocation);
            }
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            final TripType _tmpTripType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTripType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTripType);
            }
            _tmpTripType = __tripTypeConverter.fromString(_tmp);
            final int _tmpNights;
            _tmpNights = _cursor.getInt(_cursorIndexOfNights);
            final List<PersonGroup> _tmpPersonGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPersonGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPersonGroups);
            }
            _tmpPersonGroups = PersonGroupListConverter.fromString(_tmp_1);
            _item = new CardActivation(_tmpId,_tmpCardId,_tmpQrCodeContent,_tmpAccommodationLocation,_tmpValidFrom,_tmpValidTo,_tmpTripType,_tmpNights,_tmpPersonGroups);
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

  @Override
  public void deleteAllNotIn(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the list size. For
    // ids [3, 7] it becomes DELETE from CardActivation WHERE id NOT IN(?,?), with 3 bound at 1 and
    // 7 at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from CardActivation WHERE id NOT IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, since its text varies with the list size; unlike clearAll, it
    // does not use the shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are bound in the list's iteration order starting at 1, and a null element is
    // bound as SQL NULL.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction and commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the two converters used here are created in this class or called
   * statically, so none has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
