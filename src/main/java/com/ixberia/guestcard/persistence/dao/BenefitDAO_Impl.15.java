package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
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
import com.ixberia.guestcard.model.resources.ResourceWrapper;
import com.ixberia.guestcard.persistence.converter.CountryConverter;
import com.ixberia.guestcard.persistence.converter.ReductionTypeConverter;
import com.ixberia.guestcard.persistence.converter.SalutationConverter;
import com.ixberia.guestcard.persistence.converter.TripTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and prunes Benefit rows through Room; the enum converters are held as fields, so each
 * instance reuses one of each.
 */
public final class BenefitDAO_Impl extends BenefitDAO {

    private final RoomDatabase __db;
    private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();
    private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();
    private final SalutationConverter __salutationConverter = new SalutationConverter();
    private final CountryConverter __countryConverter = new CountryConverter();

    /**
     * Returns one Benefit per BenefitFavorite row, in whatever order SQLite yields them, because
     * the query has no ORDER BY.
     */
    @Override
    protected List<Benefit> _getAllFavoriteBenefits() {
        // The LEFT JOIN keeps a favorite even when its benefit row is gone. Every Benefit column
        // then comes back null, so the item has a null id and zero for the primitive fields.
        final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.minAgeIncl,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay, Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId ;";
        // The query has no parameters, so the statement is acquired with zero bind arguments and
        // needs no binding before execution.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called on the thread of a suspending transaction, which keeps this blocking
        // read off it.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These indexes are positions in the SELECT list above, not lookups by name.
            // Reordering, adding or removing a column in the SQL without renumbering here reads
            // the wrong fields.
            final int _cursorIndexOfTripType = 0;
            final int _cursorIndexOfMinNights = 1;
            final int _cursorIndexOfValidFrom = 2;
            final int _cursorIndexOfValidTo = 3;
            final int _cursorIndexOfId = 4;
            final int _cursorIndexOfContingent = 5;
            final int _cursorIndexOfPartnerName = 6;
            final int _cursorIndexOfPartnerDescription = 7;
            final int _cursorIndexOfPriceReduced = 8;
            final int _cursorIndexOfBannerUrl = 9;
            final int _cursorIndexOfBannerThirdParty = 10;
            final int _cursorIndexOfBannerMimeType = 11;
            final int _cursorIndexOfShowTo = 12;
            final int _cursorIndexOfShowFrom = 13;
            final int _cursorIndexOfContactLastName = 14;
            final int _cursorIndexOfContactFirstName = 15;
            final int _cursorIndexOfContactPhone = 16;
            final int _cursorIndexOfContactEmail = 17;
            final int _cursorIndexOfContactSalutation = 18;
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
            final int _cursorIndexOfAddressAltitude = 34;
            final int _cursorIndexOfAddressCity = 35;
            final int _cursorIndexOfAddressCountry = 36;
            final int _cursorIndexOfAddressLatitude = 37;
            final int _cursorIndexOfAddressLongitude = 38;
            final int _cursorIndexOfAddressPostalCode = 39;
            final int _cursorIndexOfAddressStreet = 40;
            // Sized to the row count up front; an empty result gives an empty list, never null.
            final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.ixberia.guestcard.model.benefit.Benefit _item;
                final com.ixberia.guestcard.model.enums.TripType _tmpTripType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTripType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTripType);
                }
                _tmpTripType = __tripTypeConverter.fromString(_tmp);
                final int _tmpMinNights;
                // Columns read with getInt or getLong into primitives have no null check. A null
                // here reads as 0, as with an orphaned favorite.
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
                final com.ixberia.guestcard.model.enums.ReductionType _tmpReductionType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfReductionType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfReductionType);
                }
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
                // lastEdit is a primitive long, so a missing value becomes 0 rather than null.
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
                final com.ixberia.guestcard.model.resources.EmbeddedResource _tmpBanner;
                // The banner is null only when all three banner columns are null; any one non-null
                // column yields an EmbeddedResource with the rest left null.
                if (_cursor.isNull(_cursorIndexOfBannerUrl) && _cursor.isNull(_cursorIndexOfBannerThirdParty) && _cursor.isNull(_cursorIndexOfBannerMimeType)) {
                    _tmpBanner = null;
                } else {
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfBannerUrl);
                    }
                    final boolean _tmpThirdParty;
                    final int _tmp_2;
                    // thirdParty is stored as an integer and any non-zero value means true. A null
                    // column reads as 0, so it becomes false.
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBannerThirdParty);
                    _tmpThirdParty = _tmp_2 != 0;
                    final String _tmpMimeType;
                    if (_cursor.isNull(_cursorIndexOfBannerMimeType)) {
                        _tmpMimeType = null;
                    } else {
                        _tmpMimeType = _cursor.getString(_cursorIndexOfBannerMimeType);
                    }
                    _tmpBanner = new com.ixberia.guestcard.model.resources.EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
                }
                final com.ixberia.guestcard.model.misc.ContactInfo _tmpBenefitContact;
                // Same rule for the contact: null only when all five contact columns are null.
                if (_cursor.isNull(_cursorIndexOfContactLastName) && _cursor.isNull(_cursorIndexOfContactFirstName) && _cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfContactSalutation)) {
                    _tmpBenefitContact = null;
                } else {
                    final String _tmpLastName;
                    if (_cursor.isNull(_cursorIndexOfContactLastName)) {
                        _tmpLastName = null;
                    } else {
                        _tmpLastName = _cursor.getString(_cursorIndexOfContactLastName);
                    }
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
                        _tmpFirstName = null;
                    } else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
                    }
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfContactEmail);
                    }
                    final com.ixberia.guestcard.model.enums.Salutation _tmpSalutation;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfContactSalutation)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfContactSalutation);
                    }
                    _tmpSalutation = __salutationConverter.fromString(_tmp_3);
                    _tmpBenefitContact = new com.ixberia.guestcard.model.misc.ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
                }
                final com.ixberia.guestcard.model.misc.PersonGroup _tmpPersonGroup;
                // The person group is null only when all five of its columns are null. Otherwise
                // it is built through setters, not a constructor.
                if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
                    _tmpPersonGroup = null;
                } else {
                    _tmpPersonGroup = new PersonGroup();
                    final String _tmpPersonGroup_1;
                    if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
                        _tmpPersonGroup_1 = null;
                    } else {
                        _tmpPersonGroup_1 = _cursor.getString(_cursorIndexOfPersonGroup);
                    }
                    _tmpPersonGroup.setPersonGroup(_tmpPersonGroup_1);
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
                    // The age bounds are read without a null check, so a group with only a name
                    // gets 0 for both minAgeIncl and maxAgeExcl.
                    _tmpPersonGroup.setMinAgeIncl(_cursor.getInt(_cursorIndexOfMinAgeIncl));
                    _tmpPersonGroup.setMaxAgeExcl(_cursor.getInt(_cursorIndexOfMaxAgeExcl));
                }
                final com.ixberia.guestcard.model.misc.Address _tmpAddress;
                // The address is null only when all eight address columns are null; latitude,
                // longitude and altitude stay boxed Floats so they can be null individually.
                if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAddressAltitude) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry) && _cursor.isNull(_cursorIndexOfAddressLatitude) && _cursor.isNull(_cursorIndexOfAddressLongitude) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressStreet)) {
                    _tmpAddress = null;
                } else {
                    final String _tmpAddition;
                    if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
                        _tmpAddition = null;
                    } else {
                        _tmpAddition = _cursor.getString(_cursorIndexOfAddressAddition);
                    }
                    final Float _tmpAltitude;
                    if (_cursor.isNull(_cursorIndexOfAddressAltitude)) {
                        _tmpAltitude = null;
                    } else {
                        _tmpAltitude = _cursor.getFloat(_cursorIndexOfAddressAltitude);
                    }
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfAddressCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
                    }
                    final com.ixberia.guestcard.model.enums.Country _tmpCountry;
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
                    final String _tmpPostalCode;
                    if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
                        _tmpPostalCode = null;
                    } else {
                        _tmpPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
                    }
                    final String _tmpStreet;
                    if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
                        _tmpStreet = null;
                    } else {
                        _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
                    }
                    _tmpAddress = new com.ixberia.guestcard.model.misc.Address(_tmpStreet,_tmpAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
                }
                // The constructor's argument order differs from the SELECT order. Keep the two in
                // step by name, not by position.
                _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpBenefitContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to Room's pool, and both happen
            // even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every Benefit whose id is not in the given list. An empty list gives "NOT IN()",
     * which SQLite accepts and which matches every row, so all benefits are removed.
     */
    @Override
    public void deleteAllNotIn(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE from Benefit WHERE id NOT IN(");
        final int _inputSize = ids.size();
        // One placeholder per id, so the list length is bounded by SQLite's bind parameter limit.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding starts at index 1, as SQLite parameters do. A null element makes "id NOT IN
        // (...)" never true under SQL three-valued logic, so nothing is deleted.
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The statement is compiled and bound outside the transaction; only the delete runs inside
        // it, and it rolls back if it throws before setTransactionSuccessful.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because the converters used here are created directly as fields above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills the lists in the given map in place: each ResourceWrapper row is appended to the list
     * keyed by its benefitId. Keys with no matching rows keep their lists unchanged.
     */
    private void __fetchRelationshipResourceWrapperAscomMPulsoGuestcardModelResourcesResourceWrapper(
            final LongSparseArray<ArrayList<ResourceWrapper>> _map) {
        // An empty map would produce "IN ()" and a useless query, so it returns before touching
        // the database.
        if (_map.isEmpty()) {
            return;
        }
        // split into chunks that stay within the bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each key takes one bind parameter, so larger maps are split and fetched recursively.
            // With a limit of 999, for example, 2,500 keys are fetched in calls of 999, 999 and
            // 502.
            LongSparseArray<ArrayList<ResourceWrapper>> _tmpInnerMap = new LongSparseArray<ArrayList<ResourceWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Flushes a full chunk and starts a fresh map, so no call ever binds more than the
                // limit.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipResourceWrapperAscomMPulsoGuestcardModelResourcesResourceWrapper(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ResourceWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the remainder that did not fill a whole chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipResourceWrapperAscomMPulsoGuestcardModelResourcesResourceWrapper(_tmpInnerMap);
            }
            // The work was done by the recursive calls, so the single-query path below must not
            // run as well.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // There is no ORDER BY, so resources are appended in database order. The ordinal is stored
        // on each item but not used for sorting here.
        _stringBuilder.append("SELECT `id`,`ordinal`,`title`,`newsEntryId`,`benefitId`,`resource_url`,`resource_mimeType`,`resource_thirdParty` FROM `ResourceWrapper` WHERE `benefitId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the keys are bound, so the argument count equals the number of map entries.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // benefitId is looked up by name to match rows to keys, while the other columns below
            // use fixed positions in the SELECT list.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "benefitId");
            // If the column is absent, no row can be matched, so the lists are left as they were.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfOrdinal = 1;
            final int _cursorIndexOfTitle = 2;
            final int _cursorIndexOfNewsEntryId = 3;
            final int _cursorIndexOfBenefitId = 4;
            final int _cursorIndexOfUrl = 5;
            final int _cursorIndexOfMimeType = 6;
            final int _cursorIndexOfThirdParty = 7;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Rows with a null benefitId cannot belong to any key and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Rows whose key is not in the map are skipped rather than creating new
                    // entries.
                    final ArrayList<ResourceWrapper> _relation = _map.get(_tmpKey);
                    if (_relation != null) {
                        final com.ixberia.guestcard.model.resources.ResourceWrapper _item_1;
                        final int _tmpOrdinal;
                        _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final com.ixberia.guestcard.model.resources.EmbeddedResource _tmpResource;
                        // The resource is null only when url, mimeType and thirdParty are all
                        // null.
                        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfThirdParty)) {
                            _tmpResource = null;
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
                            // As with the banner, non-zero means true, and a null thirdParty with
                            // a non-null url or mimeType reads as false.
                            _tmp = _cursor.getInt(_cursorIndexOfThirdParty);
                            _tmpThirdParty = _tmp != 0;
                            _tmpResource = new com.ixberia.guestcard.model.resources.EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
                        }
                        // The constructor takes only ordinal, title and resource. The three ids
                        // are set afterwards through setters, each staying null when its column is
                        // null.
                        _item_1 = new com.ixberia.guestcard.model.resources.ResourceWrapper(_tmpOrdinal,_tmpTitle,_tmpResource);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        final Long _tmpNewsEntryId;
                        if (_cursor.isNull(_cursorIndexOfNewsEntryId)) {
                            _tmpNewsEntryId = null;
                        } else {
                            _tmpNewsEntryId = _cursor.getLong(_cursorIndexOfNewsEntryId);
                        }
                        _item_1.setNewsEntryId(_tmpNewsEntryId);
                        final Long _tmpBenefitId;
                        if (_cursor.isNull(_cursorIndexOfBenefitId)) {
                            _tmpBenefitId = null;
                        } else {
                            _tmpBenefitId = _cursor.getLong(_cursorIndexOfBenefitId);
                        }
                        _item_1.setBenefitId(_tmpBenefitId);
                        _relation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
