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
 * Room DAO for Benefit. Each row is mapped back into a Benefit, and its banner, contact, address
 * and person group are rebuilt from prefixed columns such as banner_url and address_city. The
 * column names here must stay in step with the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BenefitDAO_Impl extends BenefitDAO {

	//region Private Attributes

    private final ReductionTypeConverter __reductionTypeConverter = new ReductionTypeConverter();

    // Like the reduction type converter above, each converter is created once per DAO and reused
    // for every row of every query.
    private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

    private final SalutationConverter __salutationConverter = new SalutationConverter();

    private final CountryConverter __countryConverter = new CountryConverter();
	
	private final RoomDatabase __db;

	//endregion

	@Override
	public LiveData<List<Benefit>> getAllWithMinNightsBetween(final int minNightsInclude,
			final int minNightsExclude) {

		// Returns benefits whose minNights lies in the half-open range [minNightsInclude,
		// minNightsExclude). For example (3, 7) matches 3, 4, 5 and 6 but not 7. If
		// minNightsInclude is not below minNightsExclude, the list is empty.
		final String _sql = "SELECT * from Benefit WHERE minNights >= ? AND minNights < ?;";
		// The statement holds two bound arguments and lives as long as the LiveData, because every
		// refresh runs it again. It goes back to the pool only in finalize below.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		// SQLite placeholders are numbered from 1, in the order they appear in _sql.
		int _argIndex = 1;
		_statement.bindLong(_argIndex, minNightsInclude);
		_argIndex = 2;
		_statement.bindLong(_argIndex, minNightsExclude);
		// Observing the Benefit table means any write to it invalidates this LiveData and reruns
		// call() to deliver a fresh list. False means the query is not wrapped in a transaction.
		return __db.getInvalidationTracker().createLiveData(new String[] {"Benefit"}, false,
				new Callable<List<Benefit>>() {
						@Override
						public List<Benefit> call() throws Exception {
							// No cancellation signal is passed, so a running query is not
							// interrupted.
							final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
							try {
								// Indices are looked up once per run, not once per row. A missing
								// column throws here rather than yielding wrong values.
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
								final int _cursorIndexOfMaxUsagesPerCardDay = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsagesPerCardPerDay");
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
								final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAgeIncl");
								final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAgeExcl");
								// Presized to the row count. An empty result gives an empty list,
								// never null.
								final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
								while(_cursor.moveToNext()) {
									final Benefit _item;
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
									final ReductionType _tmpReductionType;
									final String _tmp;
									if (_cursor.isNull(_cursorIndexOfReductionType)) {
										_tmp = null;
									} else {
										_tmp = _cursor.getString(_cursorIndexOfReductionType);
									}
									// The converter receives null when the column is NULL, and its
									// result is stored unchanged.
									_tmpReductionType = __reductionTypeConverter.fromString(_tmp);
									final Float _tmpReductionPercentage;
									if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
										_tmpReductionPercentage = null;
									} else {
										_tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
									}
									final int _tmpMinNights;
									// Primitive columns are read without a null check, so a NULL
									// in minNights, the usage limits, priority, lastEdit or
									// contingent arrives as 0.
									_tmpMinNights = _cursor.getInt(_cursorIndexOfMinNights);
									final int _tmpMaxUsagesPerCard;
									_tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
									final int _tmpMaxUsagesPerCardDay;
									_tmpMaxUsagesPerCardDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardDay);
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
									// The banner is null only when all three banner columns are
									// NULL. Any one set column yields an EmbeddedResource with the
									// others left null.
									if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType) 
											&& _cursor.isNull(_cursorIndexOfThirdParty))) {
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
										final boolean _tmpIsThirdParty;
										final int _tmp_2;
										// Read without a null check, so a NULL banner_thirdParty
										// becomes 0 and thus false whenever another banner column
										// is set.
										_tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
										_tmpIsThirdParty = _tmp_2 != 0;
										_tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpIsThirdParty);
									}  else  {
										_tmpBanner = null;
									}
									final ContactInfo _tmpContactInfo;
									// The contact follows the same all-NULL rule: one set column
									// is enough to create a ContactInfo.
									if (!(_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) 
											&& _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) 
											&& _cursor.isNull(_cursorIndexOfPhone))) {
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
										final String _tmpEMail;
										if (_cursor.isNull(_cursorIndexOfEmail)) {
											_tmpEMail = null;
										} else {
											_tmpEMail = _cursor.getString(_cursorIndexOfEmail);
										}
										final String _tmpPhoneNumber;
										if (_cursor.isNull(_cursorIndexOfPhone)) {
											_tmpPhoneNumber = null;
										} else {
											_tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhone);
										}
										_tmpContactInfo = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEMail,_tmpPhoneNumber);
									}  else  {
										_tmpContactInfo = null;
									}
									final Address _tmpAddress;
									// Coordinates count too, so an address holding only latitude
									// and longitude still yields an Address object.
									if (!(_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition) 
											&& _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) 
											&& _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) 
											&& _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude))) {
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
									}  else  {
										_tmpAddress = null;
									}
									final PersonGroup _tmpPersonGroup;
									if (!(_cursor.isNull(_cursorIndexOfPersonGroupName) 
											&& _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) 
											&& _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAge) 
											&& _cursor.isNull(_cursorIndexOfMaxAge))) {   
                                        // Unlike the other embedded parts, the person group is
                                        // filled through setters after construction.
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
										final String _tmpPersonGroupId;
										if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
											_tmpPersonGroupId = null;
										} else {
											_tmpPersonGroupId = _cursor.getString(_cursorIndexOfPersonGroup);
										}
										_tmpPersonGroup.setPersonGroup(_tmpPersonGroupId);
										final int _tmpMinAgeIncl;
										// The age bounds are read as int, so a NULL bound becomes
										// 0 once any other person group column is set.
										_tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAge);
										_tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
										final int _tmpMaxAgeExcl;
										_tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAge);
										_tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
									}  else  {
										_tmpPersonGroup = null;
									}
									// Arguments follow the Benefit constructor order, not the
									// column order. Banner and contact come right after
									// description, and maxUsagesPerCardPerDay is last. Swapping
									// two values of the same type here, such as the int limits,
									// would still compile but fill the wrong fields.
									_item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContactInfo,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardDay);
									_result.add(_item);
								}
								return _result;
							} finally {
								// Closed after every run, including when mapping throws, so no
								// refresh leaves a cursor open.
								_cursor.close();
							}
						}

						// The pooled statement is released only when this callable is garbage
						// collected, because the LiveData may rerun call() with the same bound
						// statement at any time until then.
						@Override
						protected void finalize() {
							_statement.release();
						}
					});
		}

}
