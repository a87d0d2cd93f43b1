package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

public final class BenefitDAO_Impl extends BenefitDAO {
  private final RoomDatabase __db;

  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  /**
   * Reads the benefits visible and valid at the given time that match the trip type,
   * night count, age and search text, and maps each row onto a Benefit with its nested models.
   */
  @Override
  public List<Benefit> getAllForCard(final long timestampNow, final int nights,
      final TripType tripType, final int age, final String searchText) {
    // Every time window is half-open: it starts inclusive and ends exclusive. With timestampNow =
    // 1000, a row with showFrom = 1000 is shown, but a row with showTo = 1000 is not. The age
    // range works the same way: age 18 matches minAgeIncl 18, but not maxAgeExcl 18. A row with
    // tripType 'ALL' matches any requested trip type. A comparison with SQL NULL is never true, so
    // rows with a NULL window bound, age bound or title are never returned. A null searchText
    // makes the LIKE pattern NULL, which matches no rows. An empty searchText gives '%%', which
    // matches every non-null title. Rows come back ordered by partner name, then title, and SQLite
    // puts NULL partner names first.
    final String _sql = "SELECT * FROM Benefit WHERE Benefit.showFrom <= ? AND Benefit.showTo > ? AND Benefit.validFrom <= ? AND Benefit.validTo > ? AND (tripType = 'ALL' OR tripType = ?) AND Benefit.minNights <= ? AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?)AND LOWER(Benefit.title) LIKE '%' || ? || '%' ORDER BY partnerName ASC, title ASC";
    // The argument count must equal the number of '?' placeholders in the SQL, here 9. If
    // placeholders are added or removed, both this count and the bindings below must change with
    // them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    // Bind indexes are 1-based and follow the placeholders from left to right. Positions 1 to 4
    // are the two show bounds and the two valid bounds, and all of them get the same timestamp.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 5;
    // A null trip type is bound as NULL, and '= NULL' is never true. In that case only rows stored
    // as 'ALL' match.
    final String _tmp = __tripTypeConverter.toString(tripType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, nights);
    _argIndex = 7;
    // The age is bound twice, at positions 7 and 8, once for the inclusive lower bound and once
    // for the exclusive upper bound.
    _statement.bindLong(_argIndex, age);
    _argIndex = 8;
    _statement.bindLong(_argIndex, age);
    _argIndex = 9;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // This blocking read must not run inside a suspending transaction on this database, and the
    // assertion throws if it does.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly instead of being copied first, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop. A missing column throws here
      // instead of failing partway through the rows. Columns with a banner_, contact_ or address_
      // prefix belong to the nested objects built below.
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
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
      final int _cursorIndexOfBannerMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_mimeType");
      final int _cursorIndexOfBannerThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thirdParty");
      final int _cursorIndexOfContactSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_salutation");
      final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_firstName");
      final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_lastName");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
      final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final int _cursorIndexOfAddressAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressAddition");
      final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postalCode");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "address_latitude");
      final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "address_longitude");
      final int _cursorIndexOfAddressAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "address_altitude");
      final int _cursorIndexOfPersonGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupName");
      final int _cursorIndexOfPersonGroupNameLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupNameLocalized");
      final int _cursorIndexOfPersonGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroup");
      final int _cursorIndexOfMinAgeIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "minAgeIncl");
      final int _cursorIndexOfMaxAgeExcl = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAgeExcl");
      // The list is sized to the row count up front. An empty result returns an empty list, never
      // null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Benefit _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Because of the WHERE clause, the four window columns and the title are never NULL in
        // this result. The null branches only matter if the query changes.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReductionType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReductionType);
        }
        // The converter receives null when the column is NULL, so what comes out for a missing
        // reduction type is up to the converter.
        final ReductionType _tmpReductionType = __reductionTypeConverter.fromString(_tmp_1);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        // Primitive columns are read without a null check, so a NULL here cannot come back as null
        // in the model.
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripType);
        }
        final TripType _tmpTripType = __tripTypeConverter.fromString(_tmp_2);
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
        final EmbeddedResource _tmpBanner;
        // The banner is null only when all three of its columns are NULL. If any one is set, an
        // EmbeddedResource is built and the absent text parts stay null.
        if (_cursor.isNull(_cursorIndexOfBannerUrl) && _cursor.isNull(_cursorIndexOfBannerMimeType) && _cursor.isNull(_cursorIndexOfBannerThirdParty)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfBannerUrl);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfBannerMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfBannerMimeType);
          }
          final boolean _tmpThirdParty;
          final int _tmp_3;
          // The third-party flag is stored as an integer, and any non-zero value reads as true.
          _tmp_3 = _cursor.getInt(_cursorIndexOfBannerThirdParty);
          _tmpThirdParty = _tmp_3 != 0;
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact is null only when all five of its columns are NULL. Otherwise each absent
        // field stays null inside the ContactInfo.
        if (_cursor.isNull(_cursorIndexOfContactSalutation) && _cursor.isNull(_cursorIndexOfContactFirstName) && _cursor.isNull(_cursorIndexOfContactLastName) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfContactPhone)) {
          _tmpContact = null;
        } else {
          final Salutation _tmpSalutation;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfContactSalutation)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfContactSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmp_4);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfContactLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfContactLastName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfContactEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfContactEmail);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfContactPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
          }
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final Address _tmpAddress;
        // The address is null only when all eight of its columns are NULL. A row with nothing but
        // coordinates still produces an Address.
        if (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressAddressAddition) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry) && _cursor.isNull(_cursorIndexOfAddressLatitude) && _cursor.isNull(_cursorIndexOfAddressLongitude) && _cursor.isNull(_cursorIndexOfAddressAltitude)) {
          _tmpAddress = null;
        } else {
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
          }
          final String _tmpAddressAddition;
          if (_cursor.isNull(_cursorIndexOfAddressAddressAddition)) {
            _tmpAddressAddition = null;
          } else {
            _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddressAddition);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfAddressCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
          }
          final Country _tmpCountry;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAddressCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmp_5);
          final Float _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfAddressLatitude);
          }
          final Float _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfAddressLongitude);
          }
          final Float _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfAddressAltitude)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getFloat(_cursorIndexOfAddressAltitude);
          }
          _tmpAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        final PersonGroup _tmpPersonGroup;
        // The WHERE clause needs both minAgeIncl and maxAgeExcl to compare true, so neither is
        // NULL in any returned row. That means this all-NULL test never holds for this query, and
        // every returned Benefit has a PersonGroup.
        if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroup = null;
        } else {
          // Unlike the other nested models, PersonGroup is filled through setters after a
          // no-argument constructor.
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
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        // The constructor's argument order does not follow the column order. For example, banner
        // and contact come before partnerName, and maxUsagesPerCardPerDay is last. Adding a field
        // means matching this order, not the order of the cursor indexes.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
