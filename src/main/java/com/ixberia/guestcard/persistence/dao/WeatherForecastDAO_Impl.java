/*
 * Maps WeatherForecast objects to and from the WeatherForecast table through Room. Writes go
 * through four prepared-statement adapters and one shared delete-all statement, and each write
 * runs inside its own transaction on the one database object that all of them share. Reads run
 * SQL, find all 19 columns by name and rebuild entities. A single type-converter field both binds
 * the type column and decodes it. Some reads return their result once on the calling thread;
 * others return LiveData whose query runs again while observed whenever Room reports a write to
 * the WeatherForecast table.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberia.guestcard.model.enums.WeatherForecastType;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.persistence.converter.WeatherForecastTypeConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation over a RoomDatabase. Every statement here targets the single WeatherForecast
 * table, and that table is also the only one the LiveData queries watch for changes.
 */
public final class WeatherForecastDAO_Impl extends WeatherForecastDAO {
  /**
   * Database whose beginTransaction and endTransaction calls bracket every write here and whose
   * invalidation tracker drives the LiveData queries. The same instance is passed to every
   * adapter, so all statements compile against it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR ABORT, behind both insert overloads. A row that breaks a table
   * constraint makes the statement throw instead of overwriting anything.
   */
  private final EntityInsertionAdapter<WeatherForecast> __insertionAdapterOfWeatherForecast;

  /**
   * Second insert adapter with the same 19 columns but INSERT OR REPLACE. It backs both upsert
   * overloads and _insert.
   */
  private final EntityInsertionAdapter<WeatherForecast> __insertionAdapterOfWeatherForecast_1;

  /**
   * Delete adapter keyed only on rowId. No other field of the passed entity is read, so two
   * entities that differ in everything but rowId delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherForecast> __deletionAdapterOfWeatherForecast;

  /**
   * Update adapter that rewrites all 19 columns of the row whose rowId equals the entity's own
   * rowId.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherForecast> __updateAdapterOfWeatherForecast;

  /**
   * Parameterless statement for clearAll. It is shared so that repeated calls can reuse one
   * compiled statement instead of compiling SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * One converter instance used in both directions for the type column: toString when binding
   * parameters and fromString when reading cursors. It is created directly here, which is why
   * getRequiredConverters has nothing to list.
   */
  private final WeatherForecastTypeConverter __weatherForecastTypeConverter = new WeatherForecastTypeConverter();

