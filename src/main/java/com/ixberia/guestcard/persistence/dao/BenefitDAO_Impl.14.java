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
 * Benefit data access class. It reads benefit rows, with their embedded resource,
 * contact, address and person group parts, from the database cursor and builds
 * Benefit objects, both for a general search and for the search over favorite benefits.
 */
public final class BenefitDAO_Impl extends BenefitDAO {
  /**
   * The database every query here runs against. Each query checks it first for a suspending
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance per enum column kind. It is reused for every row of both queries.
   */
  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  /**
   * Returns each Benefit whose lowercased partnerName or title contains searchText. A null
   * searchText makes the whole pattern NULL in SQLite, so no row matches and the list is empty. An
   * empty searchText builds '%%', which matches every row whose partnerName or title is not NULL.
   * The result is never null.
   */
  @Override
  public List<Benefit> get(final String searchText) {
    // The same text fills both placeholders. Only the columns pass through LOWER; the bound text
    // is compared as it is given.
    final String _sql = "Select * FROM Benefit WHERE  LOWER(Benefit.partnerName) LIKE '%' || ? ||'%' OR LOWER(Benefit.title) LIKE '%' || ? || '%' ;";
    // The count 2 must equal the number of ? in the SQL. Argument indexes start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Room throws here if this blocking query runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied. null means no cancellation
    // signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * leaves their order to the table definition.
      // A missing column throws here, before any row is read.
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
      final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thirdParty");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_salutation");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
      final int _cursorIndexOfTelephoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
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
      // The list is sized to the row count. With no rows it stays empty, not null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Benefit _item;
        final Long _tmpId;
        // Nullable columns are tested with isNull first. getLong and getFloat would read NULL as
        // 0, which could not be told apart from a stored zero.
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
        // The converter receives null when the column is NULL. Its result goes to Benefit
        // unchanged.
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        // These primitive fields have no NULL check, so a NULL in any of them reads as 0.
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
        // The banner is null only when all three banner columns are NULL. If any one is set, an
        // EmbeddedResource is built with null for the missing text fields.
        if (_cursor.isNull(_cursorIndexOfBannerUrl) && _cursor.isNull(_cursorIndexOfBannerMimeType) && _cursor.isNull(_cursorIndexOfThirdParty)) {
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
          // The flag is stored as an integer. Any non-zero value becomes true; 0 and NULL become
          // false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
          _tmpThirdParty = _tmp_2 != 0;
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContactInfo;
        // Same rule as the banner: the contact is null only when all five contact columns are
        // NULL.
        if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTelephoneNumber)) {
          _tmpContactInfo = null;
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
          final String _tmpTelephoneNumber;
          if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
            _tmpTelephoneNumber = null;
          } else {
            _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
          }
          _tmpContactInfo = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephoneNumber);
        }
        final Address _tmpAddress;
        // The address is null only when all eight address columns are NULL. A row holding just a
        // latitude still gets an Address.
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
            // REAL values are narrowed to float here. Near 47 a float moves in steps of about
            // 0.000004, so any finer stored digits are lost.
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
        // groups, it is filled through setters after the no-argument constructor.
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
          // minAgeIncl and maxAgeExcl read NULL as 0. A group stored with only a name therefore
          // gets 0 for both.
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        // Arguments follow the Benefit constructor, not the column order. Banner and contact come
        // before partnerName, and maxUsagesPerCardPerDay comes last.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContactInfo,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when a read
      // throws. release hands the statement back to Room's shared pool, so it must not be used
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same search as get, but limited to benefits listed in BenefitFavorite. Each favorite row
   * yields one Benefit, so a benefit listed twice comes back twice. A favorite whose benefit row
   * is gone gets NULL for every Benefit column from the LEFT JOIN. The WHERE test is then NULL, so
   * that favorite is dropped.
   */
  @Override
  protected List<Benefit> _getAllFavoriteBenefits(final String searchText) {
    // Columns are listed by name and read by position below. Each index is the column's place in
    // this list, counted from 0: tripType is 0, id is 4, title is 19, address_street is 40.
    // Inserting, removing or moving a column here shifts every later index.
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.minAgeIncl,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay, Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId WHERE LOWER(Benefit.partnerName) LIKE '%' || ? || '%' OR LOWER(Benefit.title) LIKE '%' || ? || '%' ;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Benefit _item;
        final TripType _tmpTripType;
        final String _tmp;
        // Positions come from the SELECT list above and are not looked up by name.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _tmpTripType = __tripTypeConverter.fromString(_tmp);
        final int _tmpMinNights;
        _tmpMinNights = _cursor.getInt(1);
        final Long _tmpValidFrom;
        if (_cursor.isNull(2)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getLong(2);
        }
        final Long _tmpValidTo;
        if (_cursor.isNull(3)) {
          _tmpValidTo = null;
        } else {
          _tmpValidTo = _cursor.getLong(3);
        }
        final Long _tmpId;
        if (_cursor.isNull(4)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(4);
        }
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(5);
        final String _tmpPartnerName;
        if (_cursor.isNull(6)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(6);
        }
        final String _tmpPartnerDescription;
        if (_cursor.isNull(7)) {
          _tmpPartnerDescription = null;
        } else {
          _tmpPartnerDescription = _cursor.getString(7);
        }
        final Float _tmpPriceReduced;
        if (_cursor.isNull(8)) {
          _tmpPriceReduced = null;
        } else {
          _tmpPriceReduced = _cursor.getFloat(8);
        }
        // Indexes 9 to 11 are skipped here and read later with the banner.
        final Long _tmpShowTo;
        if (_cursor.isNull(12)) {
          _tmpShowTo = null;
        } else {
          _tmpShowTo = _cursor.getLong(12);
        }
        final Long _tmpShowFrom;
        if (_cursor.isNull(13)) {
          _tmpShowFrom = null;
        } else {
          _tmpShowFrom = _cursor.getLong(13);
        }
        final String _tmpTitle;
        if (_cursor.isNull(19)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(19);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(20);
        final ReductionType _tmpReductionType;
        final String _tmp_1;
        if (_cursor.isNull(21)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(21);
        }
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp_1);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(22)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(22);
        }
        final Float _tmpPriceNormal;
        if (_cursor.isNull(23)) {
          _tmpPriceNormal = null;
        } else {
          _tmpPriceNormal = _cursor.getFloat(23);
        }
        final long _tmpLastEdit;
        _tmpLastEdit = _cursor.getLong(24);
        final String _tmpDescription;
        if (_cursor.isNull(25)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(25);
        }
        final int _tmpMaxUsagesPerCardPerDay;
        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(31);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(32);
        final EmbeddedResource _tmpBanner;
        // Here banner_thirdParty is at 10 and banner_mimeType at 11. That is the reverse of their
        // order in the name lookup in get.
        if (_cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(9)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(9);
          }
          final boolean _tmpThirdParty;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(10);
          _tmpThirdParty = _tmp_2 != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(11)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(11);
          }
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContactInfo;
        // Positions 14 to 18 hold contact lastName, firstName, phone, email and salutation, in
        // that order. They are read in that order and rearranged for the ContactInfo constructor.
        if (_cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18)) {
          _tmpContactInfo = null;
        } else {
          final String _tmpLastName;
          if (_cursor.isNull(14)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(14);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(15)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(15);
          }
          final String _tmpTelephoneNumber;
          if (_cursor.isNull(16)) {
            _tmpTelephoneNumber = null;
          } else {
            _tmpTelephoneNumber = _cursor.getString(16);
          }
          final String _tmpEmail;
          if (_cursor.isNull(17)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(17);
          }
          final Salutation _tmpSalutation;
          final String _tmp_3;
          if (_cursor.isNull(18)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(18);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmp_3);
          _tmpContactInfo = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpTelephoneNumber);
        }
        final PersonGroup _tmpPersonGroup;
        // Positions 26 to 30 hold personGroup, personGroupName, personGroupNameLocalized,
        // minAgeIncl and maxAgeExcl.
        if (_cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30)) {
          _tmpPersonGroup = null;
        } else {
          _tmpPersonGroup = new PersonGroup();
          final String _tmpPersonGroup_1;
          if (_cursor.isNull(26)) {
            _tmpPersonGroup_1 = null;
          } else {
            _tmpPersonGroup_1 = _cursor.getString(26);
          }
          _tmpPersonGroup.setPersonGroup(_tmpPersonGroup_1);
          final String _tmpPersonGroupName;
          if (_cursor.isNull(27)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(27);
          }
          _tmpPersonGroup.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(28)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(28);
          }
          _tmpPersonGroup.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(29);
          _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(30);
          _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        final Address _tmpAddress;
        // Positions 33 to 40 hold the address columns in alphabetical order of their names. The
        // range starts with address_addressAddition and ends with address_street.
        if (_cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40)) {
          _tmpAddress = null;
        } else {
          final String _tmpAddressAddition;
          if (_cursor.isNull(33)) {
            _tmpAddressAddition = null;
          } else {
            _tmpAddressAddition = _cursor.getString(33);
          }
          final Float _tmpAltitude;
          if (_cursor.isNull(34)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getFloat(34);
          }
          final String _tmpCity;
          if (_cursor.isNull(35)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(35);
          }
          final Country _tmpCountry;
          final String _tmp_4;
          if (_cursor.isNull(36)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(36);
          }
          _tmpCountry = __countryConverter.fromString(_tmp_4);
          final Float _tmpLatitude;
          if (_cursor.isNull(37)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getFloat(37);
          }
          final Float _tmpLongitude;
          if (_cursor.isNull(38)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getFloat(38);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(39)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(39);
          }
          final String _tmpStreet;
          if (_cursor.isNull(40)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(40);
          }
          _tmpAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        // The same constructor call as in get. The order of the reads above does not matter here;
        // only this argument order does.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContactInfo,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same release rule as in get: close the cursor first, then hand the statement back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

}
