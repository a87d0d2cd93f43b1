package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of the benefit data access object; maps cursor rows to benefit objects.
public final class BenefitDAO_Impl extends BenefitDAO {
  /**
   * One converter instance per DAO, shared by both queries for turning stored text into the enums.
   */
  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  /**
   * The database used for both queries and for the invalidation tracking that drives the LiveData.
   */
  private final RoomDatabase __db;

  /**
   * Returns the benefits that fit the card activations of the holder flagged as current user, for
   * the given timestamp and age. There is no ORDER BY, so the row order is whatever SQLite yields.
   * The three tables are joined without DISTINCT, so a benefit is listed once for every activation
   * row it matches. A tripType of 'ALL' matches any activation trip type. This runs synchronously
   * on the calling thread.
   */
  @Override
  public List<Benefit> _getAllBenefitsForCurrentUser(final long timestamp, final int age) {
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty," +
            "Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup, Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay," +
            "Benefit.minAgeIncl, Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM Benefit, CardActivation, CardHolder WHERE CardHolder.currentUser = 1 AND CardActivation.cardId = CardHolder.id AND CardActivation.validFrom >= ? AND CardActivation.validTo < ? AND Benefit.minNights >= CardActivation.nights AND (Benefit.tripType = 'ALL' OR Benefit.tripType = CardActivation.tripType)" +
            "AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?);";
    // The 4 must equal the number of ? placeholders in _sql. The acquired statement comes from a
    // shared pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bind order follows the placeholders: the two CardActivation bounds both take the same
    // timestamp, then the two age bounds both take age.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    // The age test is a half-open range, minAgeIncl <= age < maxAgeExcl. With minAgeIncl 6 and
    // maxAgeExcl 16, ages 6 through 15 match and 16 does not. A NULL in either column makes the
    // comparison NULL, so such a benefit is never returned here.
    _statement.bindLong(_argIndex, age);
    _argIndex = 4;
    _statement.bindLong(_argIndex, age);
    // Room's guard against running this blocking query on a thread that holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means no
    // cancellation signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are positions in the SELECT list of _sql, not looked up by name, so they
      // must match it exactly: tripType is column 0 and address_street is column 40. Adding,
      // removing or reordering a column in the query without renumbering here makes every later
      // field read the wrong column, with no error.
      final int _cursorIndexOfTripType = 0;
      final int _cursorIndexOfMinNights = 1;
      final int _cursorIndexOfValidFrom = 2;
      final int _cursorIndexOfValidTo = 3;
      final int _cursorIndexOfId = 4;
      final int _cursorIndexOfContingent = 5;
      final int _cursorIndexOfPartnerName = 6;
      final int _cursorIndexOfPartnerDescription = 7;
      final int _cursorIndexOfPriceReduced = 8;
      final int _cursorIndexOfUrl = 9;
      final int _cursorIndexOfThirdParty = 10;
      final int _cursorIndexOfMimeType = 11;
      final int _cursorIndexOfShowTo = 12;
      final int _cursorIndexOfShowFrom = 13;
      final int _cursorIndexOfLastName = 14;
      final int _cursorIndexOfFirstName = 15;
      final int _cursorIndexOfPhone = 16;
      final int _cursorIndexOfEmail = 17;
      final int _cursorIndexOfSalutation = 18;
      final int _cursorIndexOfTitle = 19;
      final int _cursorIndexOfPriority = 20;
      final int _cursorIndexOfReductionType = 21;
      final int _cursorIndexOfReductionPercentage = 22;
      final int _cursorIndexOfPriceNormal = 23;
      final int _cursorIndexOfLastEdit = 24;
      final int _cursorIndexOfDescription = 25;
      final int _cursorIndexOfPersonGroup = 26;
      final int _cursorIndexOfPersonGroupName = 27;
      final int _cursorIndexOfPersonGroupNameLocalized = 28;
      final int _cursorIndexOfMaxAgeExcl = 29;
      final int _cursorIndexOfMaxUsagesPerCardPerDay = 30;
      final int _cursorIndexOfMinAgeIncl = 31;
      final int _cursorIndexOfMaxUsagesPerCard = 32;
      final int _cursorIndexOfAddressAddition = 33;
      final int _cursorIndexOfAltitude = 34;
      final int _cursorIndexOfCity = 35;
      final int _cursorIndexOfCountry = 36;
      final int _cursorIndexOfLatitude = 37;
      final int _cursorIndexOfLongitude = 38;
      final int _cursorIndexOfPostalCode = 39;
      final int _cursorIndexOfStreet = 40;
      // Sized from the row count, so an empty result gives an empty list, never null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      // Each pass builds one Benefit from the current row. A nested object comes out null only
      // when every one of its columns is NULL.
      while(_cursor.moveToNext()) {
          // A NULL column is handed to the converter as null. What the enum then becomes is up to
          // the converter.
          String tmpTripType=_cursor.isNull(_cursorIndexOfTripType)?null:_cursor.getString(_cursorIndexOfTripType);
        final TripType _tmpType = __tripTypeConverter.fromString(tmpTripType);
        // Primitive int and long fields cannot hold null. A NULL in these columns is read by the
        // SQLite cursor as 0.
        final int _tmpMinNights;
        _tmpMinNights = _cursor.getInt(_cursorIndexOfMinNights);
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
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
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
        final Float _tmpPriceReduced;
        if (_cursor.isNull(_cursorIndexOfPriceReduced)) {
          _tmpPriceReduced = null;
        } else {
          _tmpPriceReduced = _cursor.getFloat(_cursorIndexOfPriceReduced);
        }
        final Long _tmpShowTo;
        if (_cursor.isNull(_cursorIndexOfShowTo)) {
          _tmpShowTo = null;
        } else {
          _tmpShowTo = _cursor.getLong(_cursorIndexOfShowTo);
        }
        final Long _tmpShowFrom;
        if (_cursor.isNull(_cursorIndexOfShowFrom)) {
          _tmpShowFrom = null;
        } else {
          _tmpShowFrom = _cursor.getLong(_cursorIndexOfShowFrom);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        String tmpReductionType=_cursor.isNull(_cursorIndexOfReductionType)?null:_cursor.getString(_cursorIndexOfReductionType);
        final ReductionType _tmpType_2 = __reductionTypeConverter.fromString(tmpReductionType);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        final Float _tmpPriceNormal;
        if (_cursor.isNull(_cursorIndexOfPriceNormal)) {
          _tmpPriceNormal = null;
        } else {
          _tmpPriceNormal = _cursor.getFloat(_cursorIndexOfPriceNormal);
        }
        final long _tmpLastEdit;
        _tmpLastEdit = _cursor.getLong(_cursorIndexOfLastEdit);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpMaxUsagesPerCardPerDay;
        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
        final EmbeddedResource _tmpBanner;
        // The banner is omitted only when url, thirdParty and mimeType are all NULL. If any one is
        // set, an EmbeddedResource is built and the other two may be null.
        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThirdParty) &&
                _cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final boolean _tmpThirdParty;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfThirdParty);
          // Any non-zero stored value counts as true. A NULL thirdParty reads as 0 and so as
          // false.
          _tmpThirdParty = _tmp != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact is omitted only when all five contact columns are NULL. Otherwise a
        // ContactInfo is built with the missing parts left null.
        if (_cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) &&
                _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) &&
                _cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpContact = null;
        } else {
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          String tmpSalutation=_cursor.isNull(_cursorIndexOfSalutation)?null:_cursor.getString(_cursorIndexOfSalutation);
          final Salutation _tmpSalutation = __salutationConverter.fromString(tmpSalutation);
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final PersonGroup _tmpGroup;
        // The person group is omitted only when all five group columns are NULL. In this query
        // both age columns are non-NULL on every returned row, because of the age condition.
        if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) &&
                _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMaxAgeExcl) &&
                _cursor.isNull(_cursorIndexOfMinAgeIncl)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = new PersonGroup();
          final String _tmpPersonGroup;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup = null;
          } else {
            _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          _tmpGroup.setPersonGroup(_tmpPersonGroup);
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          _tmpGroup.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          _tmpGroup.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          // Inside an existing group, a NULL age bound would be read as 0.
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpGroup.setMinAgeIncl(_tmpMinAgeIncl);
        }
        final Address _tmpLocation;
        // The address is omitted only when all eight address columns are NULL. Latitude, longitude
        // and altitude stay boxed Floats so that a missing coordinate remains null instead of 0.
        if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAltitude) &&
                _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) &&
                _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) &&
                _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpLocation = null;
        } else {
          final String _tmpAddressAddition;
          if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
            _tmpAddressAddition = null;
          } else {
            _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
          }
          final Float _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getFloat(_cursorIndexOfAltitude);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          String tmpCountry=_cursor.isNull(_cursorIndexOfCountry)?null:_cursor.getString(_cursorIndexOfCountry);
          final Country _tmpCountry = __countryConverter.fromString(tmpCountry);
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
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpLocation = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        // The Benefit constructor takes its arguments by position, in an order unlike the column
        // order. Several neighbours share a type (Long, Float, int), so swapping two of them still
        // compiles and stores the value in the wrong field.
        _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpLocation,_tmpPriceNormal,_tmpPriceReduced,_tmpType_2,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpGroup,_tmpPriority,_tmpLastEdit,_tmpType,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this happens even
      // when mapping throws. Neither may be used after this block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of the benefits whose id is in ids. The result is re-queried whenever the
   * Benefit table changes, and row order is not specified.
   */
  @Override
  public LiveData<List<Benefit>> getByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One ? is added per id. An empty list gives "IN()", which SQLite accepts and which matches no
    // rows.
    _stringBuilder.append("SELECT * FROM Benefit WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is bound to the ids as they are at this call. Later changes to the caller's
    // list do not change what the LiveData queries.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "id IN (NULL)" never matches, so null entries select
    // nothing. Duplicate ids do not duplicate rows, since IN matches each row once.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room re-runs call() on its query executor whenever the Benefit table is invalidated and the
    // LiveData is active. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit"}, false, new Callable<List<Benefit>>() {
      @Override
      public List<Benefit> call() throws Exception {
        // The same bound statement is executed again on every re-run, so it is not released after
        // use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query is SELECT *, columns are found by name. Order in the table does not
          // matter, but a renamed or missing column throws IllegalArgumentException here.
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
          // Sized from the row count, so no match gives an empty list, not null.
          final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            String tmpReductionType=_cursor.isNull(_cursorIndexOfReductionType)?null:_cursor.getString(_cursorIndexOfReductionType);
            final ReductionType _tmpReductionType = __reductionTypeConverter.fromString(tmpReductionType);
            final Float _tmpReductionPercentage;
            if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
              _tmpReductionPercentage = null;
            } else {
              _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
            }
            // As above, NULL in these primitive columns is read as 0.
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
            String tmpTripType_1=_cursor.isNull(_cursorIndexOfTripType)?null:_cursor.getString(_cursorIndexOfTripType);
            final TripType _tmpTripType_1 = __tripTypeConverter.fromString(tmpTripType_1);
            final int _tmpContingent;
            _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
            // The same null rule as in the other query applies: the banner is null only when all
            // three banner columns are NULL.
            final EmbeddedResource _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType)
                                    && _cursor.isNull(_cursorIndexOfThirdParty)) {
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
              final int _tmp;
              // NULL thirdParty reads as 0 and so as false; any non-zero value is true.
              _tmp = _cursor.getInt(_cursorIndexOfThirdParty);
              _tmpThirdParty = _tmp != 0;
              _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
            }
            final ContactInfo _tmpContact;
            // The contact is built unless all five contact columns are NULL.
            if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName)
                                    && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail)
                                    && _cursor.isNull(_cursorIndexOfPhone)) {
              _tmpContact = null;
            } else {
              String tmpSalutation=_cursor.isNull(_cursorIndexOfSalutation)?null:_cursor.getString(_cursorIndexOfSalutation);
              final Salutation _tmpSalutation = __salutationConverter.fromString(tmpSalutation);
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
            final Address _tmpLocation;
            // The address is built unless all eight address columns are NULL.
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition)
                                    && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity)
                                    && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude)
                                    && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpLocation = null;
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
              String tmpCountry=_cursor.isNull(_cursorIndexOfCountry)?null:_cursor.getString(_cursorIndexOfCountry);
              final Country _tmpCountry = __countryConverter.fromString(tmpCountry);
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
              _tmpLocation = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
            }
            final PersonGroup _tmpGroup;
            // The person group is built unless all five group columns are NULL. Unlike in the
            // other query, rows with NULL age bounds do reach this point, and those bounds are
            // then read as 0.
            if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)
                                    && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl)
                                    && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = new PersonGroup();
              final String _tmpPersonGroupName;
              if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
                _tmpPersonGroupName = null;
              } else {
                _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
              }
              _tmpGroup.setPersonGroupName(_tmpPersonGroupName);
              final String _tmpPersonGroupNameLocalized;
              if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
                _tmpPersonGroupNameLocalized = null;
              } else {
                _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
              }
              _tmpGroup.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
              final String _tmpPersonGroup;
              if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
                _tmpPersonGroup = null;
              } else {
                _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
              }
              _tmpGroup.setPersonGroup(_tmpPersonGroup);
              final int _tmpMinAgeIncl;
              _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
              _tmpGroup.setMinAgeIncl(_tmpMinAgeIncl);
              final int _tmpMaxAgeExcl;
              _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
              _tmpGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
            }
            _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpLocation,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpGroup,_tmpPriority,_tmpLastEdit,_tmpTripType_1,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay open because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, which is
      // after the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