  /**
   * Builds all adapters up front. Each one only holds its query text and compiles the statement
   * when it is first acquired, so constructing this object runs no SQL against the database.
   */
  public WeatherForecastDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherForecast = new EntityInsertionAdapter<WeatherForecast>(__db) {
      @Override
      public String createQuery() {
        // The order of these 19 column names sets the meaning of the 19 placeholders. The bind
        // method below must use the same 1-based positions, so adding or moving a column means
        // changing both this list and every bind index together.
        return "INSERT OR ABORT INTO `WeatherForecast` (`rowId`,`stationId`,`dateString`,`type`,`dd`,`ff`,`nebel`,`nschnee`,`rrp`,`rrr`,`sgrenze`,`symb`,`wgew`,`tl`,`ddh`,`text_d`,`text_e`,`tlmax`,`tlmin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 19 from the entity's getters. Each field is checked for null first,
      // and a null field is stored as SQL NULL rather than as a default value such as 0 or an
      // empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherForecast value) {
        // The null check must come before bindLong, because passing a null Long there would unbox
        // it and throw a NullPointerException.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getStationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStationId());
        }
        // Text fields go through bindString. A null dateString becomes NULL in the table, and the
        // read side turns it back into null through its isNull check.
        if (value.getDateString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateString());
        }
        // The enum is stored as the text that the converter produces, not as the enum itself. If
        // the converter returns null, for example for a null type, the column gets NULL.
        final String _tmp;
        _tmp = __weatherForecastTypeConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // dd is a text column even though ff next to it is numeric, so it is bound with
        // bindString.
        if (value.getDd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDd());
        }
        // Integer fields such as ff are widened to long for bindLong. On reading they come back
        // through getInt, so values outside the int range would not survive the round trip.
        if (value.getFf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFf());
        }
        if (value.getNebel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNebel());
        }
        if (value.getNschnee() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNschnee());
        }
        if (value.getRrp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRrp());
        }
        // rrr is the only floating-point column. The Float is widened to double for bindDouble and
        // read back with getFloat, so only float precision is kept. Example: 0.1f is stored as
        // about 0.10000000149 and reads back as 0.1f.
        if (value.getRrr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRrr());
        }
        if (value.getSgrenze() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSgrenze());
        }
        if (value.getSymb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSymb());
        }
        if (value.getWgew() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWgew());
        }
        if (value.getTl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTl());
        }
        if (value.getDdh() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDdh());
        }
        if (value.getText_d() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getText_d());
        }
        if (value.getText_e() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getText_e());
        }
        // tlmax and tlmin at positions 18 and 19 are the last placeholders, which matches the 19
        // question marks in the query.
        if (value.getTlmax() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTlmax());
        }
        if (value.getTlmin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTlmin());
        }
      }
    };
    // Same column list as the ABORT adapter; only the conflict clause differs. With OR REPLACE, an
    // existing row that clashes on a primary or unique key is deleted and this row is inserted in
    // its place, so no column of the old row survives.
    this.__insertionAdapterOfWeatherForecast_1 = new EntityInsertionAdapter<WeatherForecast>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WeatherForecast` (`rowId`,`stationId`,`dateString`,`type`,`dd`,`ff`,`nebel`,`nschnee`,`rrp`,`rrr`,`sgrenze`,`symb`,`wgew`,`tl`,`ddh`,`text_d`,`text_e`,`tlmax`,`tlmin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding order matches the first adapter position for position. The two must stay in step
      // with their own column lists, because this method is a separate copy.
      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherForecast value) {
        // Example: an entity with rowId 5 and every other field null binds 5 at position 1, NULL
        // at positions 2, 3 and 5 to 19, and at position 4 whatever the converter returns for a
        // null type.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getStationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStationId());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateString());
        }
        // The type is converted the same way as in the ABORT adapter, so rows written by insert
        // and by upsert store identical text for the same enum value.
        final String _tmp;
        _tmp = __weatherForecastTypeConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getDd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDd());
        }
        if (value.getFf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFf());
        }
        if (value.getNebel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNebel());
        }
        if (value.getNschnee() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNschnee());
        }
        if (value.getRrp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRrp());
        }
        // Same float-to-double widening for rrr as in the first adapter.
        if (value.getRrr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRrr());
        }
        if (value.getSgrenze() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSgrenze());
        }
        if (value.getSymb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSymb());
        }
        if (value.getWgew() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWgew());
        }
        if (value.getTl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTl());
        }
        if (value.getDdh() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDdh());
        }
        if (value.getText_d() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getText_d());
        }
        if (value.getText_e() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getText_e());
        }
        if (value.getTlmax() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTlmax());
        }
        if (value.getTlmin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTlmin());
        }
      }
    };
    // Only rowId identifies the row. If rowId is null, the WHERE clause compares against NULL,
    // which is never true in SQL, so such an entity deletes nothing.
    this.__deletionAdapterOfWeatherForecast = new EntityDeletionOrUpdateAdapter<WeatherForecast>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WeatherForecast` WHERE `rowId` = ?";
      }

      // Binds a single placeholder. The entity's other getters are never called, so their values
      // have no effect on the delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherForecast value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
      }
    };
    // Twenty placeholders: positions 1 to 19 set every column and position 20 selects the row.
    // UPDATE OR ABORT makes a constraint violation throw and undoes this statement's own changes.
    this.__updateAdapterOfWeatherForecast = new EntityDeletionOrUpdateAdapter<WeatherForecast>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WeatherForecast` SET `rowId` = ?,`stationId` = ?,`dateString` = ?,`type` = ?,`dd` = ?,`ff` = ?,`nebel` = ?,`nschnee` = ?,`rrp` = ?,`rrr` = ?,`sgrenze` = ?,`symb` = ?,`wgew` = ?,`tl` = ?,`ddh` = ?,`text_d` = ?,`text_e` = ?,`tlmax` = ?,`tlmin` = ? WHERE `rowId` = ?";
      }

      // Positions 1 to 19 are bound exactly as in the insert adapters, so an entity round-trips
      // through update and insert into the same column values.
      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherForecast value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getStationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStationId());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateString());
        }
        final String _tmp;
        // A null result from the converter stores NULL in type. That clears a previously stored
        // type, because this update writes every column.
        _tmp = __weatherForecastTypeConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getDd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDd());
        }
        if (value.getFf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFf());
        }
        if (value.getNebel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNebel());
        }
        if (value.getNschnee() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNschnee());
        }
        if (value.getRrp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRrp());
        }
        if (value.getRrr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getRrr());
        }
        if (value.getSgrenze() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSgrenze());
        }
        if (value.getSymb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSymb());
        }
        if (value.getWgew() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWgew());
        }
        if (value.getTl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTl());
        }
        if (value.getDdh() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDdh());
        }
        if (value.getText_d() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getText_d());
        }
        if (value.getText_e() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getText_e());
        }
        if (value.getTlmax() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTlmax());
        }
        if (value.getTlmin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTlmin());
        }
        // Position 20 feeds the WHERE clause from the same getter as position 1, so the key is
        // rewritten with its own value. Example: rowId 42 yields SET rowId = 42, ... WHERE rowId =
        // 42. A null rowId matches no row, and the update changes nothing.
        if (value.getRowId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getRowId());
        }
      }
    };
    // Deletes every row, with no WHERE clause and no parameters, so callers only acquire, execute
    // and release this statement; there is nothing to bind.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from WeatherForecast";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back. When this is called inside an outer
   * transaction, that rollback also marks the outer transaction as failed.
   */
  @Override
  public void insert(final WeatherForecast entity) {
    // Room's guard against running this blocking call on a thread bound to a suspending Room
    // transaction. It runs before beginTransaction, so a rejected call leaves no open transaction
    // behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, so inserting an entity whose key already exists throws instead of
      // replacing the stored row.
      __insertionAdapterOfWeatherForecast.insert(entity);
      // Reached only when the insert returned normally. Only this mark lets endTransaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and the database is
      // not left holding it.
      __db.endTransaction();
    }
  }

  /**
   * All entities go in one transaction through one reused statement, so the batch is all or
   * nothing. Example: a conflict on the third of five entities throws and also rolls back the
   * first two. An empty collection inserts nothing and commits an empty transaction.
   */
  @Override
  public void insert(final Collection<WeatherForecast> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherForecast.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert-or-replace for one entity through the REPLACE adapter. The row id that SQLite assigns
   * is discarded here, unlike in _insert.
   */
  @Override
  public void upsert(final WeatherForecast entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the _1 adapter, whose OR REPLACE clause turns a key clash into delete-then-insert
      // instead of an exception.
      __insertionAdapterOfWeatherForecast_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch upsert in one transaction. Entities are written in the collection's iteration order, so
   * if two of them clash on a key, the row left in the table is the later one.
   */
  @Override
  public void upsert(final Collection<WeatherForecast> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherForecast_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same REPLACE statement as upsert, but returns the row id that SQLite reports for the written
   * row.
   */
  @Override
  public long _insert(final WeatherForecast entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the transaction is marked successful. Returning from inside try
      // still runs the finally block, so the transaction ends before the caller gets the value.
      long _result = __insertionAdapterOfWeatherForecast_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // If insertAndReturnId throws, this return is never reached, the exception propagates, and
      // endTransaction rolls the write back.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose rowId matches the entity. The affected-row count from handle is ignored,
   * so deleting an entity that has no stored row is silent.
   */
  @Override
  public void delete(final WeatherForecast entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeatherForecast.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row by rowId in one transaction. Entities with a null rowId, or with no
   * stored row, remove nothing and do not stop the rest of the collection.
   */
  @Override
  public void delete(final Collection<WeatherForecast> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled DELETE for every element and sums the counts, but the
      // sum is not returned from this method.
      __deletionAdapterOfWeatherForecast.handleMultiple(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the matching row with every field of the entity, including nulls, so a field left
   * null in the entity clears that column. The affected count is dropped, so an entity without a
   * stored row is silently ignored.
   */
  @Override
  public void update(final WeatherForecast entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeatherForecast.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in turn inside one transaction. A constraint failure on any element throws
   * and rolls back the updates already applied to earlier elements.
   */
  @Override
  public void update(final Collection<WeatherForecast> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeatherForecast.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table inside a transaction. Observers of the LiveData queries are notified
   * afterwards through the invalidation tracker.
   */
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // while it runs, another caller gets a separate statement instead of this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count returned here is not used. On an empty table it is zero, and the
      // call still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction, also when the delete threw, so the shared statement always goes
      // back for reuse.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Synchronous counterpart of getAll: same SQL, run once on the calling thread. It returns a new
   * list that is empty, and never null, when the table has no rows.
   */
  @Override
  public List<WeatherForecast> _getAll() {
    // Sorts by dateString, then stationId, then text_d, all ascending. dateString is compared as
    // stored text, and in SQLite NULLs come first in an ascending sort.
    final String _sql = "SELECT * FROM WeatherForecast ORDER BY dateString ASC, stationId ASC, text_d ASC";
    // Pooled query object with zero arguments. It must go back to the pool, which the finally
    // block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same suspending-transaction guard as the writes. It runs after acquire, but a throw here
    // leaves the pooled query unreleased because the try block has not started yet.
    __db.assertNotSuspendingTransaction();
    // Runs the query on this thread without copying the cursor and without cancellation support,
    // so the cursor stays tied to the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException here instead of reading the wrong column later.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDd = CursorUtil.getColumnIndexOrThrow(_cursor, "dd");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfNebel = CursorUtil.getColumnIndexOrThrow(_cursor, "nebel");
      final int _cursorIndexOfNschnee = CursorUtil.getColumnIndexOrThrow(_cursor, "nschnee");
      final int _cursorIndexOfRrp = CursorUtil.getColumnIndexOrThrow(_cursor, "rrp");
      final int _cursorIndexOfRrr = CursorUtil.getColumnIndexOrThrow(_cursor, "rrr");
      final int _cursorIndexOfSgrenze = CursorUtil.getColumnIndexOrThrow(_cursor, "sgrenze");
      final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
      final int _cursorIndexOfWgew = CursorUtil.getColumnIndexOrThrow(_cursor, "wgew");
      final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
      final int _cursorIndexOfDdh = CursorUtil.getColumnIndexOrThrow(_cursor, "ddh");
      final int _cursorIndexOfTextD = CursorUtil.getColumnIndexOrThrow(_cursor, "text_d");
      final int _cursorIndexOfTextE = CursorUtil.getColumnIndexOrThrow(_cursor, "text_e");
      final int _cursorIndexOfTlmax = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmax");
      final int _cursorIndexOfTlmin = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmin");
      // Presized from the row count, so the list does not grow while it is filled.
      final List<WeatherForecast> _result = new ArrayList<WeatherForecast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherForecast _item;
        final String _tmpDd;
        // Each column is checked with isNull before it is read, because getInt, getLong and
        // getFloat return 0 for NULL, which would turn an absent value into a real zero.
        if (_cursor.isNull(_cursorIndexOfDd)) {
          _tmpDd = null;
        } else {
          _tmpDd = _cursor.getString(_cursorIndexOfDd);
        }
        final Integer _tmpFf;
        if (_cursor.isNull(_cursorIndexOfFf)) {
          _tmpFf = null;
        } else {
          _tmpFf = _cursor.getInt(_cursorIndexOfFf);
        }
        final Integer _tmpNebel;
        if (_cursor.isNull(_cursorIndexOfNebel)) {
          _tmpNebel = null;
        } else {
          _tmpNebel = _cursor.getInt(_cursorIndexOfNebel);
        }
        final Integer _tmpNschnee;
        if (_cursor.isNull(_cursorIndexOfNschnee)) {
          _tmpNschnee = null;
        } else {
          _tmpNschnee = _cursor.getInt(_cursorIndexOfNschnee);
        }
        final Integer _tmpRrp;
        if (_cursor.isNull(_cursorIndexOfRrp)) {
          _tmpRrp = null;
        } else {
          _tmpRrp = _cursor.getInt(_cursorIndexOfRrp);
        }
        final Float _tmpRrr;
        if (_cursor.isNull(_cursorIndexOfRrr)) {
          _tmpRrr = null;
        } else {
          _tmpRrr = _cursor.getFloat(_cursorIndexOfRrr);
        }
        final Integer _tmpSgrenze;
        if (_cursor.isNull(_cursorIndexOfSgrenze)) {
          _tmpSgrenze = null;
        } else {
          _tmpSgrenze = _cursor.getInt(_cursorIndexOfSgrenze);
        }
        final String _tmpSymb;
        if (_cursor.isNull(_cursorIndexOfSymb)) {
          _tmpSymb = null;
        } else {
          _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
        }
        final Integer _tmpWgew;
        if (_cursor.isNull(_cursorIndexOfWgew)) {
          _tmpWgew = null;
        } else {
          _tmpWgew = _cursor.getInt(_cursorIndexOfWgew);
        }
        final Integer _tmpTl;
        if (_cursor.isNull(_cursorIndexOfTl)) {
          _tmpTl = null;
        } else {
          _tmpTl = _cursor.getInt(_cursorIndexOfTl);
        }
        final String _tmpDdh;
        if (_cursor.isNull(_cursorIndexOfDdh)) {
          _tmpDdh = null;
        } else {
          _tmpDdh = _cursor.getString(_cursorIndexOfDdh);
        }
        final String _tmpText_d;
        if (_cursor.isNull(_cursorIndexOfTextD)) {
          _tmpText_d = null;
        } else {
          _tmpText_d = _cursor.getString(_cursorIndexOfTextD);
        }
        final String _tmpText_e;
        if (_cursor.isNull(_cursorIndexOfTextE)) {
          _tmpText_e = null;
        } else {
          _tmpText_e = _cursor.getString(_cursorIndexOfTextE);
        }
        final Integer _tmpTlmax;
        if (_cursor.isNull(_cursorIndexOfTlmax)) {
          _tmpTlmax = null;
        } else {
          _tmpTlmax = _cursor.getInt(_cursorIndexOfTlmax);
        }
        final Integer _tmpTlmin;
        if (_cursor.isNull(_cursorIndexOfTlmin)) {
          _tmpTlmin = null;
        } else {
          _tmpTlmin = _cursor.getInt(_cursorIndexOfTlmin);
        }
        // The constructor takes the 15 measurement and text fields. rowId, stationId, dateString
        // and type are not constructor arguments and are set through setters right after
        // construction.
        _item = new WeatherForecast(_tmpDd,_tmpFf,_tmpNebel,_tmpNschnee,_tmpRrp,_tmpRrr,_tmpSgrenze,_tmpSymb,_tmpWgew,_tmpTl,_tmpDdh,_tmpText_d,_tmpText_e,_tmpTlmax,_tmpTlmin);
        final Long _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        // The setters run after construction, so the constructor never sees these four values and
        // cannot depend on them.
        _item.setRowId(_tmpRowId);
        final Long _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
        }
        _item.setStationId(_tmpStationId);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _item.setDateString(_tmpDateString);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // A NULL type column reaches the converter as null, and the result of fromString is stored
        // as it is. Unknown text is handled, or not, entirely by the converter.
        _item.setType(__weatherForecastTypeConverter.fromString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. Both steps run even if
      // mapping a row throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of _getAll. It returns at once; the query below runs later on Room's
   * background executor and runs again whenever the WeatherForecast table is written while the
   * LiveData is observed.
   */
  @Override
  public LiveData<List<WeatherForecast>> getAll() {
    final String _sql = "SELECT * FROM WeatherForecast ORDER BY dateString ASC, stationId ASC, text_d ASC";
    // Acquired once and kept for the whole life of the LiveData, because every re-run executes
    // this same statement. It is released in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches. false means each run of the
    // callable is not wrapped in a database transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WeatherForecast"}, false, new Callable<List<WeatherForecast>>() {
      @Override
      public List<WeatherForecast> call() throws Exception {
        // Each run opens a fresh cursor on the same statement, so every emission reflects the
        // table as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDd = CursorUtil.getColumnIndexOrThrow(_cursor, "dd");
          final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
          final int _cursorIndexOfNebel = CursorUtil.getColumnIndexOrThrow(_cursor, "nebel");
          final int _cursorIndexOfNschnee = CursorUtil.getColumnIndexOrThrow(_cursor, "nschnee");
          final int _cursorIndexOfRrp = CursorUtil.getColumnIndexOrThrow(_cursor, "rrp");
          final int _cursorIndexOfRrr = CursorUtil.getColumnIndexOrThrow(_cursor, "rrr");
          final int _cursorIndexOfSgrenze = CursorUtil.getColumnIndexOrThrow(_cursor, "sgrenze");
          final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
          final int _cursorIndexOfWgew = CursorUtil.getColumnIndexOrThrow(_cursor, "wgew");
          final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
          final int _cursorIndexOfDdh = CursorUtil.getColumnIndexOrThrow(_cursor, "ddh");
          final int _cursorIndexOfTextD = CursorUtil.getColumnIndexOrThrow(_cursor, "text_d");
          final int _cursorIndexOfTextE = CursorUtil.getColumnIndexOrThrow(_cursor, "text_e");
          final int _cursorIndexOfTlmax = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmax");
          final int _cursorIndexOfTlmin = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmin");
          // A new list is built on every run. Observers receive a fresh list each time instead of
          // a mutated earlier one.
          final List<WeatherForecast> _result = new ArrayList<WeatherForecast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeatherForecast _item;
            final String _tmpDd;
            if (_cursor.isNull(_cursorIndexOfDd)) {
              _tmpDd = null;
            } else {
              _tmpDd = _cursor.getString(_cursorIndexOfDd);
            }
            final Integer _tmpFf;
            if (_cursor.isNull(_cursorIndexOfFf)) {
              _tmpFf = null;
            } else {
              _tmpFf = _cursor.getInt(_cursorIndexOfFf);
            }
            final Integer _tmpNebel;
            if (_cursor.isNull(_cursorIndexOfNebel)) {
              _tmpNebel = null;
            } else {
              _tmpNebel = _cursor.getInt(_cursorIndexOfNebel);
            }
            final Integer _tmpNschnee;
            if (_cursor.isNull(_cursorIndexOfNschnee)) {
              _tmpNschnee = null;
            } else {
              _tmpNschnee = _cursor.getInt(_cursorIndexOfNschnee);
            }
            final Integer _tmpRrp;
            if (_cursor.isNull(_cursorIndexOfRrp)) {
              _tmpRrp = null;
            } else {
              _tmpRrp = _cursor.getInt(_cursorIndexOfRrp);
            }
            final Float _tmpRrr;
            if (_cursor.isNull(_cursorIndexOfRrr)) {
              _tmpRrr = null;
            } else {
              _tmpRrr = _cursor.getFloat(_cursorIndexOfRrr);
            }
            final Integer _tmpSgrenze;
            if (_cursor.isNull(_cursorIndexOfSgrenze)) {
              _tmpSgrenze = null;
            } else {
              _tmpSgrenze = _cursor.getInt(_cursorIndexOfSgrenze);
            }
            final String _tmpSymb;
            if (_cursor.isNull(_cursorIndexOfSymb)) {
              _tmpSymb = null;
            } else {
              _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
            }
            final Integer _tmpWgew;
            if (_cursor.isNull(_cursorIndexOfWgew)) {
              _tmpWgew = null;
            } else {
              _tmpWgew = _cursor.getInt(_cursorIndexOfWgew);
            }
            final Integer _tmpTl;
            if (_cursor.isNull(_cursorIndexOfTl)) {
              _tmpTl = null;
            } else {
              _tmpTl = _cursor.getInt(_cursorIndexOfTl);
            }
            final String _tmpDdh;
            if (_cursor.isNull(_cursorIndexOfDdh)) {
              _tmpDdh = null;
            } else {
              _tmpDdh = _cursor.getString(_cursorIndexOfDdh);
            }
            final String _tmpText_d;
            if (_cursor.isNull(_cursorIndexOfTextD)) {
              _tmpText_d = null;
            } else {
              _tmpText_d = _cursor.getString(_cursorIndexOfTextD);
            }
            final String _tmpText_e;
            if (_cursor.isNull(_cursorIndexOfTextE)) {
              _tmpText_e = null;
            } else {
              _tmpText_e = _cursor.getString(_cursorIndexOfTextE);
            }
            final Integer _tmpTlmax;
            if (_cursor.isNull(_cursorIndexOfTlmax)) {
              _tmpTlmax = null;
            } else {
              _tmpTlmax = _cursor.getInt(_cursorIndexOfTlmax);
            }
            final Integer _tmpTlmin;
            if (_cursor.isNull(_cursorIndexOfTlmin)) {
              _tmpTlmin = null;
            } else {
              _tmpTlmin = _cursor.getInt(_cursorIndexOfTlmin);
            }
            // Construction and setter order are the same as in _getAll, so both methods produce
            // equal entities for the same row.
            _item = new WeatherForecast(_tmpDd,_tmpFf,_tmpNebel,_tmpNschnee,_tmpRrp,_tmpRrr,_tmpSgrenze,_tmpSymb,_tmpWgew,_tmpTl,_tmpDdh,_tmpText_d,_tmpText_e,_tmpTlmax,_tmpTlmin);
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setRowId(_tmpRowId);
            final Long _tmpStationId;
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
            }
            _item.setStationId(_tmpStationId);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item.setDateString(_tmpDateString);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(__weatherForecastTypeConverter.fromString(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable itself is garbage-collected, which happens
      // only after nothing can run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData holding the row with the given rowId, or null when no row matches. It emits again
   * after any write to the table, even one that did not touch this row.
   */
  @Override
  public LiveData<WeatherForecast> getByRowId(final Long rowId) {
    final String _sql = "SELECT * FROM WeatherForecast WHERE `rowId` = ?";
    // One argument. Since the LiveData keeps this statement, the bound rowId stays the same for
    // every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rowId binds NULL, and rowId = NULL matches nothing in SQL, so the LiveData then
    // always yields null.
    if (rowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rowId);
    }
    // The query has no LIMIT, but only the first cursor row is ever read below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WeatherForecast"}, false, new Callable<WeatherForecast>() {
      @Override
      public WeatherForecast call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDd = CursorUtil.getColumnIndexOrThrow(_cursor, "dd");
          final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
          final int _cursorIndexOfNebel = CursorUtil.getColumnIndexOrThrow(_cursor, "nebel");
          final int _cursorIndexOfNschnee = CursorUtil.getColumnIndexOrThrow(_cursor, "nschnee");
          final int _cursorIndexOfRrp = CursorUtil.getColumnIndexOrThrow(_cursor, "rrp");
          final int _cursorIndexOfRrr = CursorUtil.getColumnIndexOrThrow(_cursor, "rrr");
          final int _cursorIndexOfSgrenze = CursorUtil.getColumnIndexOrThrow(_cursor, "sgrenze");
          final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
          final int _cursorIndexOfWgew = CursorUtil.getColumnIndexOrThrow(_cursor, "wgew");
          final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
          final int _cursorIndexOfDdh = CursorUtil.getColumnIndexOrThrow(_cursor, "ddh");
          final int _cursorIndexOfTextD = CursorUtil.getColumnIndexOrThrow(_cursor, "text_d");
          final int _cursorIndexOfTextE = CursorUtil.getColumnIndexOrThrow(_cursor, "text_e");
          final int _cursorIndexOfTlmax = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmax");
          final int _cursorIndexOfTlmin = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmin");
          final WeatherForecast _result;
          // Reads only the first row. An empty cursor gives null instead of an exception, so
          // observers must handle a null value.
          if(_cursor.moveToFirst()) {
            final String _tmpDd;
            if (_cursor.isNull(_cursorIndexOfDd)) {
              _tmpDd = null;
            } else {
              _tmpDd = _cursor.getString(_cursorIndexOfDd);
            }
            final Integer _tmpFf;
            if (_cursor.isNull(_cursorIndexOfFf)) {
              _tmpFf = null;
            } else {
              _tmpFf = _cursor.getInt(_cursorIndexOfFf);
            }
            final Integer _tmpNebel;
            if (_cursor.isNull(_cursorIndexOfNebel)) {
              _tmpNebel = null;
            } else {
              _tmpNebel = _cursor.getInt(_cursorIndexOfNebel);
            }
            final Integer _tmpNschnee;
            if (_cursor.isNull(_cursorIndexOfNschnee)) {
              _tmpNschnee = null;
            } else {
              _tmpNschnee = _cursor.getInt(_cursorIndexOfNschnee);
            }
            final Integer _tmpRrp;
            if (_cursor.isNull(_cursorIndexOfRrp)) {
              _tmpRrp = null;
            } else {
              _tmpRrp = _cursor.getInt(_cursorIndexOfRrp);
            }
            final Float _tmpRrr;
            if (_cursor.isNull(_cursorIndexOfRrr)) {
              _tmpRrr = null;
            } else {
              _tmpRrr = _cursor.getFloat(_cursorIndexOfRrr);
            }
            final Integer _tmpSgrenze;
            if (_cursor.isNull(_cursorIndexOfSgrenze)) {
              _tmpSgrenze = null;
            } else {
              _tmpSgrenze = _cursor.getInt(_cursorIndexOfSgrenze);
            }
            final String _tmpSymb;
            if (_cursor.isNull(_cursorIndexOfSymb)) {
              _tmpSymb = null;
            } else {
              _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
            }
            final Integer _tmpWgew;
            if (_cursor.isNull(_cursorIndexOfWgew)) {
              _tmpWgew = null;
            } else {
              _tmpWgew = _cursor.getInt(_cursorIndexOfWgew);
            }
            final Integer _tmpTl;
            if (_cursor.isNull(_cursorIndexOfTl)) {
              _tmpTl = null;
            } else {
              _tmpTl = _cursor.getInt(_cursorIndexOfTl);
            }
            final String _tmpDdh;
            if (_cursor.isNull(_cursorIndexOfDdh)) {
              _tmpDdh = null;
            } else {
              _tmpDdh = _cursor.getString(_cursorIndexOfDdh);
            }
            final String _tmpText_d;
            if (_cursor.isNull(_cursorIndexOfTextD)) {
              _tmpText_d = null;
            } else {
              _tmpText_d = _cursor.getString(_cursorIndexOfTextD);
            }
            final String _tmpText_e;
            if (_cursor.isNull(_cursorIndexOfTextE)) {
              _tmpText_e = null;
            } else {
              _tmpText_e = _cursor.getString(_cursorIndexOfTextE);
            }
            final Integer _tmpTlmax;
            if (_cursor.isNull(_cursorIndexOfTlmax)) {
              _tmpTlmax = null;
            } else {
              _tmpTlmax = _cursor.getInt(_cursorIndexOfTlmax);
            }
            final Integer _tmpTlmin;
            if (_cursor.isNull(_cursorIndexOfTlmin)) {
              _tmpTlmin = null;
            } else {
              _tmpTlmin = _cursor.getInt(_cursorIndexOfTlmin);
            }
            _result = new WeatherForecast(_tmpDd,_tmpFf,_tmpNebel,_tmpNschnee,_tmpRrp,_tmpRrr,_tmpSgrenze,_tmpSymb,_tmpWgew,_tmpTl,_tmpDdh,_tmpText_d,_tmpText_e,_tmpTlmax,_tmpTlmin);
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _result.setRowId(_tmpRowId);
            final Long _tmpStationId;
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
            }
            _result.setStationId(_tmpStationId);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _result.setDateString(_tmpDateString);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(__weatherForecastTypeConverter.fromString(_tmp));
          } else {
            // Null is emitted for a missing row, including after the row is deleted from the
            // table.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same finalize-based release as in getAll; the bound rowId lives in this statement until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous lookup of at most one forecast for a date, station and type. It returns null when
   * nothing matches and runs on the calling thread.
   */
  @Override
  public WeatherForecast getByDateStationAndType(final String dateString, final Long stationId,
      final WeatherForecastType type) {
    // LIMIT 1 caps the result at one row. If several rows share all three values, the query has no
    // ORDER BY, so which of them comes back is not fixed.
    final String _sql = "SELECT * FROM WeatherForecast WHERE dateString = ? AND stationId = ? AND type = ? LIMIT 1";
    // Three arguments, bound by 1-based index in the order the placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Every null argument is bound as NULL. Because a comparison with NULL is never true in SQL, a
    // null dateString, a null stationId or a type that converts to null makes this method return
    // null.
    if (dateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateString);
    }
    // Index 2 must match the stationId placeholder, which sits between dateString and type in the
    // WHERE clause.
    _argIndex = 2;
    if (stationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, stationId);
    }
    _argIndex = 3;
    final String _tmp;
    // The type is converted with the same toString that the adapters use when writing, so the
    // compared text equals the stored text for the same enum value.
    _tmp = __weatherForecastTypeConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The guard runs only after binding. If it throws, the statement acquired above is not
    // released, because the finally block belongs to the later try.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDd = CursorUtil.getColumnIndexOrThrow(_cursor, "dd");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfNebel = CursorUtil.getColumnIndexOrThrow(_cursor, "nebel");
      final int _cursorIndexOfNschnee = CursorUtil.getColumnIndexOrThrow(_cursor, "nschnee");
      final int _cursorIndexOfRrp = CursorUtil.getColumnIndexOrThrow(_cursor, "rrp");
      final int _cursorIndexOfRrr = CursorUtil.getColumnIndexOrThrow(_cursor, "rrr");
      final int _cursorIndexOfSgrenze = CursorUtil.getColumnIndexOrThrow(_cursor, "sgrenze");
      final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
      final int _cursorIndexOfWgew = CursorUtil.getColumnIndexOrThrow(_cursor, "wgew");
      final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
      final int _cursorIndexOfDdh = CursorUtil.getColumnIndexOrThrow(_cursor, "ddh");
      final int _cursorIndexOfTextD = CursorUtil.getColumnIndexOrThrow(_cursor, "text_d");
      final int _cursorIndexOfTextE = CursorUtil.getColumnIndexOrThrow(_cursor, "text_e");
      final int _cursorIndexOfTlmax = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmax");
      final int _cursorIndexOfTlmin = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmin");
      final WeatherForecast _result;
      // moveToFirst is enough here because LIMIT 1 allows at most one row.
      if(_cursor.moveToFirst()) {
        final String _tmpDd;
        if (_cursor.isNull(_cursorIndexOfDd)) {
          _tmpDd = null;
        } else {
          _tmpDd = _cursor.getString(_cursorIndexOfDd);
        }
        final Integer _tmpFf;
        if (_cursor.isNull(_cursorIndexOfFf)) {
          _tmpFf = null;
        } else {
          _tmpFf = _cursor.getInt(_cursorIndexOfFf);
        }
        final Integer _tmpNebel;
        if (_cursor.isNull(_cursorIndexOfNebel)) {
          _tmpNebel = null;
        } else {
          _tmpNebel = _cursor.getInt(_cursorIndexOfNebel);
        }
        final Integer _tmpNschnee;
        if (_cursor.isNull(_cursorIndexOfNschnee)) {
          _tmpNschnee = null;
        } else {
          _tmpNschnee = _cursor.getInt(_cursorIndexOfNschnee);
        }
        final Integer _tmpRrp;
        if (_cursor.isNull(_cursorIndexOfRrp)) {
          _tmpRrp = null;
        } else {
          _tmpRrp = _cursor.getInt(_cursorIndexOfRrp);
        }
        final Float _tmpRrr;
        if (_cursor.isNull(_cursorIndexOfRrr)) {
          _tmpRrr = null;
        } else {
          _tmpRrr = _cursor.getFloat(_cursorIndexOfRrr);
        }
        final Integer _tmpSgrenze;
        if (_cursor.isNull(_cursorIndexOfSgrenze)) {
          _tmpSgrenze = null;
        } else {
          _tmpSgrenze = _cursor.getInt(_cursorIndexOfSgrenze);
        }
        final String _tmpSymb;
        if (_cursor.isNull(_cursorIndexOfSymb)) {
          _tmpSymb = null;
        } else {
          _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
        }
        final Integer _tmpWgew;
        if (_cursor.isNull(_cursorIndexOfWgew)) {
          _tmpWgew = null;
        } else {
          _tmpWgew = _cursor.getInt(_cursorIndexOfWgew);
        }
        final Integer _tmpTl;
        if (_cursor.isNull(_cursorIndexOfTl)) {
          _tmpTl = null;
        } else {
          _tmpTl = _cursor.getInt(_cursorIndexOfTl);
        }
        final String _tmpDdh;
        if (_cursor.isNull(_cursorIndexOfDdh)) {
          _tmpDdh = null;
        } else {
          _tmpDdh = _cursor.getString(_cursorIndexOfDdh);
        }
        final String _tmpText_d;
        if (_cursor.isNull(_cursorIndexOfTextD)) {
          _tmpText_d = null;
        } else {
          _tmpText_d = _cursor.getString(_cursorIndexOfTextD);
        }
        final String _tmpText_e;
        if (_cursor.isNull(_cursorIndexOfTextE)) {
          _tmpText_e = null;
        } else {
          _tmpText_e = _cursor.getString(_cursorIndexOfTextE);
        }
        final Integer _tmpTlmax;
        if (_cursor.isNull(_cursorIndexOfTlmax)) {
          _tmpTlmax = null;
        } else {
          _tmpTlmax = _cursor.getInt(_cursorIndexOfTlmax);
        }
        final Integer _tmpTlmin;
        if (_cursor.isNull(_cursorIndexOfTlmin)) {
          _tmpTlmin = null;
        } else {
          _tmpTlmin = _cursor.getInt(_cursorIndexOfTlmin);
        }
        // The same constructor-then-setters order as the list queries, so this single entity
        // matches what those methods build for the same row.
        _result = new WeatherForecast(_tmpDd,_tmpFf,_tmpNebel,_tmpNschnee,_tmpRrp,_tmpRrr,_tmpSgrenze,_tmpSymb,_tmpWgew,_tmpTl,_tmpDdh,_tmpText_d,_tmpText_e,_tmpTlmax,_tmpTlmin);
        final Long _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        _result.setRowId(_tmpRowId);
        final Long _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
        }
        _result.setStationId(_tmpStationId);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _result.setDateString(_tmpDateString);
        // Named _tmp_1 because _tmp already holds the converted query argument in this method.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(__weatherForecastTypeConverter.fromString(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released directly after closing the cursor, because this one-shot query, unlike the
      // LiveData methods, never runs the statement again.
      _statement.release();
    }
  }

  /**
   * LiveData of the forecasts for one station, with one entity per distinct dateString, re-run
   * after any write to the table.
   */
  @Override
  public LiveData<List<WeatherForecast>> getAllByStation(final Long stationId) {
    // GROUP BY dateString collapses all rows with the same date into one, and with SELECT * SQLite
    // fills the other columns from one row of each group, without a rule set here. Example: rows
    // for station 7 dated A, A and B yield two entities, A then B.
    final String _sql = "SELECT * FROM WeatherForecast WHERE stationId = ? GROUP BY dateString ORDER BY dateString ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null station binds NULL, which matches no row, so the list is empty rather than covering
    // rows whose stationId is null.
    if (stationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, stationId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"WeatherForecast"}, false, new Callable<List<WeatherForecast>>() {
      @Override
      public List<WeatherForecast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDd = CursorUtil.getColumnIndexOrThrow(_cursor, "dd");
          final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
          final int _cursorIndexOfNebel = CursorUtil.getColumnIndexOrThrow(_cursor, "nebel");
          final int _cursorIndexOfNschnee = CursorUtil.getColumnIndexOrThrow(_cursor, "nschnee");
          final int _cursorIndexOfRrp = CursorUtil.getColumnIndexOrThrow(_cursor, "rrp");
          final int _cursorIndexOfRrr = CursorUtil.getColumnIndexOrThrow(_cursor, "rrr");
          final int _cursorIndexOfSgrenze = CursorUtil.getColumnIndexOrThrow(_cursor, "sgrenze");
          final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
          final int _cursorIndexOfWgew = CursorUtil.getColumnIndexOrThrow(_cursor, "wgew");
          final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
          final int _cursorIndexOfDdh = CursorUtil.getColumnIndexOrThrow(_cursor, "ddh");
          final int _cursorIndexOfTextD = CursorUtil.getColumnIndexOrThrow(_cursor, "text_d");
          final int _cursorIndexOfTextE = CursorUtil.getColumnIndexOrThrow(_cursor, "text_e");
          final int _cursorIndexOfTlmax = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmax");
          final int _cursorIndexOfTlmin = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmin");
          // With GROUP BY, the cursor count is the number of distinct dates, not the number of
          // stored rows.
          final List<WeatherForecast> _result = new ArrayList<WeatherForecast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeatherForecast _item;
            final String _tmpDd;
            if (_cursor.isNull(_cursorIndexOfDd)) {
              _tmpDd = null;
            } else {
              _tmpDd = _cursor.getString(_cursorIndexOfDd);
            }
            final Integer _tmpFf;
            if (_cursor.isNull(_cursorIndexOfFf)) {
              _tmpFf = null;
            } else {
              _tmpFf = _cursor.getInt(_cursorIndexOfFf);
            }
            final Integer _tmpNebel;
            if (_cursor.isNull(_cursorIndexOfNebel)) {
              _tmpNebel = null;
            } else {
              _tmpNebel = _cursor.getInt(_cursorIndexOfNebel);
            }
            final Integer _tmpNschnee;
            if (_cursor.isNull(_cursorIndexOfNschnee)) {
              _tmpNschnee = null;
            } else {
              _tmpNschnee = _cursor.getInt(_cursorIndexOfNschnee);
            }
            final Integer _tmpRrp;
            if (_cursor.isNull(_cursorIndexOfRrp)) {
              _tmpRrp = null;
            } else {
              _tmpRrp = _cursor.getInt(_cursorIndexOfRrp);
            }
            final Float _tmpRrr;
            if (_cursor.isNull(_cursorIndexOfRrr)) {
              _tmpRrr = null;
            } else {
              _tmpRrr = _cursor.getFloat(_cursorIndexOfRrr);
            }
            final Integer _tmpSgrenze;
            if (_cursor.isNull(_cursorIndexOfSgrenze)) {
              _tmpSgrenze = null;
            } else {
              _tmpSgrenze = _cursor.getInt(_cursorIndexOfSgrenze);
            }
            final String _tmpSymb;
            if (_cursor.isNull(_cursorIndexOfSymb)) {
              _tmpSymb = null;
            } else {
              _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
            }
            final Integer _tmpWgew;
            if (_cursor.isNull(_cursorIndexOfWgew)) {
              _tmpWgew = null;
            } else {
              _tmpWgew = _cursor.getInt(_cursorIndexOfWgew);
            }
            final Integer _tmpTl;
            if (_cursor.isNull(_cursorIndexOfTl)) {
              _tmpTl = null;
            } else {
              _tmpTl = _cursor.getInt(_cursorIndexOfTl);
            }
            final String _tmpDdh;
            if (_cursor.isNull(_cursorIndexOfDdh)) {
              _tmpDdh = null;
            } else {
              _tmpDdh = _cursor.getString(_cursorIndexOfDdh);
            }
            final String _tmpText_d;
            if (_cursor.isNull(_cursorIndexOfTextD)) {
              _tmpText_d = null;
            } else {
              _tmpText_d = _cursor.getString(_cursorIndexOfTextD);
            }
            final String _tmpText_e;
            if (_cursor.isNull(_cursorIndexOfTextE)) {
              _tmpText_e = null;
            } else {
              _tmpText_e = _cursor.getString(_cursorIndexOfTextE);
            }
            final Integer _tmpTlmax;
            if (_cursor.isNull(_cursorIndexOfTlmax)) {
              _tmpTlmax = null;
            } else {
              _tmpTlmax = _cursor.getInt(_cursorIndexOfTlmax);
            }
            final Integer _tmpTlmin;
            if (_cursor.isNull(_cursorIndexOfTlmin)) {
              _tmpTlmin = null;
            } else {
              _tmpTlmin = _cursor.getInt(_cursorIndexOfTlmin);
            }
            // Which stored row supplied the type and text fields of a grouped entity is up to
            // SQLite, so do not rely on a specific type appearing here.
            _item = new WeatherForecast(_tmpDd,_tmpFf,_tmpNebel,_tmpNschnee,_tmpRrp,_tmpRrr,_tmpSgrenze,_tmpSymb,_tmpWgew,_tmpTl,_tmpDdh,_tmpText_d,_tmpText_e,_tmpTlmax,_tmpTlmin);
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setRowId(_tmpRowId);
            final Long _tmpStationId;
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
            }
            _item.setStationId(_tmpStationId);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item.setDateString(_tmpDateString);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(__weatherForecastTypeConverter.fromString(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Per-run cursor close only. The statement bound to stationId is reused until finalize.
          _cursor.close();
        }
      }

      // Releases the statement that holds the bound stationId once the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every row for one date and one station, which can include several types for the
   * same day.
   */
  @Override
  public LiveData<List<WeatherForecast>> getByDateAndStation(final String dateString,
      final Long stationId) {
    // WHERE fixes dateString and stationId, so the first two sort keys are equal for every row and
    // the order comes from text_d descending. SQLite puts NULL text_d values last in a descending
    // sort.
    final String _sql = "SELECT * FROM WeatherForecast WHERE dateString = ? AND stationId = ? ORDER BY dateString ASC, stationId ASC, text_d DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL and matches nothing, so the LiveData yields an empty list. A null
    // stationId has the same effect.
    if (dateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateString);
    }
    // The index is reset explicitly for the second placeholder, which is stationId.
    _argIndex = 2;
    if (stationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, stationId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"WeatherForecast"}, false, new Callable<List<WeatherForecast>>() {
      @Override
      public List<WeatherForecast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDd = CursorUtil.getColumnIndexOrThrow(_cursor, "dd");
          final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
          final int _cursorIndexOfNebel = CursorUtil.getColumnIndexOrThrow(_cursor, "nebel");
          final int _cursorIndexOfNschnee = CursorUtil.getColumnIndexOrThrow(_cursor, "nschnee");
          final int _cursorIndexOfRrp = CursorUtil.getColumnIndexOrThrow(_cursor, "rrp");
          final int _cursorIndexOfRrr = CursorUtil.getColumnIndexOrThrow(_cursor, "rrr");
          final int _cursorIndexOfSgrenze = CursorUtil.getColumnIndexOrThrow(_cursor, "sgrenze");
          final int _cursorIndexOfSymb = CursorUtil.getColumnIndexOrThrow(_cursor, "symb");
          final int _cursorIndexOfWgew = CursorUtil.getColumnIndexOrThrow(_cursor, "wgew");
          final int _cursorIndexOfTl = CursorUtil.getColumnIndexOrThrow(_cursor, "tl");
          final int _cursorIndexOfDdh = CursorUtil.getColumnIndexOrThrow(_cursor, "ddh");
          final int _cursorIndexOfTextD = CursorUtil.getColumnIndexOrThrow(_cursor, "text_d");
          final int _cursorIndexOfTextE = CursorUtil.getColumnIndexOrThrow(_cursor, "text_e");
          final int _cursorIndexOfTlmax = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmax");
          final int _cursorIndexOfTlmin = CursorUtil.getColumnIndexOrThrow(_cursor, "tlmin");
          // An empty result is an empty list, never null, so observers can iterate it directly.
          final List<WeatherForecast> _result = new ArrayList<WeatherForecast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeatherForecast _item;
            final String _tmpDd;
            if (_cursor.isNull(_cursorIndexOfDd)) {
              _tmpDd = null;
            } else {
              _tmpDd = _cursor.getString(_cursorIndexOfDd);
            }
            final Integer _tmpFf;
            if (_cursor.isNull(_cursorIndexOfFf)) {
              _tmpFf = null;
            } else {
              _tmpFf = _cursor.getInt(_cursorIndexOfFf);
            }
            final Integer _tmpNebel;
            if (_cursor.isNull(_cursorIndexOfNebel)) {
              _tmpNebel = null;
            } else {
              _tmpNebel = _cursor.getInt(_cursorIndexOfNebel);
            }
            final Integer _tmpNschnee;
            if (_cursor.isNull(_cursorIndexOfNschnee)) {
              _tmpNschnee = null;
            } else {
              _tmpNschnee = _cursor.getInt(_cursorIndexOfNschnee);
            }
            final Integer _tmpRrp;
            if (_cursor.isNull(_cursorIndexOfRrp)) {
              _tmpRrp = null;
            } else {
              _tmpRrp = _cursor.getInt(_cursorIndexOfRrp);
            }
            final Float _tmpRrr;
            if (_cursor.isNull(_cursorIndexOfRrr)) {
              _tmpRrr = null;
            } else {
              _tmpRrr = _cursor.getFloat(_cursorIndexOfRrr);
            }
            final Integer _tmpSgrenze;
            if (_cursor.isNull(_cursorIndexOfSgrenze)) {
              _tmpSgrenze = null;
            } else {
              _tmpSgrenze = _cursor.getInt(_cursorIndexOfSgrenze);
            }
            final String _tmpSymb;
            if (_cursor.isNull(_cursorIndexOfSymb)) {
              _tmpSymb = null;
            } else {
              _tmpSymb = _cursor.getString(_cursorIndexOfSymb);
            }
            final Integer _tmpWgew;
            if (_cursor.isNull(_cursorIndexOfWgew)) {
              _tmpWgew = null;
            } else {
              _tmpWgew = _cursor.getInt(_cursorIndexOfWgew);
            }
            final Integer _tmpTl;
            if (_cursor.isNull(_cursorIndexOfTl)) {
              _tmpTl = null;
            } else {
              _tmpTl = _cursor.getInt(_cursorIndexOfTl);
            }
            final String _tmpDdh;
            if (_cursor.isNull(_cursorIndexOfDdh)) {
              _tmpDdh = null;
            } else {
              _tmpDdh = _cursor.getString(_cursorIndexOfDdh);
            }
            final String _tmpText_d;
            if (_cursor.isNull(_cursorIndexOfTextD)) {
              _tmpText_d = null;
            } else {
              _tmpText_d = _cursor.getString(_cursorIndexOfTextD);
            }
            final String _tmpText_e;
            if (_cursor.isNull(_cursorIndexOfTextE)) {
              _tmpText_e = null;
            } else {
              _tmpText_e = _cursor.getString(_cursorIndexOfTextE);
            }
            final Integer _tmpTlmax;
            if (_cursor.isNull(_cursorIndexOfTlmax)) {
              _tmpTlmax = null;
            } else {
              _tmpTlmax = _cursor.getInt(_cursorIndexOfTlmax);
            }
            final Integer _tmpTlmin;
            if (_cursor.isNull(_cursorIndexOfTlmin)) {
              _tmpTlmin = null;
            } else {
              _tmpTlmin = _cursor.getInt(_cursorIndexOfTlmin);
            }
            _item = new WeatherForecast(_tmpDd,_tmpFf,_tmpNebel,_tmpNschnee,_tmpRrp,_tmpRrr,_tmpSgrenze,_tmpSymb,_tmpWgew,_tmpTl,_tmpDdh,_tmpText_d,_tmpText_e,_tmpTlmax,_tmpTlmin);
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setRowId(_tmpRowId);
            final Long _tmpStationId;
            if (_cursor.isNull(_cursorIndexOfStationId)) {
              _tmpStationId = null;
            } else {
              _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
            }
            _item.setStationId(_tmpStationId);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item.setDateString(_tmpDateString);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The decoded type lets callers tell apart the several rows of one day that this query
            // returns.
            _item.setType(__weatherForecastTypeConverter.fromString(_tmp));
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

  /**
   * Lists converter classes that the database builder would have to supply. It is empty because
   * this DAO creates its only converter itself in a field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
