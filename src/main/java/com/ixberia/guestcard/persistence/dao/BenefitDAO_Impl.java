package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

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


  @Override
  public void insert(final Benefit value) {
    // Fails when called from within a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The write happens inside a transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefit.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Collection<Benefit> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure on any row rolls back the whole
      // batch. An empty collection commits nothing.
      __insertionAdapterOfBenefit.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Benefit item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefit_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Collection<Benefit> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection is upserted in one transaction, so a failing item undoes the items
      // before it.
      __insertionAdapterOfBenefit_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Benefit value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBenefit.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection<Benefit> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every deletion in the collection commits together or not at all.
      __deletionAdapterOfBenefit.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Benefit value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBenefit.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection<Benefit> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every update in the collection commits together or not at all.
      __updateAdapterOfBenefit.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAndDeleteOthers(final Collection<Benefit> upsertItems) {
    // Runs the superclass's upsert-and-delete steps inside one transaction, so the upserts and the
    // removal of other rows commit together or roll back together. Transactions those steps open
    // join this outer one and do not commit on their own.
    __db.beginTransaction();
    try {
      super.upsertAndDeleteOthers(upsertItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and is returned in the
    // finally block after it ends, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public long getCount() {
    // COUNT over the id column counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(Benefit.id) FROM Benefit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query yields one row even on an empty table. The 0 fallback only covers a
      // cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query after closing the cursor returns it for reuse. This happens on every
      // exit path.
      _statement.release();
    }
  }

  @Override
  public List<Benefit> _getAll() {
    // Higher priority sorts first and ties sort by title. With priorities 2 "Zoo", 1 "Bike" and 1
    // "Aqua", the order is Zoo, Aqua, Bike.
    final String _sql = "SELECT * FROM Benefit ORDER BY priority DESC, title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws here
      // instead of producing wrong values per row.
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
      // Columns of embedded objects carry a prefix such as banner_, contact_ or address_, while
      // the person group columns have none.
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
      // The list is sized to the row count up front, so an empty table yields an empty list, never
      // null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Benefit _item;
        // Nullable columns are checked with isNull first, so a NULL stays null instead of being
        // read as a number.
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
        // The converter also receives null when the column is NULL. The resulting enum value
        // depends on the converter.
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        // These int and long fields are read directly, with no null check.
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
        // A banner is built unless all three banner columns are NULL. If any one of them is set,
        // the object is created and the other fields stay null.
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
          final boolean _tmpThirdParty;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfThirdParty);
          // Any nonzero stored value maps to true, so 1 gives true and 0 gives false. The column
          // is read with getInt and no null check.
          _tmpThirdParty = _tmp_2 != 0;
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact is null only when all five contact columns are NULL. Otherwise it is built
        // with whatever fields are present.
        if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
          _tmpContact = null;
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
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final Address _tmpAddress;
        // The address is null only when all eight address columns are NULL. A row holding only a
        // latitude still yields an Address.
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
        // embedded objects, it is filled through setters after the no-argument constructor.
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
          // The age bounds are read as primitives with no null check, unlike the string fields of
          // the same group.
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        // Arguments go in constructor order, not column order. The banner and contact follow
        // description, and maxUsagesPerCardPerDay comes last, so a reordering here silently mixes
        // up fields.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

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

  /**
   * Returns the benefits whose minNights is in [minNightsStartIncl, minNightsEndExcl) and whose
   * lowercased title contains the given text. The call blocks the calling thread until every row
   * has been read.
   */
  @Override
  public List<Benefit> _getAllWithMinNightsBetween(final int minNightsStartIncl,
      final int minNightsEndExcl, final String title) {
    // Half-open range: minNights must be at least the start and below the end. With 3 and 7, rows
    // with 3 to 6 nights match; equal bounds match nothing. The title is a substring match, and
    // only the column side is lowercased, so an argument with upper-case letters never matches a
    // lowercased title. A null title makes the concatenated pattern NULL, so LIKE matches no row
    // and the list is empty. Rows sort by partner name, then title.
    final String _sql = "SELECT * from Benefit WHERE minNights >= ? AND minNights < ? AND LOWER(Benefit.title) LIKE '%' || ? || '%' ORDER BY partnerName ASC, title ASC";
    // The count of 3 must equal the number of ? placeholders. The statement comes from a shared
    // pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions start at 1 and follow the order of the placeholders: start, end, title.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minNightsStartIncl);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minNightsEndExcl);
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // This blocking query must not run inside a suspending transaction on this thread, and this
    // call throws if it does.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. SELECT * means every name below must
      // exist in the Benefit table, otherwise the call throws before any row is read.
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
      final int _cursorIndexOfBannerIsThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thirdParty");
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
      // The list is sized to the row count up front. An empty result gives an empty list, never
      // null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Benefit _item;
        final Long _tmpId;
        // isNull is checked first because getLong gives no null. Without it, a NULL id or date
        // would quietly become a number.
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
        // The converter also receives null when the column is NULL. It decides what enum value, if
        // any, that becomes.
        _tmpReductionType = __reductionTypeConverter.fromString(_tmp);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        // These columns are read without a NULL check, so a NULL here does not come through as
        // null. It is turned into a number by the cursor.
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
        // The banner is null only when all three of its columns are NULL. If any one of them is
        // set, an EmbeddedResource is built, and the missing parts become null or false.
        if (_cursor.isNull(_cursorIndexOfBannerUrl) && _cursor.isNull(_cursorIndexOfBannerMimeType) && _cursor.isNull(_cursorIndexOfBannerIsThirdParty)) {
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
          _tmp_2 = _cursor.getInt(_cursorIndexOfBannerIsThirdParty);
          // The third-party flag is stored as an integer, and any non-zero value counts as true.
          _tmpThirdParty = _tmp_2 != 0;
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact is absent only if all five contact columns are NULL, including the
        // salutation.
        if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
          _tmpContact = null;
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
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final Address _tmpAddress;
        // The address is dropped only when all eight of its columns are NULL. Coordinates alone
        // are enough to produce an Address.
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
        // Unlike the other embedded groups, PersonGroup is filled through setters after a no-arg
        // constructor. The age columns are read as plain ints, so a NULL age in a partly filled
        // group does not come through as null.
        if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroup = null;
        } else {
          final PersonGroup personGroup = new PersonGroup();
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          personGroup.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          personGroup.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          final String _tmpPersonGroup_1;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup_1 = null;
          } else {
            _tmpPersonGroup_1 = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          personGroup.setPersonGroup(_tmpPersonGroup_1);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          personGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          personGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
          _tmpPersonGroup = personGroup;
        }
        // Arguments are positional and do not follow the column order: banner and contact come
        // after description, address after partnerDescription, and maxUsagesPerCardPerDay comes
        // last. Several neighbours share a type (Long, String, Float, int), so a reordered
        // constructor would still compile but would put values into the wrong fields.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when mapping a row throws: the cursor is closed and the pooled statement
      // is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the benefits visible and valid at the given time that match the trip type,
   * night count, age and search text, and maps each row onto a Benefit with its nested models.
   */
  @Override
  public List<Benefit> getAllForCard(final long timestampNow, final int nights,
      final TripType tripType, final int age, final String searchText) {
    // Every time window is half-open: it starts inclusive and ends exclusive. With timestampNow =
    // 1000, a row with showFrom = 1000 is shown, but a row with showTo = 1000 is not. The age
    // range works the same way: age 18 matches minAgeIncl 18, but not maxAgeExcl 18. A row with
    // tripType 'ALL' matches any requested trip type. A comparison with SQL NULL is never true, so
    // rows with a NULL window bound, age bound or title are never returned. A null searchText
    // makes the LIKE pattern NULL, which matches no rows. An empty searchText gives '%%', which
    // matches every non-null title. Rows come back ordered by partner name, then title, and SQLite
    // puts NULL partner names first.
    final String _sql = "SELECT * FROM Benefit WHERE Benefit.showFrom <= ? AND Benefit.showTo > ? AND Benefit.validFrom <= ? AND Benefit.validTo > ? AND (tripType = 'ALL' OR tripType = ?) AND Benefit.minNights <= ? AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?)AND LOWER(Benefit.title) LIKE '%' || ? || '%' ORDER BY partnerName ASC, title ASC";
    // The argument count must equal the number of '?' placeholders in the SQL, here 9. If
    // placeholders are added or removed, both this count and the bindings below must change with
    // them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    // Bind indexes are 1-based and follow the placeholders from left to right. Positions 1 to 4
    // are the two show bounds and the two valid bounds, and all of them get the same timestamp.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 5;
    // A null trip type is bound as NULL, and '= NULL' is never true. In that case only rows stored
    // as 'ALL' match.
    final String _tmp = __tripTypeConverter.toString(tripType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, nights);
    _argIndex = 7;
    // The age is bound twice, at positions 7 and 8, once for the inclusive lower bound and once
    // for the exclusive upper bound.
    _statement.bindLong(_argIndex, age);
    _argIndex = 8;
    _statement.bindLong(_argIndex, age);
    _argIndex = 9;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // This blocking read must not run inside a suspending transaction on this database, and the
    // assertion throws if it does.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly instead of being copied first, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop. A missing column throws here
      // instead of failing partway through the rows. Columns with a banner_, contact_ or address_
      // prefix belong to the nested objects built below.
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
      final int _cursorIndexOfAddressAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressAddition");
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
      // The list is sized to the row count up front. An empty result returns an empty list, never
      // null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Benefit _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // Because of the WHERE clause, the four window columns and the title are never NULL in
        // this result. The null branches only matter if the query changes.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReductionType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReductionType);
        }
        // The converter receives null when the column is NULL, so what comes out for a missing
        // reduction type is up to the converter.
        final ReductionType _tmpReductionType = __reductionTypeConverter.fromString(_tmp_1);
        final Float _tmpReductionPercentage;
        if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
          _tmpReductionPercentage = null;
        } else {
          _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
        }
        // Primitive columns are read without a null check, so a NULL here cannot come back as null
        // in the model.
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTripType);
        }
        final TripType _tmpTripType = __tripTypeConverter.fromString(_tmp_2);
        final int _tmpContingent;
        _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
        final EmbeddedResource _tmpBanner;
        // The banner is null only when all three of its columns are NULL. If any one is set, an
        // EmbeddedResource is built and the absent text parts stay null.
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
          final int _tmp_3;
          // The third-party flag is stored as an integer, and any non-zero value reads as true.
          _tmp_3 = _cursor.getInt(_cursorIndexOfBannerThirdParty);
          _tmpThirdParty = _tmp_3 != 0;
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact is null only when all five of its columns are NULL. Otherwise each absent
        // field stays null inside the ContactInfo.
        if (_cursor.isNull(_cursorIndexOfContactSalutation) && _cursor.isNull(_cursorIndexOfContactFirstName) && _cursor.isNull(_cursorIndexOfContactLastName) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfContactPhone)) {
          _tmpContact = null;
        } else {
          final Salutation _tmpSalutation;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfContactSalutation)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfContactSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmp_4);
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
        final Address _tmpAddress;
        // The address is null only when all eight of its columns are NULL. A row with nothing but
        // coordinates still produces an Address.
        if (_cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressAddressAddition) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressCountry) && _cursor.isNull(_cursorIndexOfAddressLatitude) && _cursor.isNull(_cursorIndexOfAddressLongitude) && _cursor.isNull(_cursorIndexOfAddressAltitude)) {
          _tmpAddress = null;
        } else {
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
          }
          final String _tmpAddressAddition;
          if (_cursor.isNull(_cursorIndexOfAddressAddressAddition)) {
            _tmpAddressAddition = null;
          } else {
            _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddressAddition);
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
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAddressCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmp_5);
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
          _tmpAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        final PersonGroup _tmpPersonGroup;
        // The WHERE clause needs both minAgeIncl and maxAgeExcl to compare true, so neither is
        // NULL in any returned row. That means this all-NULL test never holds for this query, and
        // every returned Benefit has a PersonGroup.
        if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroup = null;
        } else {
          // Unlike the other nested models, PersonGroup is filled through setters after a
          // no-argument constructor.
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
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroup.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        // The constructor's argument order does not follow the column order. For example, banner
        // and contact come before partnerName, and maxUsagesPerCardPerDay is last. Adding a field
        // means matching this order, not the order of the cursor indexes.
        _item = new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpAddress,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroup,_tmpPriority,_tmpLastEdit,_tmpTripType,_tmpContingent,_tmpMaxUsagesPerCardPerDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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

  /**
   * Returns the benefits that fit the card activations of the holder flagged as current user, for
   * the given timestamp and age. There is no ORDER BY, so the row order is whatever SQLite yields.
   * The three tables are joined without DISTINCT, so a benefit is listed once for every activation
   * row it matches. A tripType of 'ALL' matches any activation trip type. This runs synchronously
   * on the calling thread.
   */
  @Override
  public List<Benefit> _getAllBenefitsForCurrentUser(final long timestamp, final int age) {
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty," +
            "Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup, Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay," +
            "Benefit.minAgeIncl, Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM Benefit, CardActivation, CardHolder WHERE CardHolder.currentUser = 1 AND CardActivation.cardId = CardHolder.id AND CardActivation.validFrom >= ? AND CardActivation.validTo < ? AND Benefit.minNights >= CardActivation.nights AND (Benefit.tripType = 'ALL' OR Benefit.tripType = CardActivation.tripType)" +
            "AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?);";
    // The 4 must equal the number of ? placeholders in _sql. The acquired statement comes from a
    // shared pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bind order follows the placeholders: the two CardActivation bounds both take the same
    // timestamp, then the two age bounds both take age.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    // The age test is a half-open range, minAgeIncl <= age < maxAgeExcl. With minAgeIncl 6 and
    // maxAgeExcl 16, ages 6 through 15 match and 16 does not. A NULL in either column makes the
    // comparison NULL, so such a benefit is never returned here.
    _statement.bindLong(_argIndex, age);
    _argIndex = 4;
    _statement.bindLong(_argIndex, age);
    // Room's guard against running this blocking query on a thread that holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means no
    // cancellation signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are positions in the SELECT list of _sql, not looked up by name, so they
      // must match it exactly: tripType is column 0 and address_street is column 40. Adding,
      // removing or reordering a column in the query without renumbering here makes every later
      // field read the wrong column, with no error.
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
      final int _cursorIndexOfMaxUsagesPerCardPerDay = 30;
      final int _cursorIndexOfMinAgeIncl = 31;
      final int _cursorIndexOfMaxUsagesPerCard = 32;
      final int _cursorIndexOfAddressAddition = 33;
      final int _cursorIndexOfAltitude = 34;
      final int _cursorIndexOfCity = 35;
      final int _cursorIndexOfCountry = 36;
      final int _cursorIndexOfLatitude = 37;
      final int _cursorIndexOfLongitude = 38;
      final int _cursorIndexOfPostalCode = 39;
      final int _cursorIndexOfStreet = 40;
      // Sized from the row count, so an empty result gives an empty list, never null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      // Each pass builds one Benefit from the current row. A nested object comes out null only
      // when every one of its columns is NULL.
      while(_cursor.moveToNext()) {
          // A NULL column is handed to the converter as null. What the enum then becomes is up to
          // the converter.
          String tmpTripType=_cursor.isNull(_cursorIndexOfTripType)?null:_cursor.getString(_cursorIndexOfTripType);
        final TripType _tmpType = __tripTypeConverter.fromString(tmpTripType);
        // Primitive int and long fields cannot hold null. A NULL in these columns is read by the
        // SQLite cursor as 0.
        final int _tmpMinNights;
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
        String tmpReductionType=_cursor.isNull(_cursorIndexOfReductionType)?null:_cursor.getString(_cursorIndexOfReductionType);
        final ReductionType _tmpType_2 = __reductionTypeConverter.fromString(tmpReductionType);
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
        final int _tmpMaxUsagesPerCardPerDay;
        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
        final EmbeddedResource _tmpBanner;
        // The banner is omitted only when url, thirdParty and mimeType are all NULL. If any one is
        // set, an EmbeddedResource is built and the other two may be null.
        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThirdParty) &&
                _cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpBanner = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final boolean _tmpThirdParty;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfThirdParty);
          // Any non-zero stored value counts as true. A NULL thirdParty reads as 0 and so as
          // false.
          _tmpThirdParty = _tmp != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContact;
        // The contact is omitted only when all five contact columns are NULL. Otherwise a
        // ContactInfo is built with the missing parts left null.
        if (_cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) &&
                _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) &&
                _cursor.isNull(_cursorIndexOfSalutation)) {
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
          String tmpSalutation=_cursor.isNull(_cursorIndexOfSalutation)?null:_cursor.getString(_cursorIndexOfSalutation);
          final Salutation _tmpSalutation = __salutationConverter.fromString(tmpSalutation);
          _tmpContact = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final PersonGroup _tmpGroup;
        // The person group is omitted only when all five group columns are NULL. In this query
        // both age columns are non-NULL on every returned row, because of the age condition.
        if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) &&
                _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMaxAgeExcl) &&
                _cursor.isNull(_cursorIndexOfMinAgeIncl)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = new PersonGroup();
          final String _tmpPersonGroup;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup = null;
          } else {
            _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          _tmpGroup.setPersonGroup(_tmpPersonGroup);
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          _tmpGroup.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          _tmpGroup.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          // Inside an existing group, a NULL age bound would be read as 0.
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpGroup.setMinAgeIncl(_tmpMinAgeIncl);
        }
        final Address _tmpLocation;
        // The address is omitted only when all eight address columns are NULL. Latitude, longitude
        // and altitude stay boxed Floats so that a missing coordinate remains null instead of 0.
        if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAltitude) &&
                _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) &&
                _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) &&
                _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpLocation = null;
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
          String tmpCountry=_cursor.isNull(_cursorIndexOfCountry)?null:_cursor.getString(_cursorIndexOfCountry);
          final Country _tmpCountry = __countryConverter.fromString(tmpCountry);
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
          _tmpLocation = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        // The Benefit constructor takes its arguments by position, in an order unlike the column
        // order. Several neighbours share a type (Long, Float, int), so swapping two of them still
        // compiles and stores the value in the wrong field.
        _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpLocation,_tmpPriceNormal,_tmpPriceReduced,_tmpType_2,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpGroup,_tmpPriority,_tmpLastEdit,_tmpType,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this happens even
      // when mapping throws. Neither may be used after this block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of the benefits whose id is in ids. The result is re-queried whenever the
   * Benefit table changes, and row order is not specified.
   */
  @Override
  public LiveData<List<Benefit>> getByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One ? is added per id. An empty list gives "IN()", which SQLite accepts and which matches no
    // rows.
    _stringBuilder.append("SELECT * FROM Benefit WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is bound to the ids as they are at this call. Later changes to the caller's
    // list do not change what the LiveData queries.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "id IN (NULL)" never matches, so null entries select
    // nothing. Duplicate ids do not duplicate rows, since IN matches each row once.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room re-runs call() on its query executor whenever the Benefit table is invalidated and the
    // LiveData is active. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit"}, false, new Callable<List<Benefit>>() {
      @Override
      public List<Benefit> call() throws Exception {
        // The same bound statement is executed again on every re-run, so it is not released after
        // use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query is SELECT *, columns are found by name. Order in the table does not
          // matter, but a renamed or missing column throws IllegalArgumentException here.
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
          // Sized from the row count, so no match gives an empty list, not null.
          final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            String tmpReductionType=_cursor.isNull(_cursorIndexOfReductionType)?null:_cursor.getString(_cursorIndexOfReductionType);
            final ReductionType _tmpReductionType = __reductionTypeConverter.fromString(tmpReductionType);
            final Float _tmpReductionPercentage;
            if (_cursor.isNull(_cursorIndexOfReductionPercentage)) {
              _tmpReductionPercentage = null;
            } else {
              _tmpReductionPercentage = _cursor.getFloat(_cursorIndexOfReductionPercentage);
            }
            // As above, NULL in these primitive columns is read as 0.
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
            String tmpTripType_1=_cursor.isNull(_cursorIndexOfTripType)?null:_cursor.getString(_cursorIndexOfTripType);
            final TripType _tmpTripType_1 = __tripTypeConverter.fromString(tmpTripType_1);
            final int _tmpContingent;
            _tmpContingent = _cursor.getInt(_cursorIndexOfContingent);
            // The same null rule as in the other query applies: the banner is null only when all
            // three banner columns are NULL.
            final EmbeddedResource _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfMimeType)
                                    && _cursor.isNull(_cursorIndexOfThirdParty)) {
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
              final boolean _tmpThirdParty;
              final int _tmp;
              // NULL thirdParty reads as 0 and so as false; any non-zero value is true.
              _tmp = _cursor.getInt(_cursorIndexOfThirdParty);
              _tmpThirdParty = _tmp != 0;
              _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
            }
            final ContactInfo _tmpContact;
            // The contact is built unless all five contact columns are NULL.
            if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName)
                                    && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail)
                                    && _cursor.isNull(_cursorIndexOfPhone)) {
              _tmpContact = null;
            } else {
              String tmpSalutation=_cursor.isNull(_cursorIndexOfSalutation)?null:_cursor.getString(_cursorIndexOfSalutation);
              final Salutation _tmpSalutation = __salutationConverter.fromString(tmpSalutation);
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
            final Address _tmpLocation;
            // The address is built unless all eight address columns are NULL.
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition)
                                    && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity)
                                    && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude)
                                    && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpLocation = null;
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
              String tmpCountry=_cursor.isNull(_cursorIndexOfCountry)?null:_cursor.getString(_cursorIndexOfCountry);
              final Country _tmpCountry = __countryConverter.fromString(tmpCountry);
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
              _tmpLocation = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
            }
            final PersonGroup _tmpGroup;
            // The person group is built unless all five group columns are NULL. Unlike in the
            // other query, rows with NULL age bounds do reach this point, and those bounds are
            // then read as 0.
            if (_cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)
                                    && _cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfMinAgeIncl)
                                    && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = new PersonGroup();
              final String _tmpPersonGroupName;
              if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
                _tmpPersonGroupName = null;
              } else {
                _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
              }
              _tmpGroup.setPersonGroupName(_tmpPersonGroupName);
              final String _tmpPersonGroupNameLocalized;
              if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
                _tmpPersonGroupNameLocalized = null;
              } else {
                _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
              }
              _tmpGroup.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
              final String _tmpPersonGroup;
              if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
                _tmpPersonGroup = null;
              } else {
                _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
              }
              _tmpGroup.setPersonGroup(_tmpPersonGroup);
              final int _tmpMinAgeIncl;
              _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
              _tmpGroup.setMinAgeIncl(_tmpMinAgeIncl);
              final int _tmpMaxAgeExcl;
              _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
              _tmpGroup.setMaxAgeExcl(_tmpMaxAgeExcl);
            }
            _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContact,_tmpPartnerName,_tmpPartnerDescription,_tmpLocation,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpGroup,_tmpPriority,_tmpLastEdit,_tmpTripType_1,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay open because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, which is
      // after the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Benefit> getAllFavoriteBenefitsForCard(long timestampNow, int stayLength,
      TripType triptype, int ageInYears, String searchString) {
    // Every WHERE test compares a Benefit column, and a comparison with NULL is never true. So
    // favorites with no matching Benefit row drop out despite the LEFT JOIN, and rows come back in
    // no fixed order because there is no ORDER BY.
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.minAgeIncl,Benefit.maxAgeExcl, Benefit.maxUsagesPerCardPerDay,Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId WHERE Benefit.showFrom <= ? AND Benefit.showTo > ? AND (tripType = 'ALL' OR tripType = ?) AND Benefit.minNights <= ? AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?)AND (LOWER(Benefit.partnerName) LIKE '%' || ? || '%' OR LOWER(Benefit.title) LIKE '%' || ? || '%');";
    // Each ? is its own slot, so a value used twice is bound twice. Slots 1 and 2 take
    // timestampNow, 3 the trip type, 4 stayLength, 5 and 6 ageInYears, and 7 and 8 the search
    // text.
    final int _argCount = 8;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // A benefit passes only while showFrom <= now < showTo, and only when minAgeIncl <= age <
    // maxAgeExcl and minNights <= stayLength. For example, showFrom 100 and showTo 200 admit now =
    // 100 and now = 199 but not 200. Likewise, minAgeIncl 18 and maxAgeExcl 65 admit age 18 but
    // not age 65.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 3;
    // A null from the converter is bound as NULL, and tripType = NULL is never true, so then only
    // rows with tripType 'ALL' pass.
    final String _tmp = __tripTypeConverter.toString(triptype);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, stayLength);
    _argIndex = 5;
    _statement.bindLong(_argIndex, ageInYears);
    _argIndex = 6;
    _statement.bindLong(_argIndex, ageInYears);
    _argIndex = 7;
    // The bound text is wrapped as '%' || text || '%' and matched against LOWER(partnerName) and
    // LOWER(title); the text itself is bound unchanged. A % or _ inside it acts as a wildcard. An
    // empty string matches any non-null name or title, while a null makes both patterns NULL, so
    // no row passes.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 8;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // This is Room's guard against running this blocking query while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it must stay open while the rows
    // are read; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are fixed positions in the SELECT list above. Adding, removing or reordering a
      // selected column means shifting every index after it, or values land in the wrong fields
      // without any error.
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
      final int _cursorIndexOfMinAgeIncl = 29;
      final int _cursorIndexOfMaxAgeExcl = 30;
      final int _cursorIndexOfMaxUsagesPerCardPerDay = 31;
      final int _cursorIndexOfMaxUsagesPerCard = 32;
      final int _cursorIndexOfAddressAddition = 33;
      final int _cursorIndexOfAltitude = 34;
      final int _cursorIndexOfCity = 35;
      final int _cursorIndexOfCountry = 36;
      final int _cursorIndexOfLatitude = 37;
      final int _cursorIndexOfLongitude = 38;
      final int _cursorIndexOfPostalCode = 39;
      final int _cursorIndexOfStreet = 40;
      // getCount presizes the list. With no matching favorites the result is an empty list, never
      // null.
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripType _item;
        final String _tmpTripType;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmpTripType = null;
        } else {
          _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        }
        // _item holds the row's trip type and is passed in that position to the Benefit
        // constructor.
        _item = __tripTypeConverter.fromString(_tmpTripType);
        final int _tmpMinNights;
        // With the SQLite-backed cursor, getInt and getLong return 0 for NULL. So minNights,
        // contingent, priority, lastEdit and the usage limits read as 0 when unset, and only the
        // boxed fields keep null.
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
        final ReductionType _tmpReductionType;
        final String _tmpReductionType_1;
        if (_cursor.isNull(_cursorIndexOfReductionType)) {
          _tmpReductionType_1 = null;
        } else {
          _tmpReductionType_1 = _cursor.getString(_cursorIndexOfReductionType);
        }
        _tmpReductionType = __reductionTypeConverter.fromString(_tmpReductionType_1);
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
        final int _tmpMaxUsagesPerCardPerDay;
        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
        final EmbeddedResource _tmpBanner;
        // An embedded object is left null only when every one of its columns is NULL. If any one
        // column is set, the object is built and its NULL columns become null fields.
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
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfThirdParty);
          // A NULL thirdParty reads as 0 and so as false; any non-zero value counts as true.
          _tmpThirdParty = _tmp_1 != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          // The argument order here (url, mimeType, thirdParty) differs from the column order, so
          // match arguments by name when changing either.
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContactPartner;
        if (_cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpContactPartner = null;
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
          final String _tmpSalutation_1;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmpSalutation_1 = null;
          } else {
            _tmpSalutation_1 = _cursor.getString(_cursorIndexOfSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmpSalutation_1);
          // ContactInfo takes salutation first and phone last, unlike the column order read above.
          _tmpContactPartner = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final PersonGroup _tmpPersonGroupUsage;
        // Rows with a NULL minAgeIncl or maxAgeExcl never pass the WHERE clause, so this branch is
        // never taken in practice and every returned Benefit carries a PersonGroup.
        if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroupUsage = null;
        } else {
          _tmpPersonGroupUsage = new PersonGroup();
          final String _tmpPersonGroup;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup = null;
          } else {
            _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          _tmpPersonGroupUsage.setPersonGroup(_tmpPersonGroup);
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          _tmpPersonGroupUsage.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          _tmpPersonGroupUsage.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroupUsage.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroupUsage.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        final Address _tmpAddressUsage;
        if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpAddressUsage = null;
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
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmpCountry_1);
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
          // Address takes street first and altitude last, which is not the column order, and
          // latitude, longitude and altitude are all Float, so a swap would go unnoticed.
          _tmpAddressUsage = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        // Benefit's constructor is positional and ordered differently from the SELECT, with the
        // trip type (_item) near the end. Swapping two arguments of the same type, such as
        // showFrom and showTo, would still compile and silently mix up the values.
        _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContactPartner,_tmpPartnerName,_tmpPartnerDescription,_tmpAddressUsage,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroupUsage,_tmpPriority,_tmpLastEdit,_item,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same visibility, trip type, night and age filters as the search overload, without
   * the partnerName/title match, so only six placeholders are bound. The same NULL and ordering
   * rules apply.
   */
  @Override
  public List<Benefit> getAllFavoriteBenefitsForCard(long timestampNow, int stayLength,
      TripType triptype, int ageInYears) {
    final String _sql = "SELECT Benefit.tripType, Benefit.minNights, Benefit.validFrom, Benefit.validTo, Benefit.id, Benefit.contingent, Benefit.partnerName, Benefit.partnerDescription, Benefit.priceReduced, Benefit.banner_url, Benefit.banner_thirdParty,Benefit.banner_mimeType, Benefit.showTo, Benefit.showFrom, Benefit.contact_lastName, Benefit.contact_firstName, Benefit.contact_phone, Benefit.contact_email, Benefit.contact_salutation, Benefit.title, Benefit.priority, Benefit.reductionType, Benefit.reductionPercentage, Benefit.priceNormal, Benefit.lastEdit, Benefit.description, Benefit.personGroup,Benefit.personGroupName,Benefit.personGroupNameLocalized,Benefit.minAgeIncl,Benefit.maxAgeExcl,Benefit.maxUsagesPerCardPerDay,Benefit.maxUsagesPerCardPerDay,Benefit.maxUsagesPerCardPerDay, Benefit.maxUsagesPerCard, Benefit.address_addressAddition, Benefit.address_altitude, Benefit.address_city, Benefit.address_country, Benefit.address_latitude, Benefit.address_longitude, Benefit.address_postalCode, Benefit.address_street FROM BenefitFavorite LEFT JOIN Benefit ON Benefit.id = BenefitFavorite.benefitId WHERE Benefit.showFrom <= ? AND Benefit.showTo > ? AND (tripType = 'ALL' OR tripType = ?) AND Benefit.minNights <= ? AND (Benefit.minAgeIncl <= ? AND Benefit.maxAgeExcl > ?);";
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestampNow);
    _argIndex = 3;
    // A null trip type again binds NULL, which leaves only rows with tripType 'ALL'.
    final String _tmp = __tripTypeConverter.toString(triptype);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, stayLength);
    _argIndex = 5;
    // The age is bound twice, once for the inclusive lower bound and once for the exclusive upper
    // bound.
    _statement.bindLong(_argIndex, ageInYears);
    _argIndex = 6;
    _statement.bindLong(_argIndex, ageInYears);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfMinAgeIncl = 29;
      final int _cursorIndexOfMaxAgeExcl = 30;
      // columns 31 to 33 all hold maxUsagesPerCardPerDay
      final int _cursorIndexOfMaxUsagesPerCardPerDay = 31;
      // From here on, each index is two higher than in the search overload, because two extra
      // copies of maxUsagesPerCardPerDay sit before maxUsagesPerCard.
      final int _cursorIndexOfMaxUsagesPerCard = 34;
      final int _cursorIndexOfAddressAddition = 35;
      final int _cursorIndexOfAltitude = 36;
      final int _cursorIndexOfCity = 37;
      final int _cursorIndexOfCountry = 38;
      final int _cursorIndexOfLatitude = 39;
      final int _cursorIndexOfLongitude = 40;
      final int _cursorIndexOfPostalCode = 41;
      final int _cursorIndexOfStreet = 42;
      final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripType _item;
        final String _tmpTripType;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmpTripType = null;
        } else {
          _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        }
        _item = __tripTypeConverter.fromString(_tmpTripType);
        final int _tmpMinNights;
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
        final ReductionType _tmpReductionType;
        final String _tmpReductionType_1;
        if (_cursor.isNull(_cursorIndexOfReductionType)) {
          _tmpReductionType_1 = null;
        } else {
          _tmpReductionType_1 = _cursor.getString(_cursorIndexOfReductionType);
        }
        _tmpReductionType = __reductionTypeConverter.fromString(_tmpReductionType_1);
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
        final int _tmpMaxUsagesPerCardPerDay;
        _tmpMaxUsagesPerCardPerDay = _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        _cursor.getInt(_cursorIndexOfMaxUsagesPerCardPerDay);
        final int _tmpMaxUsagesPerCard;
        _tmpMaxUsagesPerCard = _cursor.getInt(_cursorIndexOfMaxUsagesPerCard);
        final EmbeddedResource _tmpBanner;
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
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfThirdParty);
          _tmpThirdParty = _tmp_1 != 0;
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        }
        final ContactInfo _tmpContactPartner;
        if (_cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpContactPartner = null;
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
          final String _tmpSalutation_1;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmpSalutation_1 = null;
          } else {
            _tmpSalutation_1 = _cursor.getString(_cursorIndexOfSalutation);
          }
          _tmpSalutation = __salutationConverter.fromString(_tmpSalutation_1);
          _tmpContactPartner = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
        }
        final PersonGroup _tmpPersonGroupUsage;
        if (_cursor.isNull(_cursorIndexOfPersonGroup) && _cursor.isNull(_cursorIndexOfPersonGroupName) && _cursor.isNull(_cursorIndexOfPersonGroupNameLocalized) && _cursor.isNull(_cursorIndexOfMinAgeIncl) && _cursor.isNull(_cursorIndexOfMaxAgeExcl)) {
          _tmpPersonGroupUsage = null;
        } else {
          _tmpPersonGroupUsage = new PersonGroup();
          final String _tmpPersonGroup;
          if (_cursor.isNull(_cursorIndexOfPersonGroup)) {
            _tmpPersonGroup = null;
          } else {
            _tmpPersonGroup = _cursor.getString(_cursorIndexOfPersonGroup);
          }
          _tmpPersonGroupUsage.setPersonGroup(_tmpPersonGroup);
          final String _tmpPersonGroupName;
          if (_cursor.isNull(_cursorIndexOfPersonGroupName)) {
            _tmpPersonGroupName = null;
          } else {
            _tmpPersonGroupName = _cursor.getString(_cursorIndexOfPersonGroupName);
          }
          _tmpPersonGroupUsage.setPersonGroupName(_tmpPersonGroupName);
          final String _tmpPersonGroupNameLocalized;
          if (_cursor.isNull(_cursorIndexOfPersonGroupNameLocalized)) {
            _tmpPersonGroupNameLocalized = null;
          } else {
            _tmpPersonGroupNameLocalized = _cursor.getString(_cursorIndexOfPersonGroupNameLocalized);
          }
          _tmpPersonGroupUsage.setPersonGroupNameLocalized(_tmpPersonGroupNameLocalized);
          final int _tmpMinAgeIncl;
          _tmpMinAgeIncl = _cursor.getInt(_cursorIndexOfMinAgeIncl);
          _tmpPersonGroupUsage.setMinAgeIncl(_tmpMinAgeIncl);
          final int _tmpMaxAgeExcl;
          _tmpMaxAgeExcl = _cursor.getInt(_cursorIndexOfMaxAgeExcl);
          _tmpPersonGroupUsage.setMaxAgeExcl(_tmpMaxAgeExcl);
        }
        final Address _tmpAddressUsage;
        if (_cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpAddressUsage = null;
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
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpCountry = __countryConverter.fromString(_tmpCountry_1);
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
          _tmpAddressUsage = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
        }
        _result.add(new Benefit(_tmpId,_tmpShowFrom,_tmpShowTo,_tmpValidFrom,_tmpValidTo,_tmpTitle,_tmpDescription,_tmpBanner,_tmpContactPartner,_tmpPartnerName,_tmpPartnerDescription,_tmpAddressUsage,_tmpPriceNormal,_tmpPriceReduced,_tmpReductionType,_tmpReductionPercentage,_tmpMinNights,_tmpMaxUsagesPerCard,_tmpPersonGroupUsage,_tmpPriority,_tmpLastEdit,_item,_tmpContingent,_tmpMaxUsagesPerCardPerDay));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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
