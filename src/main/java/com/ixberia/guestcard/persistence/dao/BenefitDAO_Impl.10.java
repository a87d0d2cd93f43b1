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
 * Data access for Benefit rows. Enum columns are stored as strings and mapped through the
 * converter fields below. The embedded banner, contact, address and person group objects are
 * spread over prefixed columns and rebuilt per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BenefitDAO_Impl extends BenefitDAO {
    private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

    private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

    private final SalutationConverter __salutationConverter = new SalutationConverter();

    private final CountryConverter __countryConverter = new CountryConverter();

    // Database that every query in this class runs against; also supplies the invalidation tracker
    // that drives the LiveData query.
    private final RoomDatabase __db;


    // Returns the benefits visible and valid at timestampNow for the given stay length, trip type
    // and age, sorted by partner name, then title. Both time windows and the age range are
    // half-open: the lower bound is inclusive and the upper bound exclusive. For example, with
    // showFrom = 100 and showTo = 200, a timestamp of 100 matches and 200 does not. With
    // minAgeIncl = 6 and maxAgeExcl = 15, age 6 matches and age 15 does not.
    @Override
    public List<Benefit> getAllForCard(long timestampNow, int durationOfStayNights,
                                       TripType tripType, int personAge) {
        // A row with tripType 'ALL' matches any requested trip type. minNights must not exceed the
        // stay, so minNights = 3 matches a 3-night stay but not a 2-night one. A NULL in any
        // compared column makes its condition unknown, and such rows are never returned.
        final String _sql = "SELECT * FROM Benefit WHERE Benefit.showFrom <= ? AND "
                + "Benefit.showTo > ? AND Benefit.validFrom <= ? AND Benefit.validTo > ? "
                + "AND (tripType = 'ALL' OR tripType = ?) AND Benefit.minNights <= ? AND "
                + "(Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?) ORDER BY partnerName ASC, title ASC";
        // The count passed here must equal the number of '?' placeholders in _sql. The statement
        // comes from a shared pool and is handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        // Placeholders are numbered from 1. timestampNow fills all four window checks, and
        // personAge fills both age bounds.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestampNow);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestampNow);
        _argIndex = 3;
        _statement.bindLong(_argIndex, timestampNow);
        _argIndex = 4;
        _statement.bindLong(_argIndex, timestampNow);
        _argIndex = 5;
        // If the converter yields null, NULL is bound. In SQL, "tripType = NULL" is never true, so
        // only 'ALL' rows can then match.
        final String _tmp = __tripTypeConverter.toString(tripType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 6;
        _statement.bindLong(_argIndex, durationOfStayNights);
        _argIndex = 7;
        _statement.bindLong(_argIndex, personAge);
        _argIndex = 8;
        _statement.bindLong(_argIndex, personAge);
        // Runs the blocking query only after checking that this thread is not inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly rather than copied first, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Because the query uses SELECT *, columns are found by name. Any column missing from
            // the table throws here, before rows are read. Embedded objects use the prefixes
            // banner_, contact_ and address_.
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
            // Sized to the row count, so the list does not grow while filling.
            final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable columns are checked with isNull first. The primitive getters return 0
                // for NULL, which would otherwise be indistinguishable from a stored 0.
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
                // The converter receives null when the column is NULL.
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfReductionType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfReductionType);
                }
                final ReductionType _tmpReductionType;
                _tmpReductionType = __reductionTypeConverter.fromString(_tmp_1);
                final Float _tmpReductionPercentage;
                if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
                    _tmpReductionPercentage = null;
                } else {
                    _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
                }
                // Read without a null check, so a NULL here becomes 0.
                final int _tmpMinNights;
                _tmpMinNights = _cursor.getInt(_cursorIndexOfMinNights);
                final int _tmpMaxUsagesPerCard;
                _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
                final int _tmpMaxUsagesPerCardPerDay;
                _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                // lastEdit is read as a primitive long, so NULL becomes 0.
                final long _tmpLastEdit;
                _tmpLastEdit = _cursor.getLong(_cursorIndexOfLastEdit);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTripType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTripType);
                }
                final TripType _tmpTripType;
                _tmpTripType = __tripTypeConverter.fromString(_tmp_2);
                final int _tmpContingent;
                _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
                final EmbeddedResource _tmpBanner;
                // The banner is null only when all three banner columns are NULL. If any one is
                // set, an object is built with null for the missing strings.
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
                    // thirdParty is stored as an integer. Any nonzero value means true, and NULL
                    // reads as 0, which gives false.
                    final boolean _tmpThirdParty;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfThirdParty);
                    _tmpThirdParty = _tmp_3 != 0;
                    _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
                }
                final ContactInfo _tmpContact;
                // The contact is null only when all five contact columns are NULL. Otherwise each
                // missing field is passed as null.
                if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpContact = null;
                } else {
                    final Salutation _tmpSalutation;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfSalutation)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfSalutation);
                    }
                    // A NULL salutation column reaches the converter as null.
                    _tmpSalutation = __salutationConverter.fromString(_tmp_4);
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
                // The address is null only when all eight address columns are NULL. A row holding
                // only coordinates still produces an Address.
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
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfCountry);
                    }
                    // A NULL country column reaches the converter as null.
                    _tmpCountry = __countryConverter.fromString(_tmp_5);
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
                // The WHERE clause excludes rows with NULL minAgeIncl or maxAgeExcl, so this
                // branch is never taken for this query. Every returned Benefit has a PersonGroup.
                if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
                    _tmpPersonGroup = null;
                } else {
                    // PersonGroup is filled through setters, not a constructor, field by field
                    // below.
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
                    final String _tmpPersonGroup1;
                    if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
                        _tmpPersonGroup1 = null;
                    } else {
                        _tmpPersonGroup1 = _cursor.getString(_cursorIndexOfPersonGroup);
                    }
                    _tmpPersonGroup.setPersonGroup(_tmpPersonGroup1);
                    final int _tmpMinAgeIncl;
                    // Both age bounds are read as primitives; NULL would become 0, but the filter
                    // above already rules that out.
                    _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
                    _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
                    final int _tmpMaxAgeExcl;
                    _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
                    _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
                }
                // Constructor argument order differs from column order: banner and contact come
                // before partner fields, person group sits between max usages and priority, and
                // maxUsagesPerCardPerDay is last. Keep this order in step with the Benefit
                // constructor.
                _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
            }
            // An empty result gives an empty list, never null.
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled statement is
            // returned on every path.
            _cursor.close();
            _statement.release();
        }
    }
    // Observes the benefits joined to the current user's card activations, filtered by age and
    // trip type. The query reruns whenever Benefit, CardActivation or CardHolder changes.
    @Override
    public LiveData<List<Benefit>> getAllBenefitsForCurrentUser(long timeNow, int personAge) {
        // The column list is explicit, and its order fixes the numeric column indexes used below.
        // Reordering, adding or removing a column here means updating those indexes.
        final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, "
                + "Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, "
                + "Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, "
                + "Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, "
                + "Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, "
                + "Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, "
                + "Benefit.title, Benefit.priority, Benefit.reductionType, "
                + "Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, "
                + "Benefit.description, Benefit.personGroup, Benefit.personGroupName,"
                + "Benefit.personGroupNameLocalized,Benefit.maxAgeExcl,Benefit.minAgeIncl, "
                + "Benefit.maxUsagesPerCard,Benefit.maxUsagesPerCardPerDay, "
                + "Benefit.address_addressAddition, Benefit.address_altitude, "
                + "Benefit.address_city, Benefit.address_country, Benefit.address_latitude, "
                + "Benefit.address_longitude, Benefit.address_postalCode, "
                + "Benefit.address_street "
                + "FROM Benefit, CardActivation, CardHolder WHERE CardHolder.currentUser = 1 AND"
                + " CardActivation.cardId = CardHolder.id AND CardActivation.validFrom >= ? AND "
                + "CardActivation.validTo < ? AND Benefit.minNights >= CardActivation.nights AND "
                + "(Benefit.tripType = 'ALL' OR Benefit.tripType = CardActivation.tripType)AND "
                + "(Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?);";
        // Four placeholders: timeNow fills the first two and personAge the last two.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timeNow);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timeNow);
        _argIndex = 3;
        _statement.bindLong(_argIndex, personAge);
        _argIndex = 4;
        _statement.bindLong(_argIndex, personAge);
        // The statement is bound once and reused on every re-run of the callable, so it is not
        // released after each query. The false argument marks the callable as not running inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit","CardActivation","CardHolder"}, false, new Callable<List<Benefit>>() {
            @Override
            public List<Benefit> call() throws Exception {
                // Runs on each invalidation of the observed tables, not on the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // These fixed positions mirror the SELECT list order, from tripType at 0 to
                    // address_street at 40, for 41 columns in all. No name lookup is done, so a
                    // mismatch misreads data silently instead of throwing.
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
                    // Here thirdParty precedes mimeType in the column list. The banner constructor
                    // below still takes url, mimeType, thirdParty in that order.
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
                    final int _cursorIndexOfMinAgeIncl = 30;
                    final int _cursorIndexOfMaxUsagesPerCard = 31;
                    final int _cursorIndexOfMaxUsagesPerCardPerDay = 32;
                    final int _cursorIndexOfAddressAddition = 33;
                    final int _cursorIndexOfAltitude = 34;
                    final int _cursorIndexOfCity = 35;
                    final int _cursorIndexOfCountry = 36;
                    final int _cursorIndexOfLatitude = 37;
                    final int _cursorIndexOfLongitude = 38;
                    final int _cursorIndexOfPostalCode = 39;
                    final int _cursorIndexOfStreet = 40;
                    // Sized to the row count. Duplicates from the join are kept as separate
                    // entries.
                    final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTripType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTripType);
                        }
                        final TripType _tmpTripType;
                        _tmpTripType = __tripTypeConverter.fromString(_tmp);
                        final int _tmpMinNights;
                        // Primitive reads turn NULL into 0, as with the other int and long columns
                        // below.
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
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfReductionType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfReductionType);
                        }
                        final ReductionType _tmpReductionType;
                        _tmpReductionType = __reductionTypeConverter.fromString(_tmp_1);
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
                        final int _tmpMaxUsagesPerCard;
                        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
                        final int _tmpMaxUsagesPerCardPerDay;
                        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
                        final EmbeddedResource _tmpBanner;
                        // The banner is null only when url, thirdParty and mimeType are all NULL.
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
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
                            // A NULL thirdParty reads as 0, which gives false.
                            _tmpThirdParty = _tmp_2 != 0;
                            final String _tmpMimeType;
                            if (_cursor.isNull(_cursorIndexOfMimeType)) {
                                _tmpMimeType = null;
                            } else {
                                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                            }
                            _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
                        }
                        final ContactInfo _tmpContact;
                        // The contact is null only when all five contact columns are NULL. Fields
                        // are read in column order but passed to the constructor as salutation,
                        // first name, last name, email, phone.
                        if (_cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSalutation)) {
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
                            final Salutation _tmpSalutation;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfSalutation)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfSalutation);
                            }
                            _tmpSalutation = __salutationConverter.fromString(_tmp_3);
                            _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
                        }
                        final PersonGroup _tmpPersonGroup;
                        // The age filter excludes NULL minAgeIncl and maxAgeExcl here too, so
                        // every returned Benefit carries a PersonGroup.
                        if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMaxAgeExcl) && _cursor.isNull(_cursorIndexOfMinAgeIncl)) {
                            _tmpPersonGroup = null;
                        } else {
                            _tmpPersonGroup = new PersonGroup();
                            final String _tmpPersonGroup1;
                            if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
                                _tmpPersonGroup1 = null;
                            } else {
                                _tmpPersonGroup1 = _cursor.getString(_cursorIndexOfPersonGroup);
                            }
                            _tmpPersonGroup.setPersonGroup(_tmpPersonGroup1);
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
                            final int _tmpMaxAgeExcl;
                            _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
                            _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
                            final int _tmpMinAgeIncl;
                            _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
                            _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
                        }
                        final Address _tmpAddress;
                        // The address is null only when all eight address columns are NULL. The
                        // constructor takes street first, whatever the read order.
                        if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfStreet)) {
                            _tmpAddress = null;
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
                            _tmpAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
                        }
                        // Same constructor argument order as in getAllForCard; keep both in step
                        // with Benefit.
                        _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays alive for the next
                    // re-run of this callable.
                    _cursor.close();
                }
            }

            // Returns the pooled statement once the callable is garbage collected, since no re-run
            // can use it after that.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

}
