/*
 * Stores, changes and reads WeatherStation rows in a Room database. On the way in, each object's
 * fields are bound as SQL parameters; on the way out, cursor columns are turned back into objects.
 * The constructor builds five reusable statement holders over the one shared RoomDatabase: a plain
 * insert, a replacing insert, a delete by rowId, a full update by rowId and a whole-table delete.
 * Each write method wraps its holder in begin, mark-successful and end transaction calls, so a
 * failure partway rolls back everything that call wrote. Reads come either as a list built on the
 * calling thread or as LiveData that Room re-queries whenever the WeatherStation table changes.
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

import com.ixberia.guestcard.model.weather.WeatherStation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete WeatherStationDAO whose overrides run SQL through the adapters built in the constructor
 * rather than through raw SQL strings at each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherStationDAO_Impl extends WeatherStationDAO {
  // The single database that every adapter, shared statement and query here is bound to; its
  // transaction calls give each write method its all-or-nothing behaviour.
  private final RoomDatabase __db;

  // Used only by the two insert overloads: INSERT OR ABORT makes a conflicting row, such as one
  // with an existing rowId, throw, and the surrounding transaction then ends without being marked
  // successful.
  private final EntityInsertionAdapter<WeatherStation> __insertionAdapterOfWeatherStation;

  // Used by upsert and _insert: INSERT OR REPLACE removes any row that conflicts with the new one
  // and writes the new values, so an existing station is overwritten in full instead of causing an
  // error.
  private final EntityInsertionAdapter<WeatherStation> __insertionAdapterOfWeatherStation_1;

  // Keyed on rowId alone, so only that one getter matters when deleting; the other fields of the
  // passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<WeatherStation> __deletionAdapterOfWeatherStation;

  // Writes all seven columns for the row whose rowId matches, so every field of the passed object
  // replaces the stored one, including null fields.
  private final EntityDeletionOrUpdateAdapter<WeatherStation> __updateAdapterOfWeatherStation;

  // Parameterless whole-table delete, kept as a shared statement so the compiled SQL can be reused
  // across clearAll calls via acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public WeatherStationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 7 follow the column list in the query text. Each null getter is
    // bound as SQL NULL rather than skipped, so the later positions never shift.
    this.__insertionAdapterOfWeatherStation = new EntityInsertionAdapter<WeatherStation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `WeatherStation` (`rowId`,`breite`,`hoehe`,`laenge`,`name`,`statnr`,`timeshift`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherStation value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          // The Long is unboxed here, which is why the null check above must come first; without
          // it a null rowId would throw a NullPointerException.
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getBreite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBreite());
        }
        if (value.getHoehe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHoehe());
        }
        if (value.getLaenge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLaenge());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getStatnr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatnr());
        }
        if (value.getTimeshift() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeshift());
        }
      }
    };
    // Binds exactly like the ABORT adapter above; only the conflict clause in the query text
    // differs.
    this.__insertionAdapterOfWeatherStation_1 = new EntityInsertionAdapter<WeatherStation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WeatherStation` (`rowId`,`breite`,`hoehe`,`laenge`,`name`,`statnr`,`timeshift`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherStation value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getBreite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBreite());
        }
        if (value.getHoehe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHoehe());
        }
        if (value.getLaenge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLaenge());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getStatnr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatnr());
        }
        if (value.getTimeshift() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeshift());
        }
      }
    };
    // With a null rowId this binds NULL, and in SQL `rowId = NULL` matches no row, so such an
    // object deletes nothing instead of raising an error.
    this.__deletionAdapterOfWeatherStation = new EntityDeletionOrUpdateAdapter<WeatherStation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WeatherStation` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherStation value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
      }
    };
    // Eight parameters: positions 1 to 7 carry the new values and position 8 the WHERE key. The
    // same rowId goes to both 1 and 8, so the key is rewritten to its own value. A null rowId
    // matches no row, so nothing is updated.
    this.__updateAdapterOfWeatherStation = new EntityDeletionOrUpdateAdapter<WeatherStation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WeatherStation` SET `rowId` = ?,`breite` = ?,`hoehe` = ?,`laenge` = ?,`name` = ?,`statnr` = ?,`timeshift` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherStation value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getBreite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBreite());
        }
        if (value.getHoehe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHoehe());
        }
        if (value.getLaenge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLaenge());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getStatnr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatnr());
        }
        if (value.getTimeshift() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeshift());
        }
        if (value.getRowId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRowId());
        }
      }
    };
    // Has no parameters to bind, so the acquired statement can be executed as is.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from WeatherStation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WeatherStation entity) {
    // Room check that the call is not running inside a suspending (coroutine) transaction on this
    // thread, made before a blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherStation.insert(entity);
      // Reached only if the insert returned normally. An exception skips this line, and
      // endTransaction in the finally block then rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<WeatherStation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection is written in one transaction. If, say, the third of five stations
      // hits a conflict, the first two are rolled back as well.
      __insertionAdapterOfWeatherStation.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final WeatherStation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, but through the REPLACE adapter, so existing rows are
      // overwritten instead of aborting.
      __insertionAdapterOfWeatherStation_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<WeatherStation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A batch upsert replaces each conflicting row in turn inside one transaction; a later
      // failure still undoes the earlier replacements.
      __insertionAdapterOfWeatherStation_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes through the REPLACE adapter and hands back the row id that SQLite reports for the
  // written row.
  @Override
  public long _insert(final WeatherStation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before commit and returned only after the finally block has ended the
      // transaction.
      long _result = __insertionAdapterOfWeatherStation_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeatherStation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; that count is dropped here, so callers cannot
      // tell whether a matching row existed.
      __deletionAdapterOfWeatherStation.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<WeatherStation> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its rowId inside one transaction; elements with a null rowId
      // simply match nothing.
      __deletionAdapterOfWeatherStation.handleMultiple(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeatherStation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded, so updating a station that is not
      // stored passes silently.
      __updateAdapterOfWeatherStation.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<WeatherStation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates commit together, or none do if any single statement throws.
      __updateAdapterOfWeatherStation.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // Both steps are in this order so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The deleted-row count it returns is not used, and an empty table is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction; releasing earlier would let another caller reuse the
      // statement while this one is still finishing.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Runs the query right away on the caller's thread and returns a fresh list; it does not observe
  // later changes.
  @Override
  public List<WeatherStation> _getAll() {
    // Ascending by name. SQLite sorts NULL before any text, so a station with a null name comes
    // first: null, "Alpha", "Berg".
    final String _sql = "SELECT * FROM WeatherStation ORDER BY name ASC";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room not to copy the cursor into memory first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of on each row.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfBreite = CursorUtil.getColumnIndexOrThrow(_cursor, "breite");
      final int _cursorIndexOfHoehe = CursorUtil.getColumnIndexOrThrow(_cursor, "hoehe");
      final int _cursorIndexOfLaenge = CursorUtil.getColumnIndexOrThrow(_cursor, "laenge");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatnr = CursorUtil.getColumnIndexOrThrow(_cursor, "statnr");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      // Presized to the row count so the list does not grow while rows are added.
      final List<WeatherStation> _result = new ArrayList<WeatherStation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherStation _item;
        final String _tmpBreite;
        if (_cursor.isNull(_cursorIndexOfBreite)) {
          _tmpBreite = null;
        } else {
          _tmpBreite = _cursor.getString(_cursorIndexOfBreite);
        }
        final String _tmpHoehe;
        if (_cursor.isNull(_cursorIndexOfHoehe)) {
          _tmpHoehe = null;
        } else {
          _tmpHoehe = _cursor.getString(_cursorIndexOfHoehe);
        }
        final String _tmpLaenge;
        if (_cursor.isNull(_cursorIndexOfLaenge)) {
          _tmpLaenge = null;
        } else {
          _tmpLaenge = _cursor.getString(_cursorIndexOfLaenge);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatnr;
        if (_cursor.isNull(_cursorIndexOfStatnr)) {
          _tmpStatnr = null;
        } else {
          _tmpStatnr = _cursor.getString(_cursorIndexOfStatnr);
        }
        final String _tmpTimeshift;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmpTimeshift = null;
        } else {
          _tmpTimeshift = _cursor.getString(_cursorIndexOfTimeshift);
        }
        // The constructor takes the six data columns in this order; rowId is not one of its
        // arguments and is set just below through setRowId.
        _item = new WeatherStation(_tmpBreite,_tmpHoehe,_tmpLaenge,_tmpName,_tmpStatnr,_tmpTimeshift);
        final Long _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        // A NULL rowId column leaves the object's rowId null, matching what the insert adapters
        // bind for a null rowId.
        _item.setRowId(_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released. Both are in finally, so a
      // failed column lookup still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WeatherStation>> getAll() {
    final String _sql = "SELECT * FROM WeatherStation ORDER BY name ASC";
    // Acquired once here and shared by every rerun of the callable below, rather than being
    // acquired per query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what Room watches for invalidation; false means the query is not
    // wrapped in its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WeatherStation"}, false, new Callable<List<WeatherStation>>() {
      @Override
      public List<WeatherStation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfBreite = CursorUtil.getColumnIndexOrThrow(_cursor, "breite");
          final int _cursorIndexOfHoehe = CursorUtil.getColumnIndexOrThrow(_cursor, "hoehe");
          final int _cursorIndexOfLaenge = CursorUtil.getColumnIndexOrThrow(_cursor, "laenge");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatnr = CursorUtil.getColumnIndexOrThrow(_cursor, "statnr");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          // Each refresh builds a new list instead of changing the previous one, so observers
          // receive a distinct object every time.
          final List<WeatherStation> _result = new ArrayList<WeatherStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeatherStation _item;
            final String _tmpBreite;
            if (_cursor.isNull(_cursorIndexOfBreite)) {
              _tmpBreite = null;
            } else {
              _tmpBreite = _cursor.getString(_cursorIndexOfBreite);
            }
            final String _tmpHoehe;
            if (_cursor.isNull(_cursorIndexOfHoehe)) {
              _tmpHoehe = null;
            } else {
              _tmpHoehe = _cursor.getString(_cursorIndexOfHoehe);
            }
            final String _tmpLaenge;
            if (_cursor.isNull(_cursorIndexOfLaenge)) {
              _tmpLaenge = null;
            } else {
              _tmpLaenge = _cursor.getString(_cursorIndexOfLaenge);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatnr;
            if (_cursor.isNull(_cursorIndexOfStatnr)) {
              _tmpStatnr = null;
            } else {
              _tmpStatnr = _cursor.getString(_cursorIndexOfStatnr);
            }
            final String _tmpTimeshift;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmpTimeshift = null;
            } else {
              _tmpTimeshift = _cursor.getString(_cursorIndexOfTimeshift);
            }
            _item = new WeatherStation(_tmpBreite,_tmpHoehe,_tmpLaenge,_tmpName,_tmpStatnr,_tmpTimeshift);
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setRowId(_tmpRowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must survive for the next refresh.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<WeatherStation> getByRowId(final Long rowId) {
    final String _sql = "SELECT * FROM WeatherStation WHERE `rowId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rowId binds NULL, and `rowId = NULL` matches no row, so observers receive null.
    if (rowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rowId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"WeatherStation"}, false, new Callable<WeatherStation>() {
      @Override
      public WeatherStation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfBreite = CursorUtil.getColumnIndexOrThrow(_cursor, "breite");
          final int _cursorIndexOfHoehe = CursorUtil.getColumnIndexOrThrow(_cursor, "hoehe");
          final int _cursorIndexOfLaenge = CursorUtil.getColumnIndexOrThrow(_cursor, "laenge");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatnr = CursorUtil.getColumnIndexOrThrow(_cursor, "statnr");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final WeatherStation _result;
          // Only the first row is read and any further rows are ignored; an empty result yields
          // null instead of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpBreite;
            if (_cursor.isNull(_cursorIndexOfBreite)) {
              _tmpBreite = null;
            } else {
              _tmpBreite = _cursor.getString(_cursorIndexOfBreite);
            }
            final String _tmpHoehe;
            if (_cursor.isNull(_cursorIndexOfHoehe)) {
              _tmpHoehe = null;
            } else {
              _tmpHoehe = _cursor.getString(_cursorIndexOfHoehe);
            }
            final String _tmpLaenge;
            if (_cursor.isNull(_cursorIndexOfLaenge)) {
              _tmpLaenge = null;
            } else {
              _tmpLaenge = _cursor.getString(_cursorIndexOfLaenge);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatnr;
            if (_cursor.isNull(_cursorIndexOfStatnr)) {
              _tmpStatnr = null;
            } else {
              _tmpStatnr = _cursor.getString(_cursorIndexOfStatnr);
            }
            final String _tmpTimeshift;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmpTimeshift = null;
            } else {
              _tmpTimeshift = _cursor.getString(_cursorIndexOfTimeshift);
            }
            _result = new WeatherStation(_tmpBreite,_tmpHoehe,_tmpLaenge,_tmpName,_tmpStatnr,_tmpTimeshift);
            final Long _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            }
            // As in the list readers, rowId is attached after construction because the constructor
            // does not take it.
            _result.setRowId(_tmpRowId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no type converters are needed; every column maps directly to a String or a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
