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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the Benefit entity
 *
 */
public final class BenefitDAO_Impl extends BenefitDAO {

    private final RoomDatabase __db;

    /**
     * Each converter is created once per DAO and reused by every query run, including runs on the
     * LiveData's background thread.
     */
    private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

    private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

    private final SalutationConverter __salutationConverter = new SalutationConverter();

    private final CountryConverter __countryConverter = new CountryConverter();

    /**
     * This returns all benefits as LiveData, which re-queries whenever the Benefit table changes.
     */
    @Override
    public LiveData<List<Benefit>> getAll() {
        // Rows are ordered by partnerName and then title, both ascending. SQLite sorts NULL before
        // any text in ascending order, so benefits without a partner name come first.
        final String _sql = "SELECT * FROM Benefit ORDER BY partnerName ASC, title ASC";
        // The statement is acquired once and reused on every re-run of the query below. It is
        // released only in finalize(), so it lives as long as the Callable that holds it. Zero is
        // the bind-argument count, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData re-runs call() whenever the invalidation tracker reports a write to the
        // Benefit table. Observers then receive a freshly built list each time. The false flag
        // means the query is not wrapped in a transaction. A query that read other tables would
        // need those names in this array too, or their changes would not refresh it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit"}, false, new Callable<List<Benefit>>() {
            @Override
            public List<Benefit> call() throws Exception {
                // The cursor is not copied, so rows are read straight from the query result. Null
                // means no cancellation signal, so the query cannot be cancelled once started.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run, not once per row.
                    // getColumnIndexOrThrow throws if a name is absent, so a renamed column fails
                    // on the first query instead of reading the wrong field.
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
                    // Embedded fields are stored under prefixed column names (banner_, contact_,
                    // address_). These strings must match those prefixes exactly.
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
                    // The list is sized to the row count up front. An empty table yields an empty
                    // list, never null.
                    final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Benefit _item;
                        final Long _tmpId;
                        // Nullable columns are tested with isNull first because getLong, getFloat
                        // and getString would otherwise turn NULL into 0 or lose it. For example,
                        // a NULL showFrom stays null instead of becoming 0.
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
                            // SQLite keeps REAL values as 8-byte doubles, and getFloat narrows
                            // them. Prices, the percentage and the coordinates can therefore lose
                            // precision compared with the stored value.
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
                        // The converter is called even when the column is NULL, so it receives
                        // null and decides the resulting ReductionType itself.
                        _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
                        final Float _tmpReductionPercentage;
                        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
                            _tmpReductionPercentage = null;
                        } else {
                            _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
                        }
                        // These int and long columns are read without isNull checks. A NULL in
                        // minNights, maxUsagesPerCard, maxUsagesPerCardPerDay, priority, lastEdit
                        // or contingent therefore arrives as 0, not null.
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
                        // As with reductionType, a NULL tripType column is passed to the converter
                        // as null.
                        _tmpTripType = __tripTypeConverter.fromString(_tmp_1);
                        final int _tmpContingent;
                        _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
                        final EmbeddedResource _tmpBanner;
                        // The banner is null only when all three banner_ columns are NULL. If any
                        // one of them holds a value, an EmbeddedResource is built and the other
                        // fields stay nullable.
                        final boolean _tmpBanner_isNull = _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfThirdParty);
                        if (!_tmpBanner_isNull) {
                            String _tmpUrl;
                            if (_cursor.isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            }
                            String _tmpMimeType;
                            if (_cursor.isNull(_cursorIndexOfMimeType)) {
                                _tmpMimeType = null;
                            } else {
                                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                            }
                            final boolean _tmpThirdParty;
                            final int _tmp_2;
                            // thirdParty is read with getInt and no null check, so a NULL here
                            // becomes 0 and therefore false.
                            _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
                            _tmpThirdParty = _tmp_2 != 0;
                            _tmpBanner = new com.ixberia.guestcard.model.resources.EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
                        }  else  {
                            _tmpBanner = null;
                        }
                        final ContactInfo _tmpContact;
                        // The contact is null only when all five contact_ columns are NULL. One
                        // filled column, such as an email alone, is enough to create a
                        // ContactInfo.
                        final boolean _tmpContact_isNull = _cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone);
                        if (!_tmpContact_isNull) {
                            final Salutation _tmpSalutation;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfSalutation)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfSalutation);
                            }
                            // The salutation converter likewise receives null for a NULL column.
                            _tmpSalutation = __salutationConverter.fromString(_tmp_3);
                            String _tmpFirstName;
                            if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                _tmpFirstName = null;
                            } else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            }
                            String _tmpLastName;
                            if (_cursor.isNull(_cursorIndexOfLastName)) {
                                _tmpLastName = null;
                            } else {
                                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            }
                            String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            }
                            String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                            }
                            _tmpContact = new com.ixberia.guestcard.model.misc.ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
                        }  else  {
                            _tmpContact = null;
                        }
                        final Address _tmpAddress;
                        // The address is null only when all eight address_ columns are NULL. A row
                        // with only coordinates still gets an Address, with null street, postal
                        // code and city.
                        final boolean _tmpAddress_isNull = _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude);
                        if (!_tmpAddress_isNull) {
                            String _tmpStreet;
                            if (_cursor.isNull(_cursorIndexOfStreet)) {
                                _tmpStreet = null;
                            } else {
                                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                            }
                            String _tmpAddressAddition;
                            if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
                                _tmpAddressAddition = null;
                            } else {
                                _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
                            }
                            String _tmpPostalCode;
                            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                                _tmpPostalCode = null;
                            } else {
                                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                            }
                            String _tmpCity;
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
                            // The country converter receives null when address_country is NULL.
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
                            _tmpAddress = new com.ixberia.guestcard.model.misc.Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
                        }  else  {
                            _tmpAddress = null;
                        }
                        final PersonGroup _tmpPerson;
                        // The person group is null only when all five of its columns are NULL.
                        // Unlike the other embedded objects, it is filled through setters after a
                        // no-argument constructor.
                        final boolean _tmpPerson_isNull = _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl);
                        if (!_tmpPerson_isNull) {
                            _tmpPerson = new PersonGroup();
                            String _tmpPersonGroupName;
                            if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
                                _tmpPersonGroupName = null;
                            } else {
                                _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
                            }
                            _tmpPerson.setPersonGroupName(_tmpPersonGroupName);
                            String _tmpPersonGroupNameLocalized;
                            if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
                                _tmpPersonGroupNameLocalized = null;
                            } else {
                                _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
                            }
                            _tmpPerson.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
                            String _tmpPersonGroup;
                            if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
                                _tmpPersonGroup = null;
                            } else {
                                _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
                            }
                            _tmpPerson.setPersonGroup(_tmpPersonGroup);
                            final int _tmpMinAgeIncl;
                            // minAgeIncl and maxAgeExcl are read without a null check. Once the
                            // group exists, a NULL in either column becomes 0.
                            _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
                            _tmpPerson.setMinAgeIncl(_tmpMinAgeIncl);
                            final int _tmpMaxAgeExcl;
                            _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
                            _tmpPerson.setMaxAgeExcl(_tmpMaxAgeExcl);
                        }  else  {
                            _tmpPerson = null;
                        }
                        // The argument order follows the Benefit constructor, not the column
                        // order. Banner and contact come after description, address after
                        // partnerDescription, person after maxUsagesPerCard, and
                        // maxUsagesPerCardPerDay last. Several of these are plain ints, so
                        // swapping two of them would still compile but would silently mix up the
                        // values.
                        _item = new com.ixberia.guestcard.model.benefit.Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPerson,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, even when a converter or a constructor
                    // throws partway through a row. The exception itself propagates out of call().
                    _cursor.close();
                }
            }

            // This returns the pooled statement to Room once the Callable is garbage-collected.
            // Releasing it at the end of call() instead would break every later re-run the
            // LiveData triggers.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
