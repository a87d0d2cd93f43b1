/*
 * Implements the BenefitCollapsedPartner DAO on Room: four statement adapters, built once in the
 * constructor, hold the SQL and parameter binding for insert, upsert, delete and update, and each
 * write method runs its adapter inside its own transaction. The name lookup binds a pooled query,
 * reads at most the first row through a cursor and maps it back to an entity. Every method first
 * asserts it is not inside a suspending transaction, and all statements run on the RoomDatabase
 * passed to the constructor.
 */
package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberia.guestcard.model.benefit.BenefitCollapsedPartner;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BenefitCollapsedPartnerDAO_Impl extends BenefitCollapsedPartnerDAO {
  private final RoomDatabase __db;

  // Abort-on-conflict insert: a row whose key already exists makes the statement fail instead of
  // overwriting it.
  private final EntityInsertionAdapter<BenefitCollapsedPartner> __insertionAdapterOfBenefitCollapsedPartner;

  // Replace-on-conflict insert used by upsert: an existing row with the same key is removed and
  // the new values are written in its place.
  private final EntityInsertionAdapter<BenefitCollapsedPartner> __insertionAdapterOfBenefitCollapsedPartner_1;

  // Deletion matches on id alone, so the partner name of the passed entity plays no part.
  private final EntityDeletionOrUpdateAdapter<BenefitCollapsedPartner> __deletionAdapterOfBenefitCollapsedPartner;

  private final EntityDeletionOrUpdateAdapter<BenefitCollapsedPartner> __updateAdapterOfBenefitCollapsedPartner;

  public BenefitCollapsedPartnerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBenefitCollapsedPartner = new EntityInsertionAdapter<BenefitCollapsedPartner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BenefitCollapsedPartner` (`id`,`partnerName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitCollapsedPartner value) {
        // Each nullable field is bound either as SQL NULL or as its value, in the column order of
        // the statement above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPartnerName());
        }
      }
    };
    this.__insertionAdapterOfBenefitCollapsedPartner_1 = new EntityInsertionAdapter<BenefitCollapsedPartner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BenefitCollapsedPartner` (`id`,`partnerName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitCollapsedPartner value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPartnerName());
        }
      }
    };
    this.__deletionAdapterOfBenefitCollapsedPartner = new EntityDeletionOrUpdateAdapter<BenefitCollapsedPartner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BenefitCollapsedPartner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitCollapsedPartner value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBenefitCollapsedPartner = new EntityDeletionOrUpdateAdapter<BenefitCollapsedPartner>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: slot 1 sets it and slot 3 selects the row, so the stored id stays
        // the same.
        return "UPDATE OR ABORT `BenefitCollapsedPartner` SET `id` = ?,`partnerName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitCollapsedPartner value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPartnerName());
        }
        // With a null id the WHERE clause compares against NULL, which matches nothing, so the
        // update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final BenefitCollapsedPartner t) {
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end in finally: if the adapter throws, endTransaction runs without
    // the success mark and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefitCollapsedPartner.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<BenefitCollapsedPartner> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection goes in one transaction, so one conflicting row aborts and rolls back
      // every row of the batch.
      __insertionAdapterOfBenefitCollapsedPartner.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final BenefitCollapsedPartner t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, but through the replacing adapter, so a row with an
      // existing id is overwritten rather than rejected.
      __insertionAdapterOfBenefitCollapsedPartner_1.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<BenefitCollapsedPartner> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefitCollapsedPartner_1.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BenefitCollapsedPartner t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A partner whose id matches no row leaves the table unchanged without an error.
      __deletionAdapterOfBenefitCollapsedPartner.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<BenefitCollapsedPartner> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id inside the single transaction, so a failure undoes the
      // deletions already done.
      __deletionAdapterOfBenefitCollapsedPartner.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BenefitCollapsedPartner t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by the entity's id; if no row has that id nothing is changed.
      __updateAdapterOfBenefitCollapsedPartner.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<BenefitCollapsedPartner> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBenefitCollapsedPartner.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BenefitCollapsedPartner getBy(final String partnerName) {
    // One placeholder, bound below; a null name binds NULL, and since `= NULL` never matches in
    // SQL, getBy(null) always returns null.
    final String _sql = "SELECT * FROM BenefitCollapsedPartner WHERE partnerName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fails with an exception if the result lacks either column, rather than reading a wrong
      // index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final BenefitCollapsedPartner _result;
      // Only the first row is read; further rows with the same name are ignored, and an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        // The entity is built from its name, and the id is set afterwards through its setter.
        _result = new BenefitCollapsedPartner(_tmpPartnerName);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both columns are plain Long and String values, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
