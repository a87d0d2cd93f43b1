package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.benefit.BenefitWithResources;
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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BenefitDAO. It maps Benefit rows to objects, rebuilding the embedded
 * banner, contact, address and person group values from their flattened columns.
 */
public final class BenefitDAO_Impl extends BenefitDAO {
  private final RoomDatabase __db;

  /**
   * The converters turn stored strings into enum values. One instance of each serves every query
   * on this DAO.
   */
  private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

  private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

  private final SalutationConverter __salutationConverter = new SalutationConverter();

  private final CountryConverter __countryConverter = new CountryConverter();

  /**
   * Observes one Benefit and its ResourceWrapper list. The value is null when no row matches the
   * id.
   */
  @Override
  public LiveData<BenefitWithResources> getByIdWithResources(final Long id) {
    final String _sql = "SELECT * from Benefit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. "id = NULL" never matches, so the observed value is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Both tables are listed so a change to either one re-runs the query. If ResourceWrapper were
    // left out, edits to resources would not refresh observers. The true flag runs the callable
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ResourceWrapper","Benefit"}, true, new Callable<BenefitWithResources>() {
      @Override
      public BenefitWithResources call() throws Exception {
        // The transaction makes the Benefit row and the resources fetched for it come from the
        // same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each lookup throws if SELECT * no longer returns that column, so a renamed column
            // fails here rather than reading the wrong index.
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
            // Banner fields are stored with the banner_ prefix. contact_ and address_ below follow
            // the same rule. The person group columns have no prefix.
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
            // First pass: collect every distinct non-null id as a key with an empty list. Rows
            // with a null id get no entry.
            final LongSparseArray<ArrayList<ResourceWrapper>> _collectionResources = new LongSparseArray<ArrayList<ResourceWrapper>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ResourceWrapper> _tmpResourcesCollection = _collectionResources.get(_tmpKey);
                if (_tmpResourcesCollection == null) {
                  _tmpResourcesCollection = new ArrayList<ResourceWrapper>();
                  _collectionResources.put(_tmpKey, _tmpResourcesCollection);
                }
              }
            }
            // Rewind after the first pass so the mapping below reads rows from the start.
            _cursor.moveToPosition(-1);
            // Runs after all keys are collected and before any result is built. It receives the
            // map keyed by benefit id, and the lists read back further down are the ones stored in
            // it.
            __fetchRelationshipResourceWrapperAscomMPulsoGuestcardModelResourcesResourceWrapper(_collectionResources);
            final BenefitWithResources _result;
            // Only the first row is mapped and any further rows are ignored. An empty cursor gives
            // a null result.
            if(_cursor.moveToFirst()) {
              final Benefit _tmpBenefit;
              // The Benefit is null only when every one of its columns is null. A single non-null
              // column is enough to build it.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShowFrom) && _cursor.isNull(_cursorIndexOfShowTo) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerName) && _cursor.isNull(_cursorIndexOfPartnerDescription) && _cursor.isNull(_cursorIndexOfPriceNormal) && _cursor.isNull(_cursorIndexOfPriceReduced) && _cursor.isNull(_cursorIndexOfReductionType) && _cursor.isNull(_cursorIndexOfReductionPercentage) && _cursor.isNull(_cursorIndexOfMinNights) && _cursor.isNull(_cursorIndexOfMaxUsagesPerCard) && _cursor.isNull(_cursorIndexOfMaxUsagesPerCardPerDay) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfLastEdit) && _cursor.isNull(_cursorIndexOfTripType) && _cursor.isNull(_cursorIndexOfContingent) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfThirdParty) && _cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl))) {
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
                // Prices and the reduction percentage are read as Float. A NULL column stays null
                // rather than becoming 0.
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
                // A NULL column passes null to the converter, so the converter decides what a
                // missing reduction type becomes.
                _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
                final Float _tmpReductionPercentage;
                if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
                  _tmpReductionPercentage = null;
                } else {
                  _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
                }
                // These int and long columns have no null check. A NULL value is read as 0 by the
                // cursor.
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
                final EmbeddedResource _tmpBannerImage;
                // The banner is built when any of its three columns is non-null, and is null only
                // when all three are null.
                if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfThirdParty))) {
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
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
                  // Any non-zero value means true. A NULL column reads as 0, which gives false.
                  _tmpThirdParty = _tmp_2 != 0;
                  _tmpBannerImage = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
                } else {
                  _tmpBannerImage = null;
                }
                final ContactInfo _tmpContactInfo;
                // The contact is null only when all five contact_ columns are null.
                if (! (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone))) {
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
                  _tmpContactInfo = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
                } else {
                  _tmpContactInfo = null;
                }
                final Address _tmpAddress;
                // The address is null only when all eight address_ columns are null. Coordinates
                // stay null individually when missing.
                if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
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
                // The person group is null only when all five of its columns are null.
                if (! (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl))) {
                  // PersonGroup is filled through setters instead of a constructor.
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
                  // A NULL age bound is read as 0, the same as a stored 0.
                  final int _tmpMinAgeIncl;
                  _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
                  _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
                  final int _tmpMaxAgeExcl;
                  _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
                  _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
                } else {
                  _tmpPersonGroup = null;
                }
                _tmpBenefit = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBannerImage,_tmpContactInfo,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
              } else {
                _tmpBenefit = null;
              }
              ArrayList<ResourceWrapper> _tmpResourcesCollection_1;
              // Resources are looked up by the row's id. A null id, or an id with no map entry,
              // falls through to an empty list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpResourcesCollection_1 = _collectionResources.get(_tmpKey_1);
              } else {
                _tmpResourcesCollection_1 = null;
              }
              // The resources list is never null, even when the Benefit itself is null.
              if(_tmpResourcesCollection_1 == null) {
                _tmpResourcesCollection_1 = new ArrayList<ResourceWrapper>();
              }
              _result = new BenefitWithResources();
              _result.setBenefit(_tmpBenefit);
              _result.setResources(_tmpResourcesCollection_1);
            } else {
              _result = null;
            }
            // Without this mark, endTransaction rolls back. It is set only after the result is
            // fully built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same statement is re-run on every invalidation, so it cannot be released after one
      // run. It goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one entry per Benefit row, in cursor order. Rows without a banner URL give a null
   * entry, and duplicate URLs are kept.
   */
  @Override
  public List<String> getBannerUrls() {
    final String _sql = "SELECT banner_url  FROM Benefit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking query. It must not run on a thread holding a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is read directly without an in-memory copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count, so it holds one slot per Benefit.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes and must not be used afterwards.
      _statement.release();
    }
  }

  /**
   * Unlike the mapping in getByIdWithResources, every row here yields an EmbeddedResource, even
   * when all three banner columns are null.
   */
  @Override
  public List<EmbeddedResource> getBanners() {
    // The aliases are cosmetic here, because values are read by position. The SELECT order
    // (mimeType, thirdParty, url) must match indexes 0, 1 and 2 below.
    final String _sql = "SELECT banner_mimeType AS mimeType, banner_thirdParty as thirdParty, banner_url AS url FROM Benefit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmbeddedResource> _result = new ArrayList<EmbeddedResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmbeddedResource _item;
        final String _tmpMimeType;
        if (_cursor.isNull(0)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(0);
        }
        final boolean _tmpThirdParty;
        final int _tmp;
        // A NULL thirdParty is read as 0 and gives false.
        _tmp = _cursor.getInt(1);
        _tmpThirdParty = _tmp != 0;
        final String _tmpUrl;
        if (_cursor.isNull(2)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(2);
        }
        // The constructor takes url first, which is not the SELECT order. Keep the arguments
        // matched by meaning, not by index.
        _item = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
