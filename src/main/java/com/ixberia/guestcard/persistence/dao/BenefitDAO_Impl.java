package com.ixberia.guestcard.persistence.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.misc.PersonGroup;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.converter.CountryConverter;
import com.ixberia.guestcard.persistence.converter.ReductionTypeConverter;
import com.ixberia.guestcard.persistence.converter.SalutationConverter;
import com.ixberia.guestcard.persistence.converter.TripTypeConverter;

/**
 * Room implementation of {@link BenefitDAO}: holds the type converters, the database and the
 * insert, replace, delete, update and clear-all statements for the Benefit table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BenefitDAO_Impl extends BenefitDAO {
  // One instance of each converter lives for the DAO's lifetime and is shared by all four
  // statement binders, so a converter change affects insert, replace and update alike.
  @NonNull
  private final ReductionTypeConverter __reductionTypeConverter=new ReductionTypeConverter();

  @NonNull
  private final TripTypeConverter __tripTypeConverter=new TripTypeConverter();

  @NonNull
  private final SalutationConverter __salutationConverter=new SalutationConverter();

  @NonNull
  private final CountryConverter __countryConverter=new CountryConverter();

  // Every adapter and shared statement below is built on this database and draws its compiled
  // statements from it.
  private final RoomDatabase __db;

  // Plain insert: a row that breaks a constraint aborts the statement instead of overwriting
  // anything.
  private final EntityInsertionAdapter<Benefit> __insertionAdapterOfBenefit;

  // Insert that replaces any existing row it conflicts with; it binds exactly like the plain
  // insert, so the two binders must be kept in step.
  private final EntityInsertionAdapter<Benefit> __insertionAdapterOfBenefit_1;

  // Deletes by id only; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter<Benefit> __deletionAdapterOfBenefit;

  // Rewrites every column of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<Benefit> __updateAdapterOfBenefit;

  // Empties the whole table in one statement.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Nothing is executed here; each adapter keeps only its SQL text and binder and runs against the
  // passed database when called.
  public BenefitDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBenefit = new EntityInsertionAdapter<Benefit>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 41 placeholders are positional: placeholder n takes the nth column listed, so bind()
        // must use the same order. Adding, removing or moving a column means editing this list,
        // the placeholder count and every index in bind() together. With OR ABORT a conflict
        // throws and undoes only this statement's changes.
        return "INSERT OR ABORT INTO `Benefit` (`id`,`showFrom`,`showTo`,`validFrom`,`validTo`,`title`,`description`,`partnerName`,`partnerDescription`,`priceNormal`,`priceReduced`,`reductionType`,`reductionPercentage`,`minNights`,`maxUsagesPerCard`,`maxUsagesPerCardPerDay`,`priority`,`lastEdit`,`tripType`,`contingent`,`banner_url`,`banner_mimeType`,`banner_thirdParty`,`contact_salutation`,`contact_firstName`,`contact_lastName`,`contact_email`,`contact_phone`,`address_street`,`address_addressAddition`,`address_postalCode`,`address_city`,`address_country`,`address_latitude`,`address_longitude`,`address_altitude`,`personGroupName`,`personGroupNameLocalized`,`personGroup`,`minAgeIncl`,`maxAgeExcl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each of indexes 1 to 41 gets either a value or NULL on every call, so no parameter is left
      // to whatever a previous bind put there.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Benefit value) {
        // A null id is bound as SQL NULL, not as 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShowFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShowFrom());
        }
        if (value.getShowTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getShowTo());
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getValidFrom());
        }
        if (value.getValidTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValidTo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPartnerName());
        }
        if (value.getPartnerDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerDescription());
        }
        if (value.getPriceNormal() == null) {
          stmt.bindNull(10);
        } else {
          // The price passes through float before being widened to double, so only float precision
          // reaches the column; for example 0.1 is stored as 0.10000000149011612. The same holds
          // for the reduction percentage and the coordinates.
          stmt.bindDouble(10, value.getPriceNormal().floatValue());
        }
        if (value.getPriceReduced() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPriceReduced().floatValue());
        }
        // The converter decides the stored text; when it returns null the column gets NULL.
        final String _tmp = BenefitDAO_Impl.this.__reductionTypeConverter.toString(value.getReductionType());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getReductionPercentage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getReductionPercentage().floatValue());
        }
        // Indexes 14 to 18 and 20 are bound with no null check, so these columns always get a
        // number. A boxed getter returning null would throw on unboxing here.
        stmt.bindLong(14, value.getMinNights());
        stmt.bindLong(15, value.getMaxUsagesPerCard());
        stmt.bindLong(16, value.getMaxUsagesPerCardPerDay());
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getLastEdit());
        final String _tmp_1 = BenefitDAO_Impl.this.__tripTypeConverter.toString(value.getTripType());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        stmt.bindLong(20, value.getContingent());
        // The banner is spread over columns 21 to 23. When it is absent all three become NULL, so
        // banner_thirdParty is 0 or 1 only when a banner exists.
        final EmbeddedResource _tmpBanner = value.getBanner();
        if (_tmpBanner != null) {
          if (_tmpBanner.getUrl() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBanner.getUrl());
          }
          if (_tmpBanner.getMimeType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBanner.getMimeType());
          }
          // The flag is stored as an integer: true as 1, false as 0.
          final int _tmp_2 = _tmpBanner.isThirdParty() ? 1 : 0;
          stmt.bindLong(23, _tmp_2);
        } else {
          // This group needs all three NULLs; skipping one would shift nothing but would leave
          // that index unbound for this call.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Contact info fills columns 24 to 28. An absent contact makes all five NULL, just like a
        // contact whose fields are all null.
        final ContactInfo _tmpContactInfo = value.getContactInfo();
        if (_tmpContactInfo != null) {
          final String _tmp_3 = BenefitDAO_Impl.this.__salutationConverter.toString(_tmpContactInfo.getSalutation());
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_3);
          }
          if (_tmpContactInfo.getFirstName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpContactInfo.getFirstName());
          }
          if (_tmpContactInfo.getLastName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpContactInfo.getLastName());
          }
          if (_tmpContactInfo.getEmail() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpContactInfo.getEmail());
          }
          if (_tmpContactInfo.getPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpContactInfo.getPhone());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The address fills columns 29 to 36, with the country stored through its converter. An
        // absent address nulls all eight, including the coordinates.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getAddressAddition() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpAddress.getAddressAddition());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAddress.getCity());
          }
          final String _tmp_4 = BenefitDAO_Impl.this.__countryConverter.toString(_tmpAddress.getCountry());
          if (_tmp_4 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_4);
          }
          if (_tmpAddress.getLatitude() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindDouble(34, _tmpAddress.getLatitude().floatValue());
          }
          if (_tmpAddress.getLongitude() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindDouble(35, _tmpAddress.getLongitude().floatValue());
          }
          if (_tmpAddress.getAltitude() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpAddress.getAltitude().floatValue());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // The person group fills columns 37 to 41. The age limits are numbers only when a group
        // exists; otherwise they are NULL too.
        final PersonGroup _tmpPersonGroup = value.getPersonGroup();
        if (_tmpPersonGroup != null) {
          if (_tmpPersonGroup.getPersonGroupName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpPersonGroup.getPersonGroupName());
          }
          if (_tmpPersonGroup.getPersonGroupNameLocalized() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpPersonGroup.getPersonGroupNameLocalized());
          }
          if (_tmpPersonGroup.getPersonGroup() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpPersonGroup.getPersonGroup());
          }
          // As the names say, the lower age bound is inclusive and the upper one exclusive. For
          // example 6 and 18 cover ages 6 to 17.
          stmt.bindLong(40, _tmpPersonGroup.getMinAgeIncl());
          stmt.bindLong(41, _tmpPersonGroup.getMaxAgeExcl());
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    this.__insertionAdapterOfBenefit_1 = new EntityInsertionAdapter<Benefit>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column list and placeholder order as the plain insert. With OR REPLACE, a row that
        // conflicts on a unique key is deleted and this row is inserted whole in its place.
        return "INSERT OR REPLACE INTO `Benefit` (`id`,`showFrom`,`showTo`,`validFrom`,`validTo`,`title`,`description`,`partnerName`,`partnerDescription`,`priceNormal`,`priceReduced`,`reductionType`,`reductionPercentage`,`minNights`,`maxUsagesPerCard`,`maxUsagesPerCardPerDay`,`priority`,`lastEdit`,`tripType`,`contingent`,`banner_url`,`banner_mimeType`,`banner_thirdParty`,`contact_salutation`,`contact_firstName`,`contact_lastName`,`contact_email`,`contact_phone`,`address_street`,`address_addressAddition`,`address_postalCode`,`address_city`,`address_country`,`address_latitude`,`address_longitude`,`address_altitude`,`personGroupName`,`personGroupNameLocalized`,`personGroup`,`minAgeIncl`,`maxAgeExcl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the plain insert binder does, index for index. A change to one binder
      // must be made in the other and in the update binder as well.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Benefit value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShowFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShowFrom());
        }
        if (value.getShowTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getShowTo());
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getValidFrom());
        }
        if (value.getValidTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValidTo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPartnerName());
        }
        if (value.getPartnerDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerDescription());
        }
        if (value.getPriceNormal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPriceNormal().floatValue());
        }
        if (value.getPriceReduced() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPriceReduced().floatValue());
        }
        final String _tmp = BenefitDAO_Impl.this.__reductionTypeConverter.toString(value.getReductionType());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getReductionPercentage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getReductionPercentage().floatValue());
        }
        stmt.bindLong(14, value.getMinNights());
        stmt.bindLong(15, value.getMaxUsagesPerCard());
        stmt.bindLong(16, value.getMaxUsagesPerCardPerDay());
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getLastEdit());
        final String _tmp_1 = BenefitDAO_Impl.this.__tripTypeConverter.toString(value.getTripType());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        stmt.bindLong(20, value.getContingent());
        final EmbeddedResource _tmpBanner = value.getBanner();
        if (_tmpBanner != null) {
          if (_tmpBanner.getUrl() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBanner.getUrl());
          }
          if (_tmpBanner.getMimeType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBanner.getMimeType());
          }
          final int _tmp_2 = _tmpBanner.isThirdParty() ? 1 : 0;
          stmt.bindLong(23, _tmp_2);
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ContactInfo _tmpContactInfo = value.getContactInfo();
        if (_tmpContactInfo != null) {
          final String _tmp_3 = BenefitDAO_Impl.this.__salutationConverter.toString(_tmpContactInfo.getSalutation());
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_3);
          }
          if (_tmpContactInfo.getFirstName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpContactInfo.getFirstName());
          }
          if (_tmpContactInfo.getLastName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpContactInfo.getLastName());
          }
          if (_tmpContactInfo.getEmail() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpContactInfo.getEmail());
          }
          if (_tmpContactInfo.getPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpContactInfo.getPhone());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getAddressAddition() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpAddress.getAddressAddition());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAddress.getCity());
          }
          final String _tmp_4 = BenefitDAO_Impl.this.__countryConverter.toString(_tmpAddress.getCountry());
          if (_tmp_4 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_4);
          }
          if (_tmpAddress.getLatitude() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindDouble(34, _tmpAddress.getLatitude().floatValue());
          }
          if (_tmpAddress.getLongitude() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindDouble(35, _tmpAddress.getLongitude().floatValue());
          }
          if (_tmpAddress.getAltitude() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpAddress.getAltitude().floatValue());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        final PersonGroup _tmpPersonGroup = value.getPersonGroup();
        if (_tmpPersonGroup != null) {
          if (_tmpPersonGroup.getPersonGroupName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpPersonGroup.getPersonGroupName());
          }
          if (_tmpPersonGroup.getPersonGroupNameLocalized() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpPersonGroup.getPersonGroupNameLocalized());
          }
          if (_tmpPersonGroup.getPersonGroup() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpPersonGroup.getPersonGroup());
          }
          stmt.bindLong(40, _tmpPersonGroup.getMinAgeIncl());
          stmt.bindLong(41, _tmpPersonGroup.getMaxAgeExcl());
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    this.__deletionAdapterOfBenefit = new EntityDeletionOrUpdateAdapter<Benefit>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id matters. When the id is NULL, "id = NULL" is never true in SQL, so nothing
        // is deleted.
        return "DELETE FROM `Benefit` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Benefit value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBenefit = new EntityDeletionOrUpdateAdapter<Benefit>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 42 placeholders: indexes 1 to 41 follow the SET list in the same order as the insert
        // columns, and index 42 is the WHERE id. The row is found by the id it already has. Since
        // index 1 binds the same id, the key never changes through this statement.
        return "UPDATE OR ABORT `Benefit` SET `id` = ?,`showFrom` = ?,`showTo` = ?,`validFrom` = ?,`validTo` = ?,`title` = ?,`description` = ?,`partnerName` = ?,`partnerDescription` = ?,`priceNormal` = ?,`priceReduced` = ?,`reductionType` = ?,`reductionPercentage` = ?,`minNights` = ?,`maxUsagesPerCard` = ?,`maxUsagesPerCardPerDay` = ?,`priority` = ?,`lastEdit` = ?,`tripType` = ?,`contingent` = ?,`banner_url` = ?,`banner_mimeType` = ?,`banner_thirdParty` = ?,`contact_salutation` = ?,`contact_firstName` = ?,`contact_lastName` = ?,`contact_email` = ?,`contact_phone` = ?,`address_street` = ?,`address_addressAddition` = ?,`address_postalCode` = ?,`address_city` = ?,`address_country` = ?,`address_latitude` = ?,`address_longitude` = ?,`address_altitude` = ?,`personGroupName` = ?,`personGroupNameLocalized` = ?,`personGroup` = ?,`minAgeIncl` = ?,`maxAgeExcl` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 41 are bound exactly as in the insert binders; only index 42 is added.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Benefit value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShowFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShowFrom());
        }
        if (value.getShowTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getShowTo());
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getValidFrom());
        }
        if (value.getValidTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValidTo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPartnerName());
        }
        if (value.getPartnerDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerDescription());
        }
        if (value.getPriceNormal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPriceNormal().floatValue());
        }
        if (value.getPriceReduced() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPriceReduced().floatValue());
        }
        final String _tmp = BenefitDAO_Impl.this.__reductionTypeConverter.toString(value.getReductionType());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getReductionPercentage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getReductionPercentage().floatValue());
        }
        stmt.bindLong(14, value.getMinNights());
        stmt.bindLong(15, value.getMaxUsagesPerCard());
        stmt.bindLong(16, value.getMaxUsagesPerCardPerDay());
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getLastEdit());
        final String _tmp_1 = BenefitDAO_Impl.this.__tripTypeConverter.toString(value.getTripType());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        stmt.bindLong(20, value.getContingent());
        final EmbeddedResource _tmpBanner = value.getBanner();
        if (_tmpBanner != null) {
          if (_tmpBanner.getUrl() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBanner.getUrl());
          }
          if (_tmpBanner.getMimeType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBanner.getMimeType());
          }
          final int _tmp_2 = _tmpBanner.isThirdParty() ? 1 : 0;
          stmt.bindLong(23, _tmp_2);
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ContactInfo _tmpContactInfo = value.getContactInfo();
        if (_tmpContactInfo != null) {
          final String _tmp_3 = BenefitDAO_Impl.this.__salutationConverter.toString(_tmpContactInfo.getSalutation());
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_3);
          }
          if (_tmpContactInfo.getFirstName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpContactInfo.getFirstName());
          }
          if (_tmpContactInfo.getLastName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpContactInfo.getLastName());
          }
          if (_tmpContactInfo.getEmail() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpContactInfo.getEmail());
          }
          if (_tmpContactInfo.getPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpContactInfo.getPhone());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getAddressAddition() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpAddress.getAddressAddition());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAddress.getCity());
          }
          final String _tmp_4 = BenefitDAO_Impl.this.__countryConverter.toString(_tmpAddress.getCountry());
          if (_tmp_4 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_4);
          }
          if (_tmpAddress.getLatitude() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindDouble(34, _tmpAddress.getLatitude().floatValue());
          }
          if (_tmpAddress.getLongitude() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindDouble(35, _tmpAddress.getLongitude().floatValue());
          }
          if (_tmpAddress.getAltitude() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpAddress.getAltitude().floatValue());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        final PersonGroup _tmpPersonGroup = value.getPersonGroup();
        if (_tmpPersonGroup != null) {
          if (_tmpPersonGroup.getPersonGroupName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpPersonGroup.getPersonGroupName());
          }
          if (_tmpPersonGroup.getPersonGroupNameLocalized() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpPersonGroup.getPersonGroupNameLocalized());
          }
          if (_tmpPersonGroup.getPersonGroup() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpPersonGroup.getPersonGroup());
          }
          stmt.bindLong(40, _tmpPersonGroup.getMinAgeIncl());
          stmt.bindLong(41, _tmpPersonGroup.getMaxAgeExcl());
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // The WHERE key repeats the id from index 1. When the id is null it becomes NULL, which
        // matches no row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getId());
        }
      }
    };
    // A shared statement keeps one compiled statement and hands it out again on later calls, so
    // the SQL here must not take parameters that vary from call to call.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause every Benefit row is removed. On an empty table the statement still
        // runs and simply deletes nothing.
        final String _query = "DELETE from Benefit";
        return _query;
      }
    };
  }

}
