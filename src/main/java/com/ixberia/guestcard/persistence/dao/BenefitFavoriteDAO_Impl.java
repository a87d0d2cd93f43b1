/*
 * Implements BenefitFavoriteDAO on a Room database. Four statement adapters are built once in the
 * constructor, and each pairs one SQL statement with a bind routine that copies a
 * BenefitFavorite's id and benefitId into its placeholders. Every write method checks the calling
 * context, opens a transaction, runs one adapter, marks success and ends the transaction in
 * finally, so an exception from the adapter rolls the write back. The only read binds a benefitId
 * into a query and wraps it in LiveData that reruns whenever the BenefitFavorite table changes.
 */
package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberia.guestcard.model.benefit.BenefitFavorite;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BenefitFavoriteDAO_Impl extends BenefitFavoriteDAO {
  /**
   * Shared by all four adapters, every write method and the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so inserting an id that already exists fails with a constraint error
   * instead of overwriting the row.
   */
  private final EntityInsertionAdapter<BenefitFavorite> __insertionAdapterOfBenefitFavorite;

  /**
   * Has the same columns as the insert adapter but uses INSERT OR REPLACE, which deletes a
   * conflicting row and writes the new one; this is how upsert gets its result.
   */
  private final EntityInsertionAdapter<BenefitFavorite> __upsertAdapterOfBenefitFavorite;

  private final EntityDeletionOrUpdateAdapter<BenefitFavorite> __deletionAdapterOfBenefitFavorite;

  private final EntityDeletionOrUpdateAdapter<BenefitFavorite> __updateAdapterOfBenefitFavorite;

  public BenefitFavoriteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBenefitFavorite = new EntityInsertionAdapter<BenefitFavorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BenefitFavorite` (`id`,`benefitId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitFavorite value) {
        // A null Long is bound as SQL NULL, because unboxing it for bindLong would throw a
        // NullPointerException; the same pattern is used for every nullable field below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBenefitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBenefitId());
        }
      }
    };
    this.__upsertAdapterOfBenefitFavorite = new EntityInsertionAdapter<BenefitFavorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BenefitFavorite` (`id`,`benefitId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitFavorite value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBenefitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBenefitId());
        }
      }
    };
    this.__deletionAdapterOfBenefitFavorite = new EntityDeletionOrUpdateAdapter<BenefitFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BenefitFavorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitFavorite value) {
        if (value.getId() == null) {
          // With a null id the statement becomes id = NULL, which never matches, so nothing is
          // deleted.
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBenefitFavorite = new EntityDeletionOrUpdateAdapter<BenefitFavorite>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BenefitFavorite` SET `id` = ?,`benefitId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitFavorite value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBenefitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBenefitId());
        }
        // The id is bound twice, at position 1 as the new value and at position 3 in the WHERE
        // clause, so an update never changes a row's id. As with delete, a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final BenefitFavorite entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction is committed only if setTransactionSuccessful is reached; otherwise
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefitFavorite.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<BenefitFavorite> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so if one insert aborts on a duplicate id,
      // none of the collection is kept.
      __insertionAdapterOfBenefitFavorite.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final BenefitFavorite entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfBenefitFavorite.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<BenefitFavorite> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfBenefitFavorite.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BenefitFavorite entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and this method discards it.
      __deletionAdapterOfBenefitFavorite.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<BenefitFavorite> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBenefitFavorite.handleMultiple(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BenefitFavorite entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBenefitFavorite.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<BenefitFavorite> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBenefitFavorite.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BenefitFavorite> getLiveDataBy(final Long benefitId) {
    final String _sql = "SELECT * FROM BenefitFavorite WHERE benefitId = ?";
    // The pooled statement is released in finalize rather than after each run, because the
    // Callable executes it again on every table invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (benefitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, benefitId);
    }
    // The LiveData observes only the BenefitFavorite table, and the false flag means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BenefitFavorite"}, false, new Callable<BenefitFavorite>() {
      @Override
      public BenefitFavorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitId");
          final BenefitFavorite _result;
          // Only the first row is read, so further rows with the same benefitId are ignored; when
          // no row matches, the LiveData value is null.
          if(_cursor.moveToFirst()) {
            final Long _tmpBenefitId;
            if (_cursor.isNull(_cursorIndexOfBenefitId)) {
              _tmpBenefitId = null;
            } else {
              _tmpBenefitId = _cursor.getLong(_cursorIndexOfBenefitId);
            }
            // The constructor takes only benefitId, so the id is assigned afterwards through the
            // setter.
            _result = new BenefitFavorite(_tmpBenefitId);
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
          // The cursor is closed on every run, even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because both columns map to plain Long values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
