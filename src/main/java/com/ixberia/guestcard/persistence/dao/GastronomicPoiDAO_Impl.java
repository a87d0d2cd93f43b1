/*
 * Maps GastronomicPoi rows to and from SQLite through Room's adapters, statements and cursors,
 * flattening each POI's embedded address and banner into prefixed columns. The constructor builds
 * one adapter per kind of write over the shared database, and the insert, upsert and update
 * adapters all bind through __bind so column positions stay identical. Each write runs inside a
 * database transaction, while reads go through DBUtil.query into __readAll, which rebuilds the
 * nested Address and EmbeddedResource from their columns. getById and getByIds return LiveData
 * that re-runs its query whenever the invalidation tracker reports a change to GastronomicPoi,
 * releasing the pooled query object only when its callable is finalized.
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

import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.converter.CountryConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of GastronomicPoiDAO, written by hand in the generated style. The join rows in
 * gastropoi_category_join link each POI to its categories.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GastronomicPoiDAO_Impl extends GastronomicPoiDAO {
  // Shared by every method here: each opens its transactions, compiles its statements and runs its
  // queries on this database.
  private final RoomDatabase __db;

  // With OR ABORT, a row whose id already exists makes the insert throw, so
  // setTransactionSuccessful is skipped and the batch's transaction rolls back.
  private final EntityInsertionAdapter<GastronomicPoi> __insertionAdapterOfGastronomicPoi;

  // Backs upsert, and through it upsertAndDeleteOthers; binds exactly like the plain insert
  // adapter and differs only in the conflict clause.
  private final EntityInsertionAdapter<GastronomicPoi> __upsertAdapterOfGastronomicPoi;

  // Matches rows by id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<GastronomicPoi> __deletionAdapterOfGastronomicPoi;

  // Binds the same 18 values as the insert adapters, plus the id a second time for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<GastronomicPoi> __updateAdapterOfGastronomicPoi;

  // One compiled DELETE reused across calls; clearAll must pair each acquire with a release, or
  // the statement stays taken.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Writes join rows with OR REPLACE, so a row that conflicts on a unique constraint of
  // gastropoi_category_join is replaced instead of failing the batch.
  private final EntityInsertionAdapter<GastronomicPoi.CategoryJoin> __upsertAdapterOfCategoryJoin;

  // The single converter that __bindAddress and __readAddress use to turn a country into its
  // stored text and back.
  private final CountryConverter __countryConverter = new CountryConverter();

  public GastronomicPoiDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGastronomicPoi = new EntityInsertionAdapter<GastronomicPoi>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders in the order __bind fills them: id at 1, the six text fields at 2
        // to 7, the address at 8 to 15 and the banner at 16 to 18.
        return "INSERT OR ABORT INTO `GastronomicPoi` (`id`,`teaser`,`description`,`name`,`email`,`webSite`,`phone`,`address_street`,`address_addressAddition`,`address_postalCode`,`address_city`,`address_country`,`address_latitude`,`address_longitude`,`address_altitude`,`banner_url`,`banner_mimeType`,`banner_thirdParty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicPoi value) {
        __bind(stmt, value);
      }
    };
    // REPLACE deletes a conflicting row before inserting this one.
    this.__upsertAdapterOfGastronomicPoi = new EntityInsertionAdapter<GastronomicPoi>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GastronomicPoi` (`id`,`teaser`,`description`,`name`,`email`,`webSite`,`phone`,`address_street`,`address_addressAddition`,`address_postalCode`,`address_city`,`address_country`,`address_latitude`,`address_longitude`,`address_altitude`,`banner_url`,`banner_mimeType`,`banner_thirdParty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicPoi value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfGastronomicPoi = new EntityDeletionOrUpdateAdapter<GastronomicPoi>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GastronomicPoi` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicPoi value) {
        // Only the id is bound, at position 1, matching the single placeholder of the DELETE.
        __bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfGastronomicPoi = new EntityDeletionOrUpdateAdapter<GastronomicPoi>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GastronomicPoi` SET `id` = ?,`teaser` = ?,`description` = ?,`name` = ?,`email` = ?,`webSite` = ?,`phone` = ?,`address_street` = ?,`address_addressAddition` = ?,`address_postalCode` = ?,`address_city` = ?,`address_country` = ?,`address_latitude` = ?,`address_longitude` = ?,`address_altitude` = ?,`banner_url` = ?,`banner_mimeType` = ?,`banner_thirdParty` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicPoi value) {
        __bind(stmt, value);
        // Position 19 is the WHERE id; the same id was already bound at position 1 as the SET
        // value, so the matched row keeps its key.
        __bindLong(stmt, 19, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every POI row is removed.
        return "DELETE FROM GastronomicPoi";
      }
    };
    this.__upsertAdapterOfCategoryJoin = new EntityInsertionAdapter<GastronomicPoi.CategoryJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gastropoi_category_join` (`categoryId`,`poiId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GastronomicPoi.CategoryJoin value) {
        // categoryId goes first, matching the column list of the INSERT above.
        __bindLong(stmt, 1, value.getCategoryId());
        __bindLong(stmt, 2, value.getPoiId());
      }
    };
  }

  // Binds the columns in the order of the column lists above.
  private void __bind(final SupportSQLiteStatement stmt, final GastronomicPoi value) {
    __bindLong(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getTeaser());
    __bindString(stmt, 3, value.getDescription());
    __bindString(stmt, 4, value.getName());
    __bindString(stmt, 5, value.getEmail());
    __bindString(stmt, 6, value.getWebSite());
    __bindString(stmt, 7, value.getPhone());
    // The address fills eight positions, 8 to 15, which is why the banner starts at 16 (8 + 8).
    __bindAddress(stmt, 8, value.getAddress());
    __bindResource(stmt, 16, value.getBanner());
  }

  // A null Long binds SQL NULL instead of being unboxed, which would throw a NullPointerException.
  private static void __bindLong(final SupportSQLiteProgram stmt, final int index, final Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Same null handling as __bindLong, for text columns.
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
      // SQLite has no boolean type, so thirdParty is stored as 1 or 0.
      stmt.bindLong(index + 2, resource.isThirdParty() ? 1 : 0);
    }
  }

  // Reads the three columns back; all NULL gives a null resource.
  private static EmbeddedResource __readResource(final Cursor _cursor, final int urlIndex, final int mimeTypeIndex, final int thirdPartyIndex) {
    // Only all three columns being NULL means "no resource"; a row with just one of them set still
    // yields a resource.
    if (_cursor.isNull(urlIndex) && _cursor.isNull(mimeTypeIndex) && _cursor.isNull(thirdPartyIndex)) {
      return null;
    }
    final String _tmpUrl = _cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex);
    final String _tmpMimeType = _cursor.isNull(mimeTypeIndex) ? null : _cursor.getString(mimeTypeIndex);
    // Any non-zero thirdParty value reads as true, the inverse of the 1 or 0 written by
    // __bindResource.
    return new EmbeddedResource(_tmpUrl, _tmpMimeType, _cursor.getInt(thirdPartyIndex) != 0);
  }

  // Reads the aliased columns url, mimeType and thirdParty of every row.
  private static List<EmbeddedResource> __readResources(final Cursor _cursor) {
    // These are the alias names from getBanners' SELECT, so this reader only fits a query that
    // renames the banner_ columns to url, mimeType and thirdParty.
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
    final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdParty");
    // Presized to the row count; one resource, or null, is added per row.
    final List<EmbeddedResource> _result = new ArrayList<EmbeddedResource>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__readResource(_cursor, _cursorIndexOfUrl, _cursorIndexOfMimeType, _cursorIndexOfThirdParty));
    }
    return _result;
  }

  // An embedded address is stored as eight columns, all NULL when there is none. Order: street,
  // addressAddition, postalCode, city, country, latitude, longitude, altitude.
  private void __bindAddress(final SupportSQLiteStatement stmt, final int index, final Address address) {
    if (address == null) {
      // Eight NULLs keep positions 8 to 15 filled, so the banner columns after them still line up.
      for (int _i = 0; _i < 8; _i++) {
        stmt.bindNull(index + _i);
      }
      return;
    }
    __bindString(stmt, index, address.getStreet());
    __bindString(stmt, index + 1, address.getAddressAddition());
    __bindString(stmt, index + 2, address.getPostalCode());
    __bindString(stmt, index + 3, address.getCity());
    // The country is stored as the converter's text, not as an object.
    __bindString(stmt, index + 4, __countryConverter.toString(address.getCountry()));
    __bindFloat(stmt, index + 5, address.getLatitude());
    __bindFloat(stmt, index + 6, address.getLongitude());
    __bindFloat(stmt, index + 7, address.getAltitude());
  }

  private static void __bindFloat(final SupportSQLiteStatement stmt, final int index, final Float value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // The Float is widened to double, since bindDouble is the only floating-point binder.
      stmt.bindDouble(index, value);
    }
  }

  // Reads the columns with the given prefix, such as "address_"; all NULL gives a null address.
  private Address __readAddress(final Cursor _cursor, final String prefix) {
    // Same order as __bindAddress: the first five names are text and the last three are floats,
    // and the index arithmetic below relies on that split.
    final String[] _names = {"street", "addressAddition", "postalCode", "city", "country", "latitude", "longitude", "altitude"};
    final int[] _index = new int[_names.length];
    boolean _allNull = true;
    for (int _i = 0; _i < _names.length; _i++) {
      _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + _names[_i]);
      // Any non-NULL column clears the flag, so a single filled column is enough to build an
      // Address.
      _allNull &= _cursor.isNull(_index[_i]);
    }
    if (_allNull) {
      return null;
    }
    final String[] _text = new String[5];
    // Indexes 0 to 4 are the text columns: street, addressAddition, postalCode, city and country.
    for (int _i = 0; _i < 5; _i++) {
      _text[_i] = _cursor.isNull(_index[_i]) ? null : _cursor.getString(_index[_i]);
    }
    final Float[] _position = new Float[3];
    for (int _i = 0; _i < 3; _i++) {
      // Offset 5 skips the text columns; for example, _i = 2 reads _index[7], the altitude.
      _position[_i] = _cursor.isNull(_index[5 + _i]) ? null : _cursor.getFloat(_index[5 + _i]);
    }
    // Country text goes back through the converter; argument order matches the order of _names.
    return new Address(_text[0], _text[1], _text[2], _text[3], __countryConverter.fromString(_text[4]), _position[0], _position[1], _position[2]);
  }

  @Override
  public void insert(final GastronomicPoi entity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is never reached and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfGastronomicPoi.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<GastronomicPoi> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection shares one transaction, so a failure on any entity undoes all of
      // them.
      __insertionAdapterOfGastronomicPoi.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final GastronomicPoi entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfGastronomicPoi.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<GastronomicPoi> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When upsertAndDeleteOthers calls this, this transaction nests inside that outer one and
      // commits only when the outer one does.
      __upsertAdapterOfGastronomicPoi.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GastronomicPoi entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not stored deletes nothing and raises no error.
      __deletionAdapterOfGastronomicPoi.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<GastronomicPoi> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGastronomicPoi.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GastronomicPoi entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not stored matches no row, so nothing changes.
      __updateAdapterOfGastronomicPoi.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<GastronomicPoi> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGastronomicPoi.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOthers(final Collection<GastronomicPoi> entities) {
    // The nested transactions opened by upsert and deleteAllNotIn join this outer one, so a
    // failure in either step rolls both back and the table is never left half-synced.
    __db.beginTransaction();
    try {
      super.upsertAndDeleteOthers(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One placeholder per id; an empty list deletes every row.
  @Override
  public void deleteAllNotIn(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GastronomicPoi WHERE id NOT IN(");
    // For example, ids [3, 7] give "NOT IN(?,?)", with 3 bound at position 1 and 7 at position 2.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // Compiled anew on every call because the number of placeholders depends on the list size, so
    // no shared statement can be reused.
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
  public void upsertCategoryJoins(final List<GastronomicPoi.CategoryJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertAdapterOfCategoryJoin.insert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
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

  // The search text is matched anywhere in the lower-cased name; "" matches every named POI.
  @Override
  public List<GastronomicPoi> _getAllForCategory(final Long categoryId, final String searchText) {
    final String _sql = "SELECT GastronomicPoi.* FROM GastronomicPoi JOIN gastropoi_category_join ON gastropoi_category_join.poiId = GastronomicPoi.id WHERE gastropoi_category_join.categoryId = ? AND LOWER(GastronomicPoi.name) LIKE '%' || ? || '%' ORDER BY GastronomicPoi.name ASC";
    // Pooled query object with two argument slots; it is released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindLong(_statement, 1, categoryId);
    // A null searchText makes the '%' || ? || '%' concatenation NULL, so LIKE matches no row and
    // the result is empty.
    __bindString(_statement, 2, searchText);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is built in full before the finally block closes the cursor, so callers never see
      // a live cursor.
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GastronomicPoi>> getByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GastronomicPoi WHERE id IN(");
    // The argument count sizes both the placeholders and the pooled query; for example, three ids
    // give "IN(?,?,?)" with three bound values.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : ids) {
      __bindLong(_statement, _argIndex, _item);
      _argIndex++;
    }
    // Only the GastronomicPoi table is observed, so the LiveData recomputes after writes to that
    // table but not after writes to gastropoi_category_join alone.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GastronomicPoi"}, false, new Callable<List<GastronomicPoi>>() {
      @Override
      public List<GastronomicPoi> call() throws Exception {
        // The statement is not released here because the LiveData runs this callable again on
        // every invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement lives as long as this callable, so it is only released when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GastronomicPoi> getById(final Long id) {
    final String _sql = "SELECT * FROM GastronomicPoi WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindLong(_statement, 1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GastronomicPoi"}, false, new Callable<GastronomicPoi>() {
      @Override
      public GastronomicPoi call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits null when no POI has this id.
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
  public List<GastronomicPoi.CategoryJoin> getAllJoinsFor(final Long categoryId) {
    final String _sql = "SELECT * FROM gastropoi_category_join WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindLong(_statement, 1, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the LiveData queries, this runs once on the calling thread and returns a plain
      // list.
      return __readJoins(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmbeddedResource> getBanners() {
    // The aliases are the column names that __readResources looks up.
    final String _sql = "SELECT banner_mimeType AS mimeType, banner_thirdParty AS thirdParty, banner_url AS url FROM GastronomicPoi";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One resource per POI row, null where all three banner columns are NULL.
      return __readResources(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<GastronomicPoi.CategoryJoin> __readJoins(final Cursor _cursor) {
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
    final List<GastronomicPoi.CategoryJoin> _result = new ArrayList<GastronomicPoi.CategoryJoin>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new GastronomicPoi.CategoryJoin(_cursor.getLong(_cursorIndexOfPoiId), _cursor.getLong(_cursorIndexOfCategoryId)));
    }
    return _result;
  }

  // Null when the cursor is empty.
  private GastronomicPoi __readFirst(final Cursor _cursor) {
    final List<GastronomicPoi> _all = __readAll(_cursor);
    // When several rows match, only the first in cursor order is returned.
    return _all.isEmpty() ? null : _all.get(0);
  }

  // Columns are looked up by name, since every POI query here selects all POI columns.
  private List<GastronomicPoi> __readAll(final Cursor _cursor) {
    // Position 0 is the id and positions 1 to 6 are the text fields; the loop below relies on this
    // layout.
    final String[] _names = {"id", "teaser", "description", "name", "email", "webSite", "phone"};
    final int[] _index = new int[_names.length];
    for (int _i = 0; _i < _names.length; _i++) {
      _index[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[_i]);
    }
    final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
    final int _cursorIndexOfBannerMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_mimeType");
    final int _cursorIndexOfBannerThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thirdParty");
    final List<GastronomicPoi> _result = new ArrayList<GastronomicPoi>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A NULL id stays null rather than becoming 0.
      final Long _tmpId = _cursor.isNull(_index[0]) ? null : _cursor.getLong(_index[0]);
      final String[] _text = new String[_names.length];
      // Starts at 1 because _text[0] is left unused; the id was read separately above as a Long.
      for (int _i = 1; _i < _names.length; _i++) {
        _text[_i] = _cursor.isNull(_index[_i]) ? null : _cursor.getString(_index[_i]);
      }
      // Reads the columns prefixed with "address_" from the current row.
      final Address _tmpAddress = __readAddress(_cursor, "address_");
      final EmbeddedResource _tmpBanner = __readResource(_cursor, _cursorIndexOfBannerUrl, _cursorIndexOfBannerMimeType, _cursorIndexOfBannerThirdParty);
      // The constructor receives the id, the six text fields in _names order, then the address and
      // the banner.
      _result.add(new GastronomicPoi(_tmpId, _text[1], _text[2], _text[3], _text[4], _text[5], _text[6], _tmpAddress, _tmpBanner));
    }
    return _result;
  }

  // Reports no converter classes for Room to supply; CountryConverter is created directly in this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
