package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.ReductionType;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.model.enums.TripType;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.misc.PersonGroup;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.converter.CountryConverter;
import com.ixberia.guestcard.persistence.converter.ReductionTypeConverter;
import com.ixberia.guestcard.persistence.converter.SalutationConverter;
import com.ixberia.guestcard.persistence.converter.TripTypeConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Room implementation of the benefit data access object. Covers the write
 * operations (insert, upsert, delete, update, clear) and the reading of
 * benefit rows from the database cursor into model objects.
 */
public final class BenefitDAO_Impl extends BenefitDAO {
  /**
   * Enum-valued columns are stored as strings and mapped back through these converters when rows
   * are read.
   */
  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Benefit> __insertionAdapterOfBenefit;

  /**
   * The upsert methods use this second insertion adapter and the insert methods use the first, so
   * the two differ only in how they are set up. Swapping them changes how existing rows are
   * handled.
   */
  private final EntityInsertionAdapter<Benefit> __insertionAdapterOfBenefit_1;

  private final EntityDeletionOrUpdateAdapter<Benefit> __deletionAdapterOfBenefit;

  private final EntityDeletionOrUpdateAdapter<Benefit> __updateAdapterOfBenefit;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  @Override
  public void insert(final Benefit value) {
    // Fails when called from within a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The write happens inside a transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefit.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<Benefit> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure on any row rolls back the whole
      // batch. An empty collection commits nothing.
      __insertionAdapterOfBenefit.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Benefit item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefit_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<Benefit> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection is upserted in one transaction, so a failing item undoes the items
      // before it.
      __insertionAdapterOfBenefit_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Benefit value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBenefit.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<Benefit> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every deletion in the collection commits together or not at all.
      __deletionAdapterOfBenefit.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Benefit value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBenefit.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<Benefit> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every update in the collection commits together or not at all.
      __updateAdapterOfBenefit.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOthers(final Collection<Benefit> upsertItems) {
    // Runs the superclass's upsert-and-delete steps inside one transaction, so the upserts and the
    // removal of other rows commit together or roll back together. Transactions those steps open
    // join this outer one and do not commit on their own.
    __db.beginTransaction();
    try {
      super.upsertAndDeleteOthers(upsertItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and is returned in the
    // finally block after it ends, so it goes back for reuse even when the delete fails.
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
  public long getCount() {
    // COUNT over the id column counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(Benefit.id) FROM Benefit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query yields one row even on an empty table. The 0 fallback only covers a
      // cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query after closing the cursor returns it for reuse. This happens on every
      // exit path.
      _statement.release();
    }
  }

  @Override
  public List<Benefit> _getAll() {
    // Higher priority sorts first and ties sort by title. With priorities 2 "Zoo", 1 "Bike" and 1
    // "Aqua", the order is Zoo, Aqua, Bike.
    final String _sql = "SELECT * FROM Benefit ORDER BY priority DESC, title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws here
      // instead of producing wrong values per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "showFrom");
      final int _cursorIndexOfShowTo = CursorUtil.getColumnIndexOrThrow(_cursor, "showTo");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfPartnerDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDescription");
      final int _cursorIndexOfPriceNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "priceNormal");
      final int _cursorIndexOfPriceReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "priceReduced");
      final int _cursorIndexOfReductionType = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionType");
      final int _cursorIndexOfReductionPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionPercentage");
      final int _cursorIndexOfMinNights = CursorUtil.getColumnIndexOrThrow(_cursor, "minNights");
      final int _cursorIndexOfMaxUsagesPerCard = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsagesPerCard");
      final int _cursorIndexOfMaxUsagesPerCardPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsagesPerCardPerDay");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLastEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEdit");
      final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
      final int _cursorIndexOfContingent = CursorUtil.getColumnIndexOrThrow(_cursor, "contingent");
      // Columns of embedded objects carry a prefix such as banner_, contact_ or address_, while
      // the person group columns have none.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_mimeType");
      final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thirdParty");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_salutation");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressAddition");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postalCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "address_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "address_longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "address_altitude");
      final int _cursorIndexOfPersonGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupName");
      final int _cursorIndexOfPersonGroupNameLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupNameLocalized");
      final int _cursorIndexOfPersonGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroup");
      final int _cursorIndexOfMinAgeIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "minAgeIncl");
      final int _cursorIndexOfMaxAgeExcl = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAgeExcl");
      // The list is sized to the row count up front, so an empty table yields an empty list, never
      // null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Benefit _item;
        // Nullable columns are checked with isNull first, so a NULL stays null instead of being
        // read as a number.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpShowFrom;
        if (_cursor.isNull(_cursorIndexOfShowFrom)) {
          _tmpShowFrom = null;
        } else {
          _tmpShowFrom = _cursor.getLong(_cursorIndexOfShowFrom);
        }
        final Long _tmpShowTo;
        if (_cursor.isNull(_cursorIndexOfShowTo)) {
          _tmpShowTo = null;
        } else {
          _tmpShowTo = _cursor.getLong(_cursorIndexOfShowTo);
        }
        final Long _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        }
        final Long _tmpValidTo;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValidTo = null;
        } else {
          _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        final String _tmpPartnerDescription;
        if (_cursor.isNull(_cursorIndexOfPartnerDescription)) {
          _tmpPartnerDescription = null;
        } else {
          _tmpPartnerDescription = _cursor.getString(_cursorIndexOfPartnerDescription);
        }
        final Float _tmpPriceNormal;
        if (_cursor.isNull(_cursorIndexOfPriceNormal)) {
          _tmpPriceNormal = null;
        } else {
          _tmpPriceNormal = _cursor.getFloat(_cursorIndexOfPriceNormal);
        }
        final Float _tmpPriceReduced;
        if (_cursor.isNull(_cursorIndexOfPriceReduced)) {
          _tmpPriceReduced = null;
        } else {
          _tmpPriceReduced = _cursor.getFloat(_cursorIndexOfPriceReduced);
        }
        final ReductionType _tmpReductionType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReductionType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReductionType);
        }
        // The converter also receives null when the column is NULL. The resulting enum value
        // depends on the converter.
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        // These int and long fields are read directly, with no null check.
        final int _tmpMinNights;
        _tmpMinNights = _cursor.getInt(_cursorIndexOfMinNights);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
        final int _tmpMaxUsagesPerCardPerDay;
        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final long _tmpLastEdit;
        _tmpLastEdit = _cursor.getLong(_cursorIndexOfLastEdit);
        final TripType _tmpTripType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTripType);
        }
        _tmpTripType = __tripTypeConverter.fromString(_tmp_1);
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
        final EmbeddedResource _tmpBanner;
        // A banner is built unless all three banner columns are NULL. If any one of them is set,
        // the object is created and the other fields stay null.
        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfThirdParty)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final boolean _tmpThirdParty;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
          // Any nonzero stored value maps to true, so 1 gives true and 0 gives false. The column
          // is read with getInt and no null check.
          _tmpThirdParty = _tmp_2 != 0;
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact is null only when all five contact columns are NULL. Otherwise it is built
        // with whatever fields are present.
        if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
          _tmpContact = null;
        } else {
          final Salutation _tmpSalutation;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmp_3);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final Address _tmpAddress;
        // The address is null only when all eight address columns are NULL. A row holding only a
        // latitude still yields an Address.
        if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAddress = null;
        } else {
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          final String _tmpAddressAddition;
          if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
            _tmpAddressAddition = null;
          } else {
            _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final Country _tmpCountry;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmp_4);
          final Float _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
          }
          final Float _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
          }
          final Float _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getFloat(_cursorIndexOfAltitude);
          }
          _tmpAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        final PersonGroup _tmpPersonGroup;
        // The person group is null only when all five of its columns are NULL. Unlike the other
        // embedded objects, it is filled through setters after the no-argument constructor.
        if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroup = null;
        } else {
          _tmpPersonGroup = new PersonGroup();
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          _tmpPersonGroup.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          _tmpPersonGroup.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          final String _tmpPersonGroup_1;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup_1 = null;
          } else {
            _tmpPersonGroup_1 = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          _tmpPersonGroup.setPersonGroup(_tmpPersonGroup_1);
          final int _tmpMinAgeIncl;
          // The age bounds are read as primitives with no null check, unlike the string fields of
          // the same group.
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        // Arguments go in constructor order, not column order. The banner and contact follow
        // description, and maxUsagesPerCardPerDay comes last, so a reordering here silently mixes
        // up fields.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
