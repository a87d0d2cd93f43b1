/*
 * Implements the app's Room database. It declares the SQLite schema for seventeen tables, checks
 * an existing file against that schema, and hands out one lazily built DAO object per DAO type.
 * Room drives it through createOpenHelper, whose RoomOpenHelper delegate creates or drops the
 * tables, turns on foreign keys at every open and compares each table's live structure with the
 * expected TableInfo. createInvalidationTracker names the same tables so observers hear of row
 * changes, and clearAllTables empties them in one transaction before checkpointing and vacuuming
 * the file. A table change must be mirrored in createAllTables, dropAllTables, onValidateSchema,
 * the tracker list and clearAllTables together.
 */
package com.ixberia.guestcard.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixberia.guestcard.persistence.dao.BenefitCollapsedPartnerDAO;
import com.ixberia.guestcard.persistence.dao.BenefitCollapsedPartnerDAO_Impl;
import com.ixberia.guestcard.persistence.dao.BenefitDAO;
import com.ixberia.guestcard.persistence.dao.BenefitDAO_Impl;
import com.ixberia.guestcard.persistence.dao.BenefitFavoriteDAO;
import com.ixberia.guestcard.persistence.dao.BenefitFavoriteDAO_Impl;
import com.ixberia.guestcard.persistence.dao.CardActivationDAO;
import com.ixberia.guestcard.persistence.dao.CardActivationDAO_Impl;
import com.ixberia.guestcard.persistence.dao.CardHolderDAO;
import com.ixberia.guestcard.persistence.dao.CardHolderDAO_Impl;
import com.ixberia.guestcard.persistence.dao.EventDao;
import com.ixberia.guestcard.persistence.dao.EventDao_Impl;
import com.ixberia.guestcard.persistence.dao.GastronomicCategoryDAO;
import com.ixberia.guestcard.persistence.dao.GastronomicCategoryDAO_Impl;
import com.ixberia.guestcard.persistence.dao.GastronomicPoiDAO;
import com.ixberia.guestcard.persistence.dao.GastronomicPoiDAO_Impl;
import com.ixberia.guestcard.persistence.dao.InterestDAO;
import com.ixberia.guestcard.persistence.dao.InterestDAO_Impl;
import com.ixberia.guestcard.persistence.dao.MoreEntryDAO;
import com.ixberia.guestcard.persistence.dao.MoreEntryDAO_Impl;
import com.ixberia.guestcard.persistence.dao.NewsCategoryDAO;
import com.ixberia.guestcard.persistence.dao.NewsCategoryDAO_Impl;
import com.ixberia.guestcard.persistence.dao.NewsEntryDAO;
import com.ixberia.guestcard.persistence.dao.NewsEntryDAO_Impl;
import com.ixberia.guestcard.persistence.dao.ResourceWrapperDAO;
import com.ixberia.guestcard.persistence.dao.ResourceWrapperDAO_Impl;
import com.ixberia.guestcard.persistence.dao.WeatherForecastDAO;
import com.ixberia.guestcard.persistence.dao.WeatherForecastDAO_Impl;
import com.ixberia.guestcard.persistence.dao.WeatherStationDAO;
import com.ixberia.guestcard.persistence.dao.WeatherStationDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. Its only own state is the fifteen cached DAO references. The
 * connection, the callback list (mCallbacks), the current database handle (mDatabase) and the
 * transaction methods are inherited members that the methods below read and call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestcardDatabase_Impl extends GuestcardDatabase {
  // Cached DAO instances, one per DAO type, each null until its getter first runs. volatile lets a
  // thread that reads a non-null reference outside the lock also see a fully constructed object,
  // which the unlocked fast path in every getter relies on.
  private volatile MoreEntryDAO _moreEntryDAO;

  private volatile NewsEntryDAO _newsEntryDAO;

  private volatile EventDao _eventDao;

  private volatile ResourceWrapperDAO _resourceWrapperDAO;

  private volatile CardHolderDAO _cardHolderDAO;

  private volatile CardActivationDAO _cardActivationDAO;

  private volatile BenefitDAO _benefitDAO;

  private volatile WeatherStationDAO _weatherStationDAO;

  private volatile WeatherForecastDAO _weatherForecastDAO;

  private volatile GastronomicPoiDAO _gastronomicPoiDAO;

  private volatile GastronomicCategoryDAO _gastronomicCategoryDAO;

  private volatile BenefitFavoriteDAO _benefitFavoriteDAO;

  private volatile InterestDAO _interestDAO;

  private volatile BenefitCollapsedPartnerDAO _benefitCollapsedPartnerDAO;

  private volatile NewsCategoryDAO _newsCategoryDAO;

  // Room calls this while the database object is initialised. It wraps the schema delegate in a
  // RoomOpenHelper callback and asks the configured factory for the SQLite open helper, so every
  // physical create, open, upgrade or downgrade of the file passes through the delegate methods
  // below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 9 given to the Delegate is the schema version. When the file reports another version,
    // RoomOpenHelper runs migrations and then onValidateSchema. For a new file it calls
    // createAllTables and then onCreate. The two strings after the delegate are what it compares
    // with the value kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs on an empty file, and again after dropAllTables during a destructive migration. Every
      // statement uses IF NOT EXISTS, so running it over tables that already exist leaves them and
      // their rows untouched instead of failing.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // id is declared INTEGER with PRIMARY KEY(id), which SQLite treats as the rowid, so
        // inserting a null id gets a fresh number assigned. The resource_ columns form one url,
        // mimeType and thirdParty group. The same trio appears under banner_ in NewsEntry,
        // Benefit, GastronomicPoi and Event.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MoreEntry` (`id` INTEGER, `ordinal` INTEGER NOT NULL, `title` TEXT, `resource_url` TEXT, `resource_mimeType` TEXT, `resource_thirdParty` INTEGER, PRIMARY KEY(`id`))");
        // newsCategoryId is TEXT like NewsCategory.id, but no foreign key ties the two. SQLite
        // therefore accepts any category string here, and deleting a NewsCategory row leaves its
        // news rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsEntry` (`id` INTEGER, `title` TEXT, `subtitle` TEXT, `text` TEXT, `showFrom` INTEGER, `showTo` INTEGER, `lastModified` INTEGER, `newsCategoryId` TEXT, `banner_url` TEXT, `banner_mimeType` TEXT, `banner_thirdParty` INTEGER, `contact_salutation` TEXT, `contact_firstName` TEXT, `contact_lastName` TEXT, `contact_email` TEXT, `contact_phone` TEXT, PRIMARY KEY(`id`))");
        // A row may point at a NewsEntry, a Benefit, both or neither, since both reference columns
        // are nullable and SQLite skips the check for a null child key. ON DELETE CASCADE removes
        // attachments with their parent. For example, deleting NewsEntry 5 also deletes every row
        // whose newsEntryId is 5. DEFERRABLE INITIALLY DEFERRED moves the check to commit, so
        // within one transaction a child row may be written before its parent. Benefit is named
        // before its CREATE runs, which SQLite allows because parent tables are looked up only
        // when rows change.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResourceWrapper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ordinal` INTEGER NOT NULL, `title` TEXT, `newsEntryId` INTEGER, `benefitId` INTEGER, `resource_url` TEXT, `resource_mimeType` TEXT, `resource_thirdParty` INTEGER, FOREIGN KEY(`newsEntryId`) REFERENCES `NewsEntry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`benefitId`) REFERENCES `Benefit`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Indexes on both child columns let cascading deletes and lookups by parent find matching
        // rows without scanning the whole table. onValidateSchema expects exactly these index
        // names, so renaming one here alone makes validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResourceWrapper_newsEntryId` ON `ResourceWrapper` (`newsEntryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResourceWrapper_benefitId` ON `ResourceWrapper` (`benefitId`)");
        // mainCard is the only NOT NULL column. The address_ group spreads one address over eight
        // columns, three of them REAL, for latitude, longitude and altitude.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CardHolder` (`id` INTEGER, `birthDate` INTEGER, `language` TEXT, `email` TEXT, `phone` TEXT, `salutation` TEXT, `firstName` TEXT, `lastName` TEXT, `academicTitlePrefix` TEXT, `academicTitleSuffix` TEXT, `mainCard` INTEGER NOT NULL, `currentUser` INTEGER, `address_street` TEXT, `address_addressAddition` TEXT, `address_postalCode` TEXT, `address_city` TEXT, `address_country` TEXT, `address_latitude` REAL, `address_longitude` REAL, `address_altitude` REAL, PRIMARY KEY(`id`))");
        // The unique index allows at most one row per non-null currentUser value. A second row
        // with currentUser 1 fails with a constraint error. Any number of rows may leave it NULL,
        // because SQLite treats NULLs as distinct in unique indexes.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CardHolder_currentUser` ON `CardHolder` (`currentUser`)");
        // Unlike most tables here, id is INTEGER NOT NULL, so a null id is rejected rather than
        // replaced by a new rowid. validFrom, validTo and nights must also be supplied. cardId is
        // indexed but has no foreign key, so activations are not removed along with any row they
        // point at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CardActivation` (`id` INTEGER NOT NULL, `cardId` INTEGER, `qrCodeContent` TEXT, `accommodationLocation` TEXT, `validFrom` INTEGER NOT NULL, `validTo` INTEGER NOT NULL, `tripType` TEXT, `nights` INTEGER NOT NULL, `personGroups` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CardActivation_cardId` ON `CardActivation` (`cardId`)");
        // The widest table, with forty-one columns. minNights, maxUsagesPerCard,
        // maxUsagesPerCardPerDay, priority, lastEdit and contingent are NOT NULL, so an insert
        // that leaves any of them null fails. Benefit has no foreign keys of its own but is the
        // parent of ResourceWrapper.benefitId, so deleting a benefit cascades to its resources
        // once foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Benefit` (`id` INTEGER, `showFrom` INTEGER, `showTo` INTEGER, `validFrom` INTEGER, `validTo` INTEGER, `title` TEXT, `description` TEXT, `partnerName` TEXT, `partnerDescription` TEXT, `priceNormal` REAL, `priceReduced` REAL, `reductionType` TEXT, `reductionPercentage` REAL, `minNights` INTEGER NOT NULL, `maxUsagesPerCard` INTEGER NOT NULL, `maxUsagesPerCardPerDay` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `lastEdit` INTEGER NOT NULL, `tripType` TEXT, `contingent` INTEGER NOT NULL, `banner_url` TEXT, `banner_mimeType` TEXT, `banner_thirdParty` INTEGER, `contact_salutation` TEXT, `contact_firstName` TEXT, `contact_lastName` TEXT, `contact_email` TEXT, `contact_phone` TEXT, `address_street` TEXT, `address_addressAddition` TEXT, `address_postalCode` TEXT, `address_city` TEXT, `address_country` TEXT, `address_latitude` REAL, `address_longitude` REAL, `address_altitude` REAL, `personGroupName` TEXT, `personGroupNameLocalized` TEXT, `personGroup` TEXT, `minAgeIncl` INTEGER, `maxAgeExcl` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by an AUTOINCREMENT rowId rather than by statnr. SQLite never hands out a deleted
        // key again, and nothing stops two rows carrying the same statnr.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherStation` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT, `breite` TEXT, `hoehe` TEXT, `laenge` TEXT, `name` TEXT, `statnr` TEXT, `timeshift` TEXT)");
        // stationId is a plain nullable INTEGER with neither index nor foreign key. Forecasts are
        // not removed with a station, and lookups by stationId have to scan the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherForecast` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT, `stationId` INTEGER, `dateString` TEXT, `type` TEXT, `dd` TEXT, `ff` INTEGER, `nebel` INTEGER, `nschnee` INTEGER, `rrp` INTEGER, `rrr` REAL, `sgrenze` INTEGER, `symb` TEXT, `wgew` INTEGER, `tl` INTEGER, `ddh` TEXT, `text_d` TEXT, `text_e` TEXT, `tlmax` INTEGER, `tlmin` INTEGER)");
        // Holds no category column. Its links to categories live in gastropoi_category_join, and
        // those rows cascade away when a row here is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GastronomicPoi` (`id` INTEGER, `teaser` TEXT, `description` TEXT, `name` TEXT, `email` TEXT, `webSite` TEXT, `phone` TEXT, `address_street` TEXT, `address_addressAddition` TEXT, `address_postalCode` TEXT, `address_city` TEXT, `address_country` TEXT, `address_latitude` REAL, `address_longitude` REAL, `address_altitude` REAL, `banner_url` TEXT, `banner_mimeType` TEXT, `banner_thirdParty` INTEGER, PRIMARY KEY(`id`))");
        // The composite primary key rejects a repeated pair: inserting (3, 7) twice fails, while
        // (3, 8) and (4, 7) are still accepted. These foreign keys are not deferred, so while
        // foreign keys are on, the GastronomicCategory and GastronomicPoi rows must exist before a
        // join row is written. Deleting either parent deletes the pair at once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gastropoi_category_join` (`categoryId` INTEGER NOT NULL, `poiId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `poiId`), FOREIGN KEY(`categoryId`) REFERENCES `GastronomicCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`poiId`) REFERENCES `GastronomicPoi`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // categoryId already leads the primary key, but this separate index is part of the
        // expected schema. Dropping it would make onValidateSchema report the table as mismatched.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_gastropoi_category_join_categoryId` ON `gastropoi_category_join` (`categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_gastropoi_category_join_poiId` ON `gastropoi_category_join` (`poiId`)");
        // Created after the join table that references it, which SQLite permits because a parent
        // table is resolved only when rows are inserted, updated or deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GastronomicCategory` (`id` INTEGER, `ordinal` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Two address groups with identical column sets sit under the contactAddress_ and
        // eventAddress_ prefixes. This lets the same eight fields exist twice without name
        // clashes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER, `title` TEXT, `teaser` TEXT, `description` TEXT, `basicCardInfo` TEXT, `premiumCardInfo` TEXT, `meetingPlace` TEXT, `price` TEXT, `website` TEXT, `banner_url` TEXT, `banner_mimeType` TEXT, `banner_thirdParty` INTEGER, `contact_salutation` TEXT, `contact_firstName` TEXT, `contact_lastName` TEXT, `contact_email` TEXT, `contact_phone` TEXT, `contactAddress_street` TEXT, `contactAddress_addressAddition` TEXT, `contactAddress_postalCode` TEXT, `contactAddress_city` TEXT, `contactAddress_country` TEXT, `contactAddress_latitude` REAL, `contactAddress_longitude` REAL, `contactAddress_altitude` REAL, `eventAddress_street` TEXT, `eventAddress_addressAddition` TEXT, `eventAddress_postalCode` TEXT, `eventAddress_city` TEXT, `eventAddress_country` TEXT, `eventAddress_latitude` REAL, `eventAddress_longitude` REAL, `eventAddress_altitude` REAL, PRIMARY KEY(`id`))");
        // startTime and endTime are NOT NULL, while eventId may be null, and a null eventId skips
        // the foreign key check. A non-null eventId must match an Event id by commit time, because
        // the constraint is deferred. Deleting an Event removes all its dates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventDate` (`id` INTEGER, `eventId` INTEGER, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_EventDate_eventId` ON `EventDate` (`eventId`)");
        // benefitId has no foreign key or unique index. The same benefit can be stored as a
        // favorite more than once, and favorites remain after their Benefit row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BenefitFavorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `benefitId` INTEGER)");
        // selected and ordinal are NOT NULL, so inserts must give both. name may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Interest` (`id` INTEGER, `name` TEXT, `selected` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // partnerName is neither unique nor linked to Benefit.partnerName, so duplicate names can
        // be stored and entries outlive the benefits that carried them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BenefitCollapsedPartner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `partnerName` TEXT)");
        // The only table keyed by TEXT. id is NOT NULL and, not being an INTEGER primary key, is
        // no rowid alias, so every insert must supply it. It is declared last, yet it is still the
        // table's single key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCategory` (`ordinal` INTEGER NOT NULL, `name` TEXT, `enabled` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It holds a single identity row that RoomOpenHelper reads back
        // when the file is opened later.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 makes INSERT OR REPLACE overwrite the one row instead of adding rows.
        // The stored string must equal the first string passed after the delegate below, since the
        // two are compared on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9cd7af2a5af7215189a21c05db85248')");
      }

      // Used when Room discards the old schema instead of migrating it. It removes the seventeen
      // entity tables but keeps room_master_table, whose row createAllTables then overwrites.
      // After the drops, every registered callback is told through onDestructiveMigration, in list
      // order.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `MoreEntry`");
        db.execSQL("DROP TABLE IF EXISTS `NewsEntry`");
        db.execSQL("DROP TABLE IF EXISTS `ResourceWrapper`");
        db.execSQL("DROP TABLE IF EXISTS `CardHolder`");
        db.execSQL("DROP TABLE IF EXISTS `CardActivation`");
        db.execSQL("DROP TABLE IF EXISTS `Benefit`");
        db.execSQL("DROP TABLE IF EXISTS `WeatherStation`");
        db.execSQL("DROP TABLE IF EXISTS `WeatherForecast`");
        db.execSQL("DROP TABLE IF EXISTS `GastronomicPoi`");
        db.execSQL("DROP TABLE IF EXISTS `gastropoi_category_join`");
        db.execSQL("DROP TABLE IF EXISTS `GastronomicCategory`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `EventDate`");
        db.execSQL("DROP TABLE IF EXISTS `BenefitFavorite`");
        db.execSQL("DROP TABLE IF EXISTS `Interest`");
        db.execSQL("DROP TABLE IF EXISTS `BenefitCollapsedPartner`");
        db.execSQL("DROP TABLE IF EXISTS `NewsCategory`");
        // The null check covers a database built without any callbacks, where the inherited list
        // is absent.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs right after createAllTables for a new file and forwards to each callback's onCreate.
      // Code that seeds data there therefore sees the complete schema.
      @Override
      protected void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, the triggers Room uses to keep full-text tables in sync are
      // dropped, so migrations can reshape tables without those triggers firing. The schema
      // declared above has no full-text tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // For each table, builds the expected columns, foreign keys and indices, reads the live
      // structure with TableInfo.read and compares the two with equals. It returns at the first
      // mismatch, with a message naming the table, its entity class and both descriptions. It
      // reports success only if all seventeen tables match.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The map capacity equals the column count, six here. Each Column gives the name, declared
        // type, whether it is NOT NULL, its position in the primary key (0 when not a key column,
        // 1 for the first) and its default. Here id has position 1 and notNull false, because it
        // is a nullable INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsMoreEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsMoreEntry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreEntry.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreEntry.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreEntry.put("resource_url", new TableInfo.Column("resource_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreEntry.put("resource_mimeType", new TableInfo.Column("resource_mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoreEntry.put("resource_thirdParty", new TableInfo.Column("resource_thirdParty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that MoreEntry must carry no foreign keys and no indices. An index
        // added by hand to the live table would therefore make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoreEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoreEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoreEntry = new TableInfo("MoreEntry", _columnsMoreEntry, _foreignKeysMoreEntry, _indicesMoreEntry);
        // TableInfo.read asks SQLite for the live table's structure. If the table is absent, the
        // result has no columns and the comparison below fails instead of throwing.
        final TableInfo _existingMoreEntry = TableInfo.read(db, "MoreEntry");
        if (!_infoMoreEntry.equals(_existingMoreEntry)) {
          // The message names the table and, in parentheses, its entity class, then prints the
          // expected and found structures so the differing column, key or index can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "MoreEntry(com.ixberia.guestcard.model.content.MoreEntry).\n"
                  + " Expected:\n" + _infoMoreEntry + "\n"
                  + " Found:\n" + _existingMoreEntry);
        }
        // Sixteen columns, all nullable, with id as the only key column. No foreign key or index
        // is expected even though newsCategoryId refers to category ids.
        final HashMap<String, TableInfo.Column> _columnsNewsEntry = new HashMap<String, TableInfo.Column>(16);
        _columnsNewsEntry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("showFrom", new TableInfo.Column("showFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("showTo", new TableInfo.Column("showTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("newsCategoryId", new TableInfo.Column("newsCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("banner_mimeType", new TableInfo.Column("banner_mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("banner_thirdParty", new TableInfo.Column("banner_thirdParty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("contact_salutation", new TableInfo.Column("contact_salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("contact_firstName", new TableInfo.Column("contact_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("contact_lastName", new TableInfo.Column("contact_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsEntry = new TableInfo("NewsEntry", _columnsNewsEntry, _foreignKeysNewsEntry, _indicesNewsEntry);
        final TableInfo _existingNewsEntry = TableInfo.read(db, "NewsEntry");
        if (!_infoNewsEntry.equals(_existingNewsEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsEntry(com.ixberia.guestcard.model.content.NewsEntry).\n"
                  + " Expected:\n" + _infoNewsEntry + "\n"
                  + " Found:\n" + _existingNewsEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsResourceWrapper = new HashMap<String, TableInfo.Column>(8);
        _columnsResourceWrapper.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceWrapper.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceWrapper.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceWrapper.put("newsEntryId", new TableInfo.Column("newsEntryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceWrapper.put("benefitId", new TableInfo.Column("benefitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceWrapper.put("resource_url", new TableInfo.Column("resource_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceWrapper.put("resource_mimeType", new TableInfo.Column("resource_mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourceWrapper.put("resource_thirdParty", new TableInfo.Column("resource_thirdParty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each ForeignKey gives the parent table, the ON DELETE action, the ON UPDATE action, then
        // child and parent columns. CASCADE and NO ACTION must mirror the CREATE statement. The
        // DEFERRABLE clause is not among these arguments.
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceWrapper = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysResourceWrapper.add(new TableInfo.ForeignKey("NewsEntry", "CASCADE", "NO ACTION", Arrays.asList("newsEntryId"), Arrays.asList("id")));
        _foreignKeysResourceWrapper.add(new TableInfo.ForeignKey("Benefit", "CASCADE", "NO ACTION", Arrays.asList("benefitId"), Arrays.asList("id")));
        // Both indices are non-unique, as shown by false after the name, and ascending. Their
        // names must match the CREATE INDEX statements exactly.
        final HashSet<TableInfo.Index> _indicesResourceWrapper = new HashSet<TableInfo.Index>(2);
        _indicesResourceWrapper.add(new TableInfo.Index("index_ResourceWrapper_newsEntryId", false, Arrays.asList("newsEntryId"), Arrays.asList("ASC")));
        _indicesResourceWrapper.add(new TableInfo.Index("index_ResourceWrapper_benefitId", false, Arrays.asList("benefitId"), Arrays.asList("ASC")));
        final TableInfo _infoResourceWrapper = new TableInfo("ResourceWrapper", _columnsResourceWrapper, _foreignKeysResourceWrapper, _indicesResourceWrapper);
        final TableInfo _existingResourceWrapper = TableInfo.read(db, "ResourceWrapper");
        if (!_infoResourceWrapper.equals(_existingResourceWrapper)) {
          return new RoomOpenHelper.ValidationResult(false, "ResourceWrapper(com.ixberia.guestcard.model.resources.ResourceWrapper).\n"
                  + " Expected:\n" + _infoResourceWrapper + "\n"
                  + " Found:\n" + _existingResourceWrapper);
        }
        // Twenty columns. mainCard is the only one flagged NOT NULL, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCardHolder = new HashMap<String, TableInfo.Column>(20);
        _columnsCardHolder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("academicTitlePrefix", new TableInfo.Column("academicTitlePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("academicTitleSuffix", new TableInfo.Column("academicTitleSuffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("mainCard", new TableInfo.Column("mainCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("currentUser", new TableInfo.Column("currentUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_addressAddition", new TableInfo.Column("address_addressAddition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_postalCode", new TableInfo.Column("address_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_latitude", new TableInfo.Column("address_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_longitude", new TableInfo.Column("address_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("address_altitude", new TableInfo.Column("address_altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardHolder = new HashSet<TableInfo.ForeignKey>(0);
        // true marks index_CardHolder_currentUser as unique. If the live index lacked uniqueness,
        // the index sets would differ and validation would fail.
        final HashSet<TableInfo.Index> _indicesCardHolder = new HashSet<TableInfo.Index>(1);
        _indicesCardHolder.add(new TableInfo.Index("index_CardHolder_currentUser", true, Arrays.asList("currentUser"), Arrays.asList("ASC")));
        final TableInfo _infoCardHolder = new TableInfo("CardHolder", _columnsCardHolder, _foreignKeysCardHolder, _indicesCardHolder);
        final TableInfo _existingCardHolder = TableInfo.read(db, "CardHolder");
        if (!_infoCardHolder.equals(_existingCardHolder)) {
          return new RoomOpenHelper.ValidationResult(false, "CardHolder(com.ixberia.guestcard.model.card.CardHolder).\n"
                  + " Expected:\n" + _infoCardHolder + "\n"
                  + " Found:\n" + _existingCardHolder);
        }
        final HashMap<String, TableInfo.Column> _columnsCardActivation = new HashMap<String, TableInfo.Column>(9);
        // notNull is true for CardActivation.id, matching its INTEGER NOT NULL declaration,
        // whereas most other id columns here are nullable.
        _columnsCardActivation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("cardId", new TableInfo.Column("cardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("qrCodeContent", new TableInfo.Column("qrCodeContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("accommodationLocation", new TableInfo.Column("accommodationLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("validFrom", new TableInfo.Column("validFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("validTo", new TableInfo.Column("validTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("tripType", new TableInfo.Column("tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("nights", new TableInfo.Column("nights", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardActivation.put("personGroups", new TableInfo.Column("personGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardActivation = new HashSet<TableInfo.ForeignKey>(0);
        // The cardId index is expected, but no foreign key is, so the foreign key set stays empty.
        final HashSet<TableInfo.Index> _indicesCardActivation = new HashSet<TableInfo.Index>(1);
        _indicesCardActivation.add(new TableInfo.Index("index_CardActivation_cardId", false, Arrays.asList("cardId"), Arrays.asList("ASC")));
        final TableInfo _infoCardActivation = new TableInfo("CardActivation", _columnsCardActivation, _foreignKeysCardActivation, _indicesCardActivation);
        final TableInfo _existingCardActivation = TableInfo.read(db, "CardActivation");
        if (!_infoCardActivation.equals(_existingCardActivation)) {
          return new RoomOpenHelper.ValidationResult(false, "CardActivation(com.ixberia.guestcard.model.card.CardActivation).\n"
                  + " Expected:\n" + _infoCardActivation + "\n"
                  + " Found:\n" + _existingCardActivation);
        }
        // Capacity 41 equals Benefit's column count.
        final HashMap<String, TableInfo.Column> _columnsBenefit = new HashMap<String, TableInfo.Column>(41);
        _columnsBenefit.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("showFrom", new TableInfo.Column("showFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("showTo", new TableInfo.Column("showTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("validFrom", new TableInfo.Column("validFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("validTo", new TableInfo.Column("validTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("partnerDescription", new TableInfo.Column("partnerDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("priceNormal", new TableInfo.Column("priceNormal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("priceReduced", new TableInfo.Column("priceReduced", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("reductionType", new TableInfo.Column("reductionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("reductionPercentage", new TableInfo.Column("reductionPercentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These NOT NULL flags must mirror the CREATE statement exactly. Relaxing the constraint
        // on only one side makes the table fail validation.
        _columnsBenefit.put("minNights", new TableInfo.Column("minNights", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("maxUsagesPerCard", new TableInfo.Column("maxUsagesPerCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("maxUsagesPerCardPerDay", new TableInfo.Column("maxUsagesPerCardPerDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("lastEdit", new TableInfo.Column("lastEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("tripType", new TableInfo.Column("tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("contingent", new TableInfo.Column("contingent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("banner_mimeType", new TableInfo.Column("banner_mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("banner_thirdParty", new TableInfo.Column("banner_thirdParty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("contact_salutation", new TableInfo.Column("contact_salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("contact_firstName", new TableInfo.Column("contact_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("contact_lastName", new TableInfo.Column("contact_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_addressAddition", new TableInfo.Column("address_addressAddition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_postalCode", new TableInfo.Column("address_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_latitude", new TableInfo.Column("address_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_longitude", new TableInfo.Column("address_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("address_altitude", new TableInfo.Column("address_altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("personGroupName", new TableInfo.Column("personGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("personGroupNameLocalized", new TableInfo.Column("personGroupNameLocalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("personGroup", new TableInfo.Column("personGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("minAgeIncl", new TableInfo.Column("minAgeIncl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("maxAgeExcl", new TableInfo.Column("maxAgeExcl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Benefit is a parent table only. Its own foreign key and index sets are empty, and the
        // links to it are checked under ResourceWrapper.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefit = new TableInfo("Benefit", _columnsBenefit, _foreignKeysBenefit, _indicesBenefit);
        final TableInfo _existingBenefit = TableInfo.read(db, "Benefit");
        if (!_infoBenefit.equals(_existingBenefit)) {
          return new RoomOpenHelper.ValidationResult(false, "Benefit(com.ixberia.guestcard.model.benefit.Benefit).\n"
                  + " Expected:\n" + _infoBenefit + "\n"
                  + " Found:\n" + _existingBenefit);
        }
        final HashMap<String, TableInfo.Column> _columnsWeatherStation = new HashMap<String, TableInfo.Column>(7);
        // The key column is named rowId here rather than id, still at primary-key position 1 and
        // nullable, matching INTEGER PRIMARY KEY AUTOINCREMENT.
        _columnsWeatherStation.put("rowId", new TableInfo.Column("rowId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherStation.put("breite", new TableInfo.Column("breite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherStation.put("hoehe", new TableInfo.Column("hoehe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherStation.put("laenge", new TableInfo.Column("laenge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherStation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherStation.put("statnr", new TableInfo.Column("statnr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherStation.put("timeshift", new TableInfo.Column("timeshift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherStation = new TableInfo("WeatherStation", _columnsWeatherStation, _foreignKeysWeatherStation, _indicesWeatherStation);
        final TableInfo _existingWeatherStation = TableInfo.read(db, "WeatherStation");
        if (!_infoWeatherStation.equals(_existingWeatherStation)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherStation(com.ixberia.guestcard.model.weather.WeatherStation).\n"
                  + " Expected:\n" + _infoWeatherStation + "\n"
                  + " Found:\n" + _existingWeatherStation);
        }
        final HashMap<String, TableInfo.Column> _columnsWeatherForecast = new HashMap<String, TableInfo.Column>(19);
        // Same rowId key as WeatherStation. Every other forecast column is nullable, and rrr is
        // the only REAL among them.
        _columnsWeatherForecast.put("rowId", new TableInfo.Column("rowId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("stationId", new TableInfo.Column("stationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("dd", new TableInfo.Column("dd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("ff", new TableInfo.Column("ff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("nebel", new TableInfo.Column("nebel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("nschnee", new TableInfo.Column("nschnee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("rrp", new TableInfo.Column("rrp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("rrr", new TableInfo.Column("rrr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("sgrenze", new TableInfo.Column("sgrenze", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("symb", new TableInfo.Column("symb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("wgew", new TableInfo.Column("wgew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("tl", new TableInfo.Column("tl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("ddh", new TableInfo.Column("ddh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("text_d", new TableInfo.Column("text_d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("text_e", new TableInfo.Column("text_e", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("tlmax", new TableInfo.Column("tlmax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherForecast.put("tlmin", new TableInfo.Column("tlmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherForecast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherForecast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherForecast = new TableInfo("WeatherForecast", _columnsWeatherForecast, _foreignKeysWeatherForecast, _indicesWeatherForecast);
        final TableInfo _existingWeatherForecast = TableInfo.read(db, "WeatherForecast");
        if (!_infoWeatherForecast.equals(_existingWeatherForecast)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherForecast(com.ixberia.guestcard.model.weather.WeatherForecast).\n"
                  + " Expected:\n" + _infoWeatherForecast + "\n"
                  + " Found:\n" + _existingWeatherForecast);
        }
        // Eighteen columns with no expected keys or indices. Links to categories are validated
        // under gastropoi_category_join.
        final HashMap<String, TableInfo.Column> _columnsGastronomicPoi = new HashMap<String, TableInfo.Column>(18);
        _columnsGastronomicPoi.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("webSite", new TableInfo.Column("webSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_addressAddition", new TableInfo.Column("address_addressAddition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_postalCode", new TableInfo.Column("address_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_latitude", new TableInfo.Column("address_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_longitude", new TableInfo.Column("address_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("address_altitude", new TableInfo.Column("address_altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("banner_mimeType", new TableInfo.Column("banner_mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicPoi.put("banner_thirdParty", new TableInfo.Column("banner_thirdParty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGastronomicPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGastronomicPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGastronomicPoi = new TableInfo("GastronomicPoi", _columnsGastronomicPoi, _foreignKeysGastronomicPoi, _indicesGastronomicPoi);
        final TableInfo _existingGastronomicPoi = TableInfo.read(db, "GastronomicPoi");
        if (!_infoGastronomicPoi.equals(_existingGastronomicPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "GastronomicPoi(com.ixberia.guestcard.model.gastronomy.GastronomicPoi).\n"
                  + " Expected:\n" + _infoGastronomicPoi + "\n"
                  + " Found:\n" + _existingGastronomicPoi);
        }
        final HashMap<String, TableInfo.Column> _columnsGastropoiCategoryJoin = new HashMap<String, TableInfo.Column>(2);
        // Both columns are NOT NULL and numbered 1 and 2 in the key, in the order of PRIMARY
        // KEY(categoryId, poiId). Swapping the positions would fail validation.
        _columnsGastropoiCategoryJoin.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastropoiCategoryJoin.put("poiId", new TableInfo.Column("poiId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGastropoiCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
        // Both foreign keys cascade on delete and take no action on update, one toward each parent
        // table.
        _foreignKeysGastropoiCategoryJoin.add(new TableInfo.ForeignKey("GastronomicCategory", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        _foreignKeysGastropoiCategoryJoin.add(new TableInfo.ForeignKey("GastronomicPoi", "CASCADE", "NO ACTION", Arrays.asList("poiId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGastropoiCategoryJoin = new HashSet<TableInfo.Index>(2);
        _indicesGastropoiCategoryJoin.add(new TableInfo.Index("index_gastropoi_category_join_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesGastropoiCategoryJoin.add(new TableInfo.Index("index_gastropoi_category_join_poiId", false, Arrays.asList("poiId"), Arrays.asList("ASC")));
        final TableInfo _infoGastropoiCategoryJoin = new TableInfo("gastropoi_category_join", _columnsGastropoiCategoryJoin, _foreignKeysGastropoiCategoryJoin, _indicesGastropoiCategoryJoin);
        final TableInfo _existingGastropoiCategoryJoin = TableInfo.read(db, "gastropoi_category_join");
        if (!_infoGastropoiCategoryJoin.equals(_existingGastropoiCategoryJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "gastropoi_category_join(com.ixberia.guestcard.model.gastronomy.GastronomicPoi.CategoryJoin).\n"
                  + " Expected:\n" + _infoGastropoiCategoryJoin + "\n"
                  + " Found:\n" + _existingGastropoiCategoryJoin);
        }
        // Three columns: a nullable integer key, a NOT NULL ordinal and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsGastronomicCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsGastronomicCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicCategory.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGastronomicCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGastronomicCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGastronomicCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGastronomicCategory = new TableInfo("GastronomicCategory", _columnsGastronomicCategory, _foreignKeysGastronomicCategory, _indicesGastronomicCategory);
        final TableInfo _existingGastronomicCategory = TableInfo.read(db, "GastronomicCategory");
        if (!_infoGastronomicCategory.equals(_existingGastronomicCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "GastronomicCategory(com.ixberia.guestcard.model.gastronomy.GastronomicCategory).\n"
                  + " Expected:\n" + _infoGastronomicCategory + "\n"
                  + " Found:\n" + _existingGastronomicCategory);
        }
        // Thirty-three columns: nine plain fields, the three-column banner group, the five-column
        // contact group, then two eight-column address groups.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(33);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("basicCardInfo", new TableInfo.Column("basicCardInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("premiumCardInfo", new TableInfo.Column("premiumCardInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("meetingPlace", new TableInfo.Column("meetingPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("banner_mimeType", new TableInfo.Column("banner_mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("banner_thirdParty", new TableInfo.Column("banner_thirdParty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contact_salutation", new TableInfo.Column("contact_salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contact_firstName", new TableInfo.Column("contact_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contact_lastName", new TableInfo.Column("contact_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_street", new TableInfo.Column("contactAddress_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_addressAddition", new TableInfo.Column("contactAddress_addressAddition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_postalCode", new TableInfo.Column("contactAddress_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_city", new TableInfo.Column("contactAddress_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_country", new TableInfo.Column("contactAddress_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_latitude", new TableInfo.Column("contactAddress_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_longitude", new TableInfo.Column("contactAddress_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactAddress_altitude", new TableInfo.Column("contactAddress_altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_street", new TableInfo.Column("eventAddress_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_addressAddition", new TableInfo.Column("eventAddress_addressAddition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_postalCode", new TableInfo.Column("eventAddress_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_city", new TableInfo.Column("eventAddress_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_country", new TableInfo.Column("eventAddress_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_latitude", new TableInfo.Column("eventAddress_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_longitude", new TableInfo.Column("eventAddress_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventAddress_altitude", new TableInfo.Column("eventAddress_altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.ixberia.guestcard.model.event.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsEventDate = new HashMap<String, TableInfo.Column>(4);
        _columnsEventDate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDate.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // startTime and endTime are the only NOT NULL columns in EventDate.
        _columnsEventDate.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDate.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventDate = new HashSet<TableInfo.ForeignKey>(1);
        // The single foreign key and its supporting index on eventId are both part of the expected
        // schema.
        _foreignKeysEventDate.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEventDate = new HashSet<TableInfo.Index>(1);
        _indicesEventDate.add(new TableInfo.Index("index_EventDate_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final TableInfo _infoEventDate = new TableInfo("EventDate", _columnsEventDate, _foreignKeysEventDate, _indicesEventDate);
        final TableInfo _existingEventDate = TableInfo.read(db, "EventDate");
        if (!_infoEventDate.equals(_existingEventDate)) {
          return new RoomOpenHelper.ValidationResult(false, "EventDate(com.ixberia.guestcard.model.event.EventDate).\n"
                  + " Expected:\n" + _infoEventDate + "\n"
                  + " Found:\n" + _existingEventDate);
        }
        final HashMap<String, TableInfo.Column> _columnsBenefitFavorite = new HashMap<String, TableInfo.Column>(2);
        // Only id and benefitId are expected, with empty foreign key and index sets.
        _columnsBenefitFavorite.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitFavorite.put("benefitId", new TableInfo.Column("benefitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefitFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefitFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefitFavorite = new TableInfo("BenefitFavorite", _columnsBenefitFavorite, _foreignKeysBenefitFavorite, _indicesBenefitFavorite);
        final TableInfo _existingBenefitFavorite = TableInfo.read(db, "BenefitFavorite");
        if (!_infoBenefitFavorite.equals(_existingBenefitFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "BenefitFavorite(com.ixberia.guestcard.model.benefit.BenefitFavorite).\n"
                  + " Expected:\n" + _infoBenefitFavorite + "\n"
                  + " Found:\n" + _existingBenefitFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsInterest = new HashMap<String, TableInfo.Column>(4);
        // id is nullable at key position 1. selected and ordinal are flagged NOT NULL.
        _columnsInterest.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterest.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterest.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterest = new TableInfo("Interest", _columnsInterest, _foreignKeysInterest, _indicesInterest);
        final TableInfo _existingInterest = TableInfo.read(db, "Interest");
        if (!_infoInterest.equals(_existingInterest)) {
          return new RoomOpenHelper.ValidationResult(false, "Interest(com.ixberia.guestcard.model.interest.Interest).\n"
                  + " Expected:\n" + _infoInterest + "\n"
                  + " Found:\n" + _existingInterest);
        }
        final HashMap<String, TableInfo.Column> _columnsBenefitCollapsedPartner = new HashMap<String, TableInfo.Column>(2);
        // Two columns and nothing else are expected, so a unique index added later would have to
        // be declared here as well.
        _columnsBenefitCollapsedPartner.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitCollapsedPartner.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefitCollapsedPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefitCollapsedPartner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefitCollapsedPartner = new TableInfo("BenefitCollapsedPartner", _columnsBenefitCollapsedPartner, _foreignKeysBenefitCollapsedPartner, _indicesBenefitCollapsedPartner);
        final TableInfo _existingBenefitCollapsedPartner = TableInfo.read(db, "BenefitCollapsedPartner");
        if (!_infoBenefitCollapsedPartner.equals(_existingBenefitCollapsedPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "BenefitCollapsedPartner(com.ixberia.guestcard.model.benefit.BenefitCollapsedPartner).\n"
                  + " Expected:\n" + _infoBenefitCollapsedPartner + "\n"
                  + " Found:\n" + _existingBenefitCollapsedPartner);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsNewsCategory.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsCategory.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is added last but carries primary-key position 1, type TEXT and notNull true. Map
        // order plays no part in the comparison.
        _columnsNewsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsCategory = new TableInfo("NewsCategory", _columnsNewsCategory, _foreignKeysNewsCategory, _indicesNewsCategory);
        final TableInfo _existingNewsCategory = TableInfo.read(db, "NewsCategory");
        if (!_infoNewsCategory.equals(_existingNewsCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsCategory(com.ixberia.guestcard.model.content.NewsCategory).\n"
                  + " Expected:\n" + _infoNewsCategory + "\n"
                  + " Found:\n" + _existingNewsCategory);
        }
        // Reached only when every table matched. null means there is no error text.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty. With no full-text tables in this schema, nothing dropped in onPreMigrate needs
      // restoring.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }
    }, "a9cd7af2a5af7215189a21c05db85248", "606e5da5b8283c9abca65d491c38d5f8");
    // The helper configuration takes Room's context and database name and routes lifecycle events
    // to the RoomOpenHelper above. A null name yields an in-memory database without a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation behind the
    // helper is chosen there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every entity table so the InvalidationTracker can watch it and notify observers of the
  // named tables. Both maps are empty because there are no shadow tables and no views. A table
  // left out of this list could not be observed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MoreEntry","NewsEntry","ResourceWrapper","CardHolder","CardActivation","Benefit","WeatherStation","WeatherForecast","GastronomicPoi","gastropoi_category_join","GastronomicCategory","Event","EventDate","BenefitFavorite","Interest","BenefitCollapsedPartner","NewsCategory");
  }

  // Deletes every row from every entity table in one transaction, keeping the tables themselves.
  // assertNotMainThread throws on the main thread unless main-thread queries were allowed, since
  // the deletes, checkpoint and VACUUM all block.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets a writable connection. If the database was not open yet, this may first run the create
    // or migration path above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Older platforms cannot defer foreign key checks, so they are switched off instead
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // On API levels below 21, for example 19, foreign keys are switched off before the
      // transaction starts. SQLite ignores a change to foreign_keys while a transaction is open,
      // so this cannot come after beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // On API 21 and later, defer_foreign_keys postpones every foreign key check to commit and
      // resets when the transaction ends. The deletes may then run in any order as long as no
      // dangling reference remains at commit, and with all tables emptied none does.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys on, deleting NewsEntry, Benefit, Event or a gastronomy parent cascades,
      // so later DELETE statements may find few or no rows left. With foreign keys off, nothing
      // cascades, but every table still gets its own DELETE, so the end state is the same.
      _db.execSQL("DELETE FROM `MoreEntry`");
      _db.execSQL("DELETE FROM `NewsEntry`");
      _db.execSQL("DELETE FROM `ResourceWrapper`");
      _db.execSQL("DELETE FROM `CardHolder`");
      _db.execSQL("DELETE FROM `CardActivation`");
      _db.execSQL("DELETE FROM `Benefit`");
      _db.execSQL("DELETE FROM `WeatherStation`");
      _db.execSQL("DELETE FROM `WeatherForecast`");
      _db.execSQL("DELETE FROM `GastronomicPoi`");
      _db.execSQL("DELETE FROM `gastropoi_category_join`");
      _db.execSQL("DELETE FROM `GastronomicCategory`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `EventDate`");
      _db.execSQL("DELETE FROM `BenefitFavorite`");
      _db.execSQL("DELETE FROM `Interest`");
      _db.execSQL("DELETE FROM `BenefitCollapsedPartner`");
      _db.execSQL("DELETE FROM `NewsCategory`");
      // Success is marked only after the last DELETE. A failure part way leaves endTransaction to
      // roll back, so the tables are either all emptied or left as they were.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception, committing or rolling back the work above.
      super.endTransaction();
      // Foreign keys are switched back on only on the platforms that turned them off. On newer
      // ones the deferral ended with the transaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL write-ahead-log checkpoint copies committed pages back into the main file. The
      // returned cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller wrapped clearAllTables in its own
      // transaction, endTransaction above ends only the inner level and the rebuild is skipped;
      // otherwise VACUUM rewrites the file and releases the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes reported by its implementation's
  // getRequiredConverters. This lets Room check at initialisation that converters the DAOs depend
  // on were supplied. Each of the fifteen DAO types appears once.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MoreEntryDAO.class, MoreEntryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsEntryDAO.class, NewsEntryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResourceWrapperDAO.class, ResourceWrapperDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardHolderDAO.class, CardHolderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardActivationDAO.class, CardActivationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BenefitDAO.class, BenefitDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherStationDAO.class, WeatherStationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherForecastDAO.class, WeatherForecastDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GastronomicPoiDAO.class, GastronomicPoiDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GastronomicCategoryDAO.class, GastronomicCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BenefitFavoriteDAO.class, BenefitFavoriteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterestDAO.class, InterestDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BenefitCollapsedPartnerDAO.class, BenefitCollapsedPartnerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsCategoryDAO.class, NewsCategoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specification classes are required. Together with the empty list from
  // getAutoMigrations, this leaves upgrades to version 9 to migrations or the destructive path set
  // up when the database is built.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Arrays.asList() with no arguments returns an empty fixed-size list, so nothing can be appended
  // to it later.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Lazily creates the DAO with double-checked locking. The unlocked read returns quickly once the
  // field is set, and the second check inside synchronized(this) stops two threads that both saw
  // null from building two instances. For example, threads A and B both read null; A takes the
  // lock and constructs the DAO; B then takes it, finds the field set and returns A's instance.
  // The lock is this database object, shared by all fifteen getters.
  @Override
  public MoreEntryDAO moreEntryDAO() {
    if (_moreEntryDAO != null) {
      return _moreEntryDAO;
    } else {
      synchronized(this) {
        if(_moreEntryDAO == null) {
          _moreEntryDAO = new MoreEntryDAO_Impl(this);
        }
        return _moreEntryDAO;
      }
    }
  }

  // Same once-per-database construction as moreEntryDAO. The instance is built with this database
  // and kept for as long as this object lives.
  @Override
  public NewsEntryDAO newsEntryDAO() {
    if (_newsEntryDAO != null) {
      return _newsEntryDAO;
    } else {
      synchronized(this) {
        if(_newsEntryDAO == null) {
          _newsEntryDAO = new NewsEntryDAO_Impl(this);
        }
        return _newsEntryDAO;
      }
    }
  }

  // The first caller pays for construction. Later callers on any thread get the cached instance
  // through the volatile read without locking.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Returns the single ResourceWrapperDAO for this database, building it under this object's
  // monitor on first use.
  @Override
  public ResourceWrapperDAO resourceWrapperDAO() {
    if (_resourceWrapperDAO != null) {
      return _resourceWrapperDAO;
    } else {
      synchronized(this) {
        if(_resourceWrapperDAO == null) {
          _resourceWrapperDAO = new ResourceWrapperDAO_Impl(this);
        }
        return _resourceWrapperDAO;
      }
    }
  }

  // Only the first call can block, and then only while another getter holds the shared monitor.
  // Later calls take the unlocked branch.
  @Override
  public CardHolderDAO cardHolderDAO() {
    if (_cardHolderDAO != null) {
      return _cardHolderDAO;
    } else {
      synchronized(this) {
        if(_cardHolderDAO == null) {
          _cardHolderDAO = new CardHolderDAO_Impl(this);
        }
        return _cardHolderDAO;
      }
    }
  }

  // Nothing in this class resets the field, so once built the instance stays cached for the
  // lifetime of the database object.
  @Override
  public CardActivationDAO cardActivationDAO() {
    if (_cardActivationDAO != null) {
      return _cardActivationDAO;
    } else {
      synchronized(this) {
        if(_cardActivationDAO == null) {
          _cardActivationDAO = new CardActivationDAO_Impl(this);
        }
        return _cardActivationDAO;
      }
    }
  }

  // Builds the BenefitDAO on first use and keeps it in _benefitDAO, so repeated calls return the
  // same object.
  @Override
  public BenefitDAO benefitDAO() {
    if (_benefitDAO != null) {
      return _benefitDAO;
    } else {
      synchronized(this) {
        if(_benefitDAO == null) {
          _benefitDAO = new BenefitDAO_Impl(this);
        }
        return _benefitDAO;
      }
    }
  }

  // Same lazy pattern. A racing second caller waits on the monitor and then receives the instance
  // the first caller built.
  @Override
  public WeatherStationDAO weatherStationDAO() {
    if (_weatherStationDAO != null) {
      return _weatherStationDAO;
    } else {
      synchronized(this) {
        if(_weatherStationDAO == null) {
          _weatherStationDAO = new WeatherStationDAO_Impl(this);
        }
        return _weatherStationDAO;
      }
    }
  }

  // The null check inside the lock is what prevents a duplicate WeatherForecastDAO when two
  // threads arrive together.
  @Override
  public WeatherForecastDAO weatherForecastDAO() {
    if (_weatherForecastDAO != null) {
      return _weatherForecastDAO;
    } else {
      synchronized(this) {
        if(_weatherForecastDAO == null) {
          _weatherForecastDAO = new WeatherForecastDAO_Impl(this);
        }
        return _weatherForecastDAO;
      }
    }
  }

  // Cached after the first call, like the other DAO getters.
  @Override
  public GastronomicPoiDAO gastronomicPoiDAO() {
    if (_gastronomicPoiDAO != null) {
      return _gastronomicPoiDAO;
    } else {
      synchronized(this) {
        if(_gastronomicPoiDAO == null) {
          _gastronomicPoiDAO = new GastronomicPoiDAO_Impl(this);
        }
        return _gastronomicPoiDAO;
      }
    }
  }

  // The return sits inside the synchronized block, so the value handed back is the one seen while
  // holding the lock.
  @Override
  public GastronomicCategoryDAO gastronomicCategoryDAO() {
    if (_gastronomicCategoryDAO != null) {
      return _gastronomicCategoryDAO;
    } else {
      synchronized(this) {
        if(_gastronomicCategoryDAO == null) {
          _gastronomicCategoryDAO = new GastronomicCategoryDAO_Impl(this);
        }
        return _gastronomicCategoryDAO;
      }
    }
  }

  // Same once-only construction, keyed to this database instance rather than shared between
  // databases.
  @Override
  public BenefitFavoriteDAO benefitFavoriteDAO() {
    if (_benefitFavoriteDAO != null) {
      return _benefitFavoriteDAO;
    } else {
      synchronized(this) {
        if(_benefitFavoriteDAO == null) {
          _benefitFavoriteDAO = new BenefitFavoriteDAO_Impl(this);
        }
        return _benefitFavoriteDAO;
      }
    }
  }

  // Builds InterestDAO on first use. Subsequent calls skip the lock entirely.
  @Override
  public InterestDAO interestDAO() {
    if (_interestDAO != null) {
      return _interestDAO;
    } else {
      synchronized(this) {
        if(_interestDAO == null) {
          _interestDAO = new InterestDAO_Impl(this);
        }
        return _interestDAO;
      }
    }
  }

  // Same double-checked pattern, guarded by the same monitor as the other getters.
  @Override
  public BenefitCollapsedPartnerDAO benefitCollapsedPartnerDAO() {
    if (_benefitCollapsedPartnerDAO != null) {
      return _benefitCollapsedPartnerDAO;
    } else {
      synchronized(this) {
        if(_benefitCollapsedPartnerDAO == null) {
          _benefitCollapsedPartnerDAO = new BenefitCollapsedPartnerDAO_Impl(this);
        }
        return _benefitCollapsedPartnerDAO;
      }
    }
  }

  // Last of the lazily built DAOs. Like the others, it constructs at most one instance per
  // database object and shares it across threads.
  @Override
  public NewsCategoryDAO newsCategoryDAO() {
    if (_newsCategoryDAO != null) {
      return _newsCategoryDAO;
    } else {
      synchronized(this) {
        if(_newsCategoryDAO == null) {
          _newsCategoryDAO = new NewsCategoryDAO_Impl(this);
        }
        return _newsCategoryDAO;
      }
    }
  }
}
