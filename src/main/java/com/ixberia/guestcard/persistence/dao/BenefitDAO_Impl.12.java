package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

/**
 * A Room-backed BenefitDAO. Both methods read the favorites joined with Benefit and turn each row
 * into a Benefit with an embedded banner, contact, person group and address.
 */
public final class BenefitDAO_Impl extends BenefitDAO {
  /**
   * These map enum values to and from the strings stored in the table; one instance of each serves
   * every row of every query.
   */
  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  private final RoomDatabase __db;

  @Override
  public List<Benefit> getAllFavoriteBenefitsForCard(long timestampNow, int stayLength,
      TripType triptype, int ageInYears, String searchString) {
    // Every WHERE test compares a Benefit column, and a comparison with NULL is never true. So
    // favorites with no matching Benefit row drop out despite the LEFT JOIN, and rows come back in
    // no fixed order because there is no ORDER BY.
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.minAgeIncl,Benefit.maxAgeExcl, Benefit.maxUsagesPerCardPerDay,Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId WHERE Benefit.showFrom <= ? AND Benefit.showTo > ? AND (tripType = 'ALL' OR tripType = ?) AND Benefit.minNights <= ? AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?)AND (LOWER(Benefit.partnerName) LIKE '%' || ? || '%' OR LOWER(Benefit.title) LIKE '%' || ? || '%');";
    // Each ? is its own slot, so a value used twice is bound twice. Slots 1 and 2 take
    // timestampNow, 3 the trip type, 4 stayLength, 5 and 6 ageInYears, and 7 and 8 the search
    // text.
    final int _argCount = 8;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // A benefit passes only while showFrom <= now < showTo, and only when minAgeIncl <= age <
    // maxAgeExcl and minNights <= stayLength. For example, showFrom 100 and showTo 200 admit now =
    // 100 and now = 199 but not 200. Likewise, minAgeIncl 18 and maxAgeExcl 65 admit age 18 but
    // not age 65.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 3;
    // A null from the converter is bound as NULL, and tripType = NULL is never true, so then only
    // rows with tripType 'ALL' pass.
    final String _tmp = __tripTypeConverter.toString(triptype);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, stayLength);
    _argIndex = 5;
    _statement.bindLong(_argIndex, ageInYears);
    _argIndex = 6;
    _statement.bindLong(_argIndex, ageInYears);
    _argIndex = 7;
    // The bound text is wrapped as '%' || text || '%' and matched against LOWER(partnerName) and
    // LOWER(title); the text itself is bound unchanged. A % or _ inside it acts as a wildcard. An
    // empty string matches any non-null name or title, while a null makes both patterns NULL, so
    // no row passes.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // This is Room's guard against running this blocking query while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it must stay open while the rows
    // are read; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are fixed positions in the SELECT list above. Adding, removing or reordering a
      // selected column means shifting every index after it, or values land in the wrong fields
      // without any error.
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
      final int _cursorIndexOfMinAgeIncl = 29;
      final int _cursorIndexOfMaxAgeExcl = 30;
      final int _cursorIndexOfMaxUsagesPerCardPerDay = 31;
      final int _cursorIndexOfMaxUsagesPerCard = 32;
      final int _cursorIndexOfAddressAddition = 33;
      final int _cursorIndexOfAltitude = 34;
      final int _cursorIndexOfCity = 35;
      final int _cursorIndexOfCountry = 36;
      final int _cursorIndexOfLatitude = 37;
      final int _cursorIndexOfLongitude = 38;
      final int _cursorIndexOfPostalCode = 39;
      final int _cursorIndexOfStreet = 40;
      // getCount presizes the list. With no matching favorites the result is an empty list, never
      // null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripType _item;
        final String _tmpTripType;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmpTripType = null;
        } else {
          _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        }
        // _item holds the row's trip type and is passed in that position to the Benefit
        // constructor.
        _item = __tripTypeConverter.fromString(_tmpTripType);
        final int _tmpMinNights;
        // With the SQLite-backed cursor, getInt and getLong return 0 for NULL. So minNights,
        // contingent, priority, lastEdit and the usage limits read as 0 when unset, and only the
        // boxed fields keep null.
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
        final ReductionType _tmpReductionType;
        final String _tmpReductionType_1;
        if (_cursor.isNull(_cursorIndexOfReductionType)) {
          _tmpReductionType_1 = null;
        } else {
          _tmpReductionType_1 = _cursor.getString(_cursorIndexOfReductionType);
        }
        _tmpReductionType = __reductionTypeConverter.fromString(_tmpReductionType_1);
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
        // An embedded object is left null only when every one of its columns is NULL. If any one
        // column is set, the object is built and its NULL columns become null fields.
        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThirdParty) && _cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final boolean _tmpThirdParty;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfThirdParty);
          // A NULL thirdParty reads as 0 and so as false; any non-zero value counts as true.
          _tmpThirdParty = _tmp_1 != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          // The argument order here (url, mimeType, thirdParty) differs from the column order, so
          // match arguments by name when changing either.
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContactPartner;
        if (_cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpContactPartner = null;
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
          final Salutation _tmpSalutation;
          final String _tmpSalutation_1;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmpSalutation_1 = null;
          } else {
            _tmpSalutation_1 = _cursor.getString(_cursorIndexOfSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmpSalutation_1);
          // ContactInfo takes salutation first and phone last, unlike the column order read above.
          _tmpContactPartner = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final PersonGroup _tmpPersonGroupUsage;
        // Rows with a NULL minAgeIncl or maxAgeExcl never pass the WHERE clause, so this branch is
        // never taken in practice and every returned Benefit carries a PersonGroup.
        if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroupUsage = null;
        } else {
          _tmpPersonGroupUsage = new PersonGroup();
          final String _tmpPersonGroup;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup = null;
          } else {
            _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          _tmpPersonGroupUsage.setPersonGroup(_tmpPersonGroup);
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          _tmpPersonGroupUsage.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          _tmpPersonGroupUsage.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroupUsage.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroupUsage.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        final Address _tmpAddressUsage;
        if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpAddressUsage = null;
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
          final Country _tmpCountry;
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmpCountry_1);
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
          // Address takes street first and altitude last, which is not the column order, and
          // latitude, longitude and altitude are all Float, so a swap would go unnoticed.
          _tmpAddressUsage = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        // Benefit's constructor is positional and ordered differently from the SELECT, with the
        // trip type (_item) near the end. Swapping two arguments of the same type, such as
        // showFrom and showTo, would still compile and silently mix up the values.
        _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContactPartner,_tmpPartnerName,_tmpPartnerDescription,_tmpAddressUsage,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroupUsage,_tmpPriority,_tmpLastEdit,_item,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same visibility, trip type, night and age filters as the search overload, without
   * the partnerName/title match, so only six placeholders are bound. The same NULL and ordering
   * rules apply.
   */
  @Override
  public List<Benefit> getAllFavoriteBenefitsForCard(long timestampNow, int stayLength,
      TripType triptype, int ageInYears) {
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.minAgeIncl,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay,Benefit.maxUsagesPerCardPerDay,Benefit.maxUsagesPerCardPerDay, Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId WHERE Benefit.showFrom <= ? AND Benefit.showTo > ? AND (tripType = 'ALL' OR tripType = ?) AND Benefit.minNights <= ? AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?);";
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 3;
    // A null trip type again binds NULL, which leaves only rows with tripType 'ALL'.
    final String _tmp = __tripTypeConverter.toString(triptype);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, stayLength);
    _argIndex = 5;
    // The age is bound twice, once for the inclusive lower bound and once for the exclusive upper
    // bound.
    _statement.bindLong(_argIndex, ageInYears);
    _argIndex = 6;
    _statement.bindLong(_argIndex, ageInYears);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfMinAgeIncl = 29;
      final int _cursorIndexOfMaxAgeExcl = 30;
      // columns 31 to 33 all hold maxUsagesPerCardPerDay
      final int _cursorIndexOfMaxUsagesPerCardPerDay = 31;
      // From here on, each index is two higher than in the search overload, because two extra
      // copies of maxUsagesPerCardPerDay sit before maxUsagesPerCard.
      final int _cursorIndexOfMaxUsagesPerCard = 34;
      final int _cursorIndexOfAddressAddition = 35;
      final int _cursorIndexOfAltitude = 36;
      final int _cursorIndexOfCity = 37;
      final int _cursorIndexOfCountry = 38;
      final int _cursorIndexOfLatitude = 39;
      final int _cursorIndexOfLongitude = 40;
      final int _cursorIndexOfPostalCode = 41;
      final int _cursorIndexOfStreet = 42;
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripType _item;
        final String _tmpTripType;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmpTripType = null;
        } else {
          _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        }
        _item = __tripTypeConverter.fromString(_tmpTripType);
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
        final ReductionType _tmpReductionType;
        final String _tmpReductionType_1;
        if (_cursor.isNull(_cursorIndexOfReductionType)) {
          _tmpReductionType_1 = null;
        } else {
          _tmpReductionType_1 = _cursor.getString(_cursorIndexOfReductionType);
        }
        _tmpReductionType = __reductionTypeConverter.fromString(_tmpReductionType_1);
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
        _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
        final EmbeddedResource _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThirdParty) && _cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final boolean _tmpThirdParty;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfThirdParty);
          _tmpThirdParty = _tmp_1 != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContactPartner;
        if (_cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpContactPartner = null;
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
          final Salutation _tmpSalutation;
          final String _tmpSalutation_1;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmpSalutation_1 = null;
          } else {
            _tmpSalutation_1 = _cursor.getString(_cursorIndexOfSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmpSalutation_1);
          _tmpContactPartner = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final PersonGroup _tmpPersonGroupUsage;
        if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroupUsage = null;
        } else {
          _tmpPersonGroupUsage = new PersonGroup();
          final String _tmpPersonGroup;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup = null;
          } else {
            _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          _tmpPersonGroupUsage.setPersonGroup(_tmpPersonGroup);
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          _tmpPersonGroupUsage.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          _tmpPersonGroupUsage.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroupUsage.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroupUsage.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        final Address _tmpAddressUsage;
        if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpAddressUsage = null;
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
          final Country _tmpCountry;
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmpCountry_1);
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
          _tmpAddressUsage = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContactPartner,_tmpPartnerName,_tmpPartnerDescription,_tmpAddressUsage,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroupUsage,_tmpPriority,_tmpLastEdit,_item,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
