package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Room implementation of BenefitDAO. It maps Benefit rows, including their prefixed embedded
 * columns, back into Benefit objects, and converts enum columns with one converter instance per
 * DAO.
 */
public final class BenefitDAO_Impl extends BenefitDAO {
  private final RoomDatabase __db;

  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  /**
   * Returns a LiveData that re-reads the benefit each time the Benefit table is invalidated. It
   * emits null when no row has the given id.
   */
  @Override
  public LiveData<Benefit> getById(final Long benefitId) {
    final String _sql = "SELECT * FROM Benefit WHERE id = ?";
    // The 1 is the number of ? placeholders in the SQL. It must change if parameters are added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "id = NULL" never matches, so the LiveData then always
    // yields null.
    if (benefitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, benefitId);
    }
    // Only the "Benefit" table is observed, so writes to other tables do not re-run the query. The
    // false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit"}, false, new Callable<Benefit>() {
      @Override
      public Benefit call() throws Exception {
        // The same bound statement is re-run on every invalidation. For that reason it is released
        // only in finalize, not after this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter. Renaming a
          // column makes this throw IllegalArgumentException on the first emission, not at compile
          // time.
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
          // Embedded objects use prefixed column names such as banner_, contact_ and address_. The
          // person group columns are unprefixed.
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
          final Benefit _result;
          // Only the first row is read. A missing row gives a null result rather than an
          // exception.
          if(_cursor.moveToFirst()) {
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
              // getFloat narrows the stored REAL to a float, which keeps about seven significant
              // digits. A price of 1234.567 survives, but longer values are rounded.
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
            // The converter also receives null when the column is NULL. What that maps to is up to
            // the converter.
            _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
            final Float _tmpReductionPercentage;
            if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
              _tmpReductionPercentage = null;
            } else {
              _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
            }
            // These int and long columns are read without a null check, so the schema is expected
            // to always hold a value in them.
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
            // The banner is built if any of its three columns is non-NULL. If all are NULL, the
            // banner is null rather than an empty object.
            if (((!_cursor.isNull(_cursorIndexOfUrl))
                || (!_cursor.isNull(_cursorIndexOfMimeType))
                || (!_cursor.isNull(_cursorIndexOfThirdParty)))) {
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
              // Stored as an integer, and any nonzero value means true. For example, with a URL
              // present and thirdParty NULL, the banner is still built and thirdParty is read
              // without a null check.
              final boolean _tmpThirdParty;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
              _tmpThirdParty = _tmp_2 != 0;
              _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
            } else {
              _tmpBanner = null;
            }
            final ContactInfo _tmpContact;
            // Same rule as the banner: the contact exists only if at least one of its five columns
            // is non-NULL.
            if (((!_cursor.isNull(_cursorIndexOfSalutation))
                || (!_cursor.isNull(_cursorIndexOfFirstName))
                || (!_cursor.isNull(_cursorIndexOfLastName))
                || (!_cursor.isNull(_cursorIndexOfEmail))
                || (!_cursor.isNull(_cursorIndexOfPhone)))) {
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
            } else {
              _tmpContact = null;
            }
            final Address _tmpAddress;
            // The address exists if any of its eight columns is non-NULL, so a row with only a
            // latitude still yields an Address with null street and city.
            if (((!_cursor.isNull(_cursorIndexOfStreet))
                || (!_cursor.isNull(_cursorIndexOfAddressAddition))
                || (!_cursor.isNull(_cursorIndexOfPostalCode))
                || (!_cursor.isNull(_cursorIndexOfCity))
                || (!_cursor.isNull(_cursorIndexOfCountry))
                || (!_cursor.isNull(_cursorIndexOfLatitude))
                || (!_cursor.isNull(_cursorIndexOfLongitude))
                || (!_cursor.isNull(_cursorIndexOfAltitude)))) {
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
                // Coordinates also pass through getFloat. For example, 47.1234567 comes back as
                // roughly 47.12346, which limits the stored precision.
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
            } else {
              _tmpAddress = null;
            }
            final PersonGroup _tmpPersonGroup;
            // The person group is built from a no-arg constructor plus setters rather than a
            // constructor. The all-NULL rule still decides whether it exists.
            if (((!_cursor.isNull(_cursorIndexOfPersonGroupName))
                || (!_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized))
                || (!_cursor.isNull(_cursorIndexOfPersonGroup))
                || (!_cursor.isNull(_cursorIndexOfMinAgeIncl))
                || (!_cursor.isNull(_cursorIndexOfMaxAgeExcl)))) {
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
              // The age bounds are read without a null check. Going by the column names, the
              // minimum age is inclusive and the maximum age is exclusive.
              final int _tmpMinAgeIncl;
              _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
              _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
              final int _tmpMaxAgeExcl;
              _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
              _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
            } else {
              _tmpPersonGroup = null;
            }
            // The argument order follows the Benefit constructor, not the column order. For
            // example, maxUsagesPerCardPerDay comes last here but is read right after
            // maxUsagesPerCard.
            _result = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or column lookup throws. The statement
          // itself stays open for the next re-run.
          _cursor.close();
        }
      }

      // The statement is returned to Room's pool only when this callable is garbage-collected.
      // Releasing it earlier would let the pool hand it to another query while this LiveData can
      // still run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
