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

/**
 * Reads Benefit rows into model objects. Columns prefixed banner_, contact_ and address_, plus the
 * person-group columns, are folded into embedded objects, or into null when all their columns are
 * null.
 */
public final class BenefitDAO_Impl extends BenefitDAO {
  /**
   * One instance of each converter is kept and reused for every row and call.
   */
  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  private final RoomDatabase __db;

  @Override
  public List<Benefit> _getAllWithMinNightsBetween(final int minStartIncl, final int minEndExcl) {
    // Rows match the half-open range minStartIncl <= minNights < minEndExcl, so arguments 3 and 7
    // return benefits needing 3, 4, 5 or 6 nights. Equal bounds, or a start above the end, give an
    // empty list. Rows are sorted by partner name, then title; SQLite sorts NULLs first in
    // ascending order.
    final String _sql = "SELECT * from Benefit WHERE minNights >= ? AND minNights < ? ORDER BY partnerName ASC, title ASC";
    // The statement comes from a shared pool, and its argument count must match the two
    // placeholders. It is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow placeholder order: the inclusive lower bound first,
    // then the exclusive upper bound.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minStartIncl);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minEndExcl);
    // Fails fast if this blocking query runs inside a suspending transaction, where it could wait
    // on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, before the loop. A renamed or dropped column throws
      // IllegalArgumentException here instead of reading a wrong column. Embedded fields are
      // looked up under their prefixed names: banner_, contact_ and address_.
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
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressAddition");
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
      // Sized from the row count, so an empty result returns an empty list, never null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Benefit _item;
        final Long _tmpId;
        // Nullable columns are checked with isNull first, because getLong, getFloat and getInt
        // return 0 for NULL. The boxed types keep "absent" distinct from a stored zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The id is boxed, so a NULL id stays null on the resulting Benefit.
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
          // SQLite holds REAL values as 8-byte doubles, and getFloat narrows them. Prices,
          // percentages and coordinates therefore lose precision beyond float range.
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
        // The converter is called even when the column is NULL and receives null. What a null or
        // unknown string becomes is decided by the converter alone.
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        final int _tmpMinNights;
        // Non-null primitive columns are read without an isNull check. A NULL here becomes 0, so a
        // missing minNights, usage limit, priority or contingent reads as 0 rather than failing.
        _tmpMinNights = _cursor.getInt(_cursorIndexOfMinNights);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
        final int _tmpMaxUsagesPerCardPerDay;
        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final long _tmpLastEdit;
        // lastEdit is a primitive long, so a NULL reads as 0.
        _tmpLastEdit = _cursor.getLong(_cursorIndexOfLastEdit);
        final TripType _tmpTripType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTripType);
        }
        // As with the reduction type, a NULL trip type column is passed on to the converter as
        // null.
        _tmpTripType = __tripTypeConverter.fromString(_tmp_1);
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
        final EmbeddedResource _tmpBanner;
        // An embedded object stays null only when all of its columns are null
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
          final int _tmp_2;
          // Booleans are stored as integers: any non-zero value means true. A NULL thirdParty
          // reads as 0, so a banner with only a URL or MIME type set gets thirdParty false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfBannerThirdParty);
          _tmpThirdParty = _tmp_2 != 0;
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact's salutation column counts toward this check even though it is converted. A
        // row with only a salutation still produces a ContactInfo.
        if (_cursor.isNull(_cursorIndexOfContactSalutation) && _cursor.isNull(_cursorIndexOfContactFirstName) && _cursor.isNull(_cursorIndexOfContactLastName) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfContactPhone)) {
          _tmpContact = null;
        } else {
          final Salutation _tmpSalutation;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfContactSalutation)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfContactSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmp_3);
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
        final Address _tmpLocation;
        // A location is built as soon as any one of these eight columns is non-null. A row holding
        // only a latitude yields an Address whose other fields are null.
        if (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry) && _cursor.isNull(_cursorIndexOfAddressLatitude) && _cursor.isNull(_cursorIndexOfAddressLongitude) && _cursor.isNull(_cursorIndexOfAddressAltitude)) {
          _tmpLocation = null;
        } else {
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
          }
          final String _tmpAddressAddition;
          if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
            _tmpAddressAddition = null;
          } else {
            _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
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
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfAddressCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmp_4);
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
          _tmpLocation = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        final PersonGroup _tmpPersonGroup;
        if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroup = null;
        } else {
          // PersonGroup is filled through setters after a no-argument constructor, unlike the
          // other embedded types, which take all values in their constructors.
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
          // The ages are ints, so once any person-group column is non-null, a NULL minAgeIncl or
          // maxAgeExcl becomes 0.
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        // Constructor arguments are positional and follow neither the column order nor the read
        // order. Banner, contact and location come before partnerName, and maxUsagesPerCardPerDay
        // comes last. Reordering the Benefit constructor parameters must be mirrored here, or
        // same-typed values will silently swap.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpLocation,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception thrown while mapping, so the cursor never stays open.
      // The pooled statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
