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
 * Room DAO that maps favorite benefits into Benefit objects by reading cursor columns by position,
 * so every index below is tied to the column order of its SELECT. The converters turn the stored
 * text of enum columns back into enum values.
 */
public final class BenefitDAO_Impl extends BenefitDAO {
  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  private final RoomDatabase __db;

  /**
   * Returns favorites whose minNights lies in the half-open range [minStartIncl, minEndExcl) and
   * whose partner name or title contains searchText. For example, 1 and 4 match 1, 2 or 3 nights
   * but not 4.
   */
  @Override
  public List<Benefit> _getAllFavoriteBenefitsWithMinNightsBetween(final int minStartIncl,
      final int minEndExcl, final String searchText) {
    // The WHERE on Benefit's minNights drops favorites with no matching Benefit row, because a
    // NULL minNights never satisfies >=. The LEFT JOIN therefore returns only matched rows. Only
    // the columns are lowercased, so searchText must already be lowercase to match; "spa" becomes
    // the pattern '%spa%'. A '%' or '_' inside searchText acts as a LIKE wildcard.
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.personGroupNameLocalized, Benefit.minAgeIncl,Benefit.maxUsagesPerCardPerDay,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay, Benefit.maxUsagesPerCard,Benefit.maxUsagesPerCardPerDay, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId WHERE minNights >= ? AND minNights < ? AND ( LOWER(Benefit.partnerName) LIKE '%' || ? || '%' OR LOWER(Benefit.title) LIKE '%' || ? || '%');";
    // Must equal the number of '?' placeholders in _sql. searchText fills two of them, one for
    // each LIKE.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minStartIncl);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minEndExcl);
    _argIndex = 3;
    // A null searchText makes '%' || NULL || '%' NULL, so neither LIKE is true and the query
    // returns no rows.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Room check that this blocking query is not run inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed, so it must be closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount() sizes the list to the row count, so no resizing happens while rows are added.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Benefit _item;
        final Long _tmpShowFrom;
        // Nullable time and id columns go to Long so that SQL NULL stays null rather than 0.
        _tmpShowFrom = _cursor.isNull(13) ? null : _cursor.getLong(13);
        final Long _tmpShowTo;
        _tmpShowTo = _cursor.isNull(12) ? null : _cursor.getLong(12);
        final Long _tmpValidTo;
        _tmpValidTo = _cursor.isNull(3) ? null : _cursor.getLong(3);
        final Long _tmpValidFrom;
        _tmpValidFrom = _cursor.isNull(2) ? null : _cursor.getLong(2);
        final Long _tmpId;
        _tmpId = _cursor.isNull(4) ? null : _cursor.getLong(4);
        final String _tmpTitle;
        if (_cursor.isNull(19)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(19);
        }
        final String _tmpDescription;
        if (_cursor.isNull(25)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(25);
        }
        // Embedded groups are built this way: null only when every column of the group is NULL,
        // otherwise created even if some fields are null.
        final EmbeddedResource _tmpBanner;
        if (_cursor.isNull(9)
            && _cursor.isNull(10)
            && _cursor.isNull(11)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(9)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(9);
          }
          final boolean _tmpThirdParty;
          final int _tmp;
          // Read with getInt even when NULL, so a partly filled banner with a NULL
          // banner_thirdParty gets thirdParty false.
          _tmp = _cursor.getInt(10);
          _tmpThirdParty = _tmp != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(11)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(11);
          }
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        if (_cursor.isNull(14)
            && _cursor.isNull(15)
            && _cursor.isNull(16)
            && _cursor.isNull(17)
            && _cursor.isNull(18)) {
          _tmpContact = null;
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
          final String _tmpContactNumber;
          if (_cursor.isNull(16)) {
            _tmpContactNumber = null;
          } else {
            _tmpContactNumber = _cursor.getString(16);
          }
          final String _tmpEmail;
          if (_cursor.isNull(17)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(17);
          }
          final Salutation _tmpSalutation;
          final String _tmp_1;
          if (_cursor.isNull(18)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(18);
          }
          // The converter receives null when contact_salutation is NULL.
          _tmpSalutation = __salutationConverter.fromString(_tmp_1);
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpContactNumber);
        }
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
        final Address _tmpAddress;
        // Address columns sit at 36..43 here because this SELECT lists some columns more than
        // once. The two-argument overload reads them at 33..40.
        if (_cursor.isNull(36)
            && _cursor.isNull(37)
            && _cursor.isNull(38)
            && _cursor.isNull(39)
            && _cursor.isNull(40)
            && _cursor.isNull(41)
            && _cursor.isNull(42)
            && _cursor.isNull(43)) {
          _tmpAddress = null;
        } else {
          final String _tmpAddressAddition;
          if (_cursor.isNull(36)) {
            _tmpAddressAddition = null;
          } else {
            _tmpAddressAddition = _cursor.getString(36);
          }
          final Float _tmpAltitude;
          if (_cursor.isNull(37)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getFloat(37);
          }
          final String _tmpCity;
          if (_cursor.isNull(38)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(38);
          }
          final Country _tmpCountry;
          final String _tmp_2;
          if (_cursor.isNull(39)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(39);
          }
          _tmpCountry = __countryConverter.fromString(_tmp_2);
          final Float _tmpLatitude;
          if (_cursor.isNull(40)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getFloat(40);
          }
          final Float _tmpLongitude;
          if (_cursor.isNull(41)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getFloat(41);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(42)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(42);
          }
          final String _tmpStreet;
          if (_cursor.isNull(43)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(43);
          }
          // Address takes street first, though its columns are read in SELECT order.
          _tmpAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        final Float _tmpPriceNormal;
        if (_cursor.isNull(23)) {
          _tmpPriceNormal = null;
        } else {
          _tmpPriceNormal = _cursor.getFloat(23);
        }
        final Float _tmpPriceReduced;
        if (_cursor.isNull(8)) {
          _tmpPriceReduced = null;
        } else {
          _tmpPriceReduced = _cursor.getFloat(8);
        }
        final ReductionType _tmpReductionType;
        final String _tmp_3;
        if (_cursor.isNull(21)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(21);
        }
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp_3);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(22)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(22);
        }
        // priority and lastEdit are primitives, so a NULL in either column is read as 0.
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(20);
        final long _tmpLastEdit;
        _tmpLastEdit = _cursor.getLong(24);
        final PersonGroup _tmpPersonGroup;
        if (_cursor.isNull(26)
            && _cursor.isNull(27)
            && _cursor.isNull(28)
            && _cursor.isNull(28)
            && _cursor.isNull(30)
            && _cursor.isNull(32)) {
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
          _tmpPersonGroup.setPersonGroupNameLocalized(_cursor.isNull(28) ? null : _cursor.getString(28));
          // Ages are read with getInt, so a NULL age becomes 0 inside a non-null PersonGroup.
          _tmpPersonGroup.setMinAgeIncl(_cursor.getInt(30));
          _tmpPersonGroup.setMaxAgeExcl(_cursor.getInt(32));
        }
        final TripType _tmpTripType;
        final String _tmp_4;
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        _tmpTripType = __tripTypeConverter.fromString(_tmp_4);
        final int _tmpMinNights;
        // A primitive is safe here, since the WHERE clause already excludes rows whose minNights
        // is NULL.
        _tmpMinNights = _cursor.getInt(1);
        final int _tmpMaxUsagePerPerson;
        _tmpMaxUsagePerPerson = _cursor.getInt(31);
        final int _tmpMaxUsagePerCard;
        _tmpMaxUsagePerCard = _cursor.getInt(34);
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(5);
        final int _tmpMaxUsagePerCardPerDay;
        _tmpMaxUsagePerCardPerDay = _cursor.getInt(31);
        // Arguments are positional and must follow the Benefit constructor order, not the column
        // order.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagePerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagePerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same result as the overload above without the text filter: all favorites with minStartIncl <=
   * minNights < minEndExcl.
   */
  @Override
  public List<Benefit> _getAllFavoriteBenefitsWithMinNightsBetween(final int minStartIncl,
      final int minEndExcl) {
    // Each column appears once, so the person-group ages are at 29 and 30, the usage limits at 31
    // and 32, and the address at 33..40. Reordering this list means updating every getX index
    // below.
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.minAgeIncl,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay, Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId WHERE minNights >= ? AND minNights < ?;";
    // Must match the two '?' placeholders for the minNights bounds.
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minStartIncl);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minEndExcl);
    // Room check that this blocking query is not run inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Benefit _item;
        final Long _tmpShowFrom;
        _tmpShowFrom = _cursor.isNull(13) ? null : _cursor.getLong(13);
        final Long _tmpShowTo;
        _tmpShowTo = _cursor.isNull(12) ? null : _cursor.getLong(12);
        final Long _tmpValidTo;
        _tmpValidTo = _cursor.isNull(3) ? null : _cursor.getLong(3);
        final Long _tmpValidFrom;
        _tmpValidFrom = _cursor.isNull(2) ? null : _cursor.getLong(2);
        final Long _tmpId;
        _tmpId = _cursor.isNull(4) ? null : _cursor.getLong(4);
        final String _tmpTitle;
        if (_cursor.isNull(19)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(19);
        }
        final String _tmpDescription;
        if (_cursor.isNull(25)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(25);
        }
        // The banner is null only if url, thirdParty and mimeType are all NULL. A NULL thirdParty
        // alone is read as false.
        final EmbeddedResource _tmpBanner;
        if (_cursor.isNull(9)
            && _cursor.isNull(10)
            && _cursor.isNull(11)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(9)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(9);
          }
          final boolean _tmpThirdParty;
          final int _tmp;
          _tmp = _cursor.getInt(10);
          _tmpThirdParty = _tmp != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(11)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(11);
          }
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        if (_cursor.isNull(14)
            && _cursor.isNull(15)
            && _cursor.isNull(16)
            && _cursor.isNull(17)
            && _cursor.isNull(18)) {
          _tmpContact = null;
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
          final String _tmpContactNumber;
          if (_cursor.isNull(16)) {
            _tmpContactNumber = null;
          } else {
            _tmpContactNumber = _cursor.getString(16);
          }
          final String _tmpEmail;
          if (_cursor.isNull(17)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(17);
          }
          final Salutation _tmpSalutation;
          final String _tmp_1;
          if (_cursor.isNull(18)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(18);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmp_1);
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpContactNumber);
        }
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
        // The address is null only when all eight address columns are NULL.
        final Address _tmpAddress;
        if (_cursor.isNull(33)
            && _cursor.isNull(34)
            && _cursor.isNull(35)
            && _cursor.isNull(36)
            && _cursor.isNull(37)
            && _cursor.isNull(38)
            && _cursor.isNull(39)
            && _cursor.isNull(40)) {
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
          final String _tmp_2;
          if (_cursor.isNull(36)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(36);
          }
          _tmpCountry = __countryConverter.fromString(_tmp_2);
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
        final Float _tmpPriceNormal;
        if (_cursor.isNull(23)) {
          _tmpPriceNormal = null;
        } else {
          _tmpPriceNormal = _cursor.getFloat(23);
        }
        final Float _tmpPriceReduced;
        if (_cursor.isNull(8)) {
          _tmpPriceReduced = null;
        } else {
          _tmpPriceReduced = _cursor.getFloat(8);
        }
        final ReductionType _tmpReductionType;
        final String _tmp_3;
        if (_cursor.isNull(21)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(21);
        }
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp_3);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(22)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(22);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(20);
        final long _tmpLastEdit;
        _tmpLastEdit = _cursor.getLong(24);
        // The person group is null only when all five of its columns are NULL. NULL ages inside a
        // non-null group are read as 0.
        final PersonGroup _tmpPersonGroup;
        if (_cursor.isNull(26)
            && _cursor.isNull(27)
            && _cursor.isNull(28)
            && _cursor.isNull(29)
            && _cursor.isNull(30)) {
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
          _tmpPersonGroup.setMinAgeIncl(_cursor.getInt(29));
          _tmpPersonGroup.setMaxAgeExcl(_cursor.getInt(30));
        }
        final TripType _tmpTripType;
        final String _tmp_4;
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        _tmpTripType = __tripTypeConverter.fromString(_tmp_4);
        final int _tmpMinNights;
        _tmpMinNights = _cursor.getInt(1);
        // Index 32 is maxUsagesPerCard and index 31 is maxUsagesPerCardPerDay in this SELECT.
        final int _tmpMaxUsagePerCard;
        _tmpMaxUsagePerCard = _cursor.getInt(32);
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(5);
        final int _tmpMaxUsagePerCardPerDay;
        _tmpMaxUsagePerCardPerDay = _cursor.getInt(31);
        // Arguments are positional and must follow the Benefit constructor order, not the column
        // order.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagePerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagePerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
