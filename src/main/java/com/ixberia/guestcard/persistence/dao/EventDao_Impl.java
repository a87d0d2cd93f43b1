/*
 * Stores Event and EventDate objects in SQLite through Room and reads them back, either as plain
 * values or as LiveData. The constructor builds an insert, a replace, a delete and an update
 * adapter for each of the two entities, plus one shared statement for clearAll(). The
 * single-purpose write methods each run one adapter call inside their own transaction. Every
 * adapter flattens an Event into 33 positional columns: the banner, the contact details and the
 * two addresses become groups of prefixed columns, and enums become text through the two converter
 * fields. The read methods rebuild those nested objects from cursor columns, and several of them
 * join EventDate to Event. The __db field is the only shared state, and every statement,
 * transaction and LiveData subscription goes through it.
 */
package com.ixberia.guestcard.persistence.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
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

import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.model.event.Event;
import com.ixberia.guestcard.model.event.EventDate;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.converter.CountryConverter;
import com.ixberia.guestcard.persistence.converter.SalutationConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EventDao against a single RoomDatabase. The blocking methods run on the caller's
 * thread, and the assertNotSuspendingTransaction calls reject them when a suspending Room
 * transaction is active. The LiveData methods instead hand their query to Room's invalidation
 * tracker, which runs it again after writes to the tables it observes.
 */
@SuppressWarnings("unchecked")
public final class EventDao_Impl extends EventDao {
  /**
   * The database that every adapter, shared statement and query is bound to. It also provides the
   * transactions the write methods open and the invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert for Event. INSERT OR ABORT makes a key or constraint conflict throw. The
   * surrounding transaction in insert(...) is then rolled back, and the existing row is never
   * overwritten.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Insert for EventDate, using OR FAIL rather than ABORT. Both insert(EventDate) and
   * insertEventDates(...) leave their transaction unmarked when this throws, so for the caller the
   * effect is the same as with ABORT: nothing written by that call is kept.
   */
  private final EntityInsertionAdapter<EventDate> __insertionAdapterOfEventDate;

  /**
   * Replace-on-conflict variant for Event, used by both upsert(Event...) methods. When an incoming
   * row collides with a stored key, the old row is removed and the new one written. Every column
   * then takes the new entity's values, nulls included.
   */
  private final EntityInsertionAdapter<Event> __upsertionAdapterOfEvent;

  /**
   * Replace-on-conflict variant for EventDate, used by upsert(EventDate) and
   * upsertEventDates(...).
   */
  private final EntityInsertionAdapter<EventDate> __upsertionAdapterOfEventDate;

  /**
   * Delete adapters match on the id column only and ignore every other field of the passed entity.
   * A stale copy of an object therefore still deletes the current row with that id.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  /**
   * Deletes EventDate rows by id alone, in the same way as the Event deletion adapter.
   */
  private final EntityDeletionOrUpdateAdapter<EventDate> __deletionAdapterOfEventDate;

  /**
   * Update adapters rewrite every mapped column of the row whose id equals the entity's id. They
   * never insert, so updating an entity that has no stored row changes nothing and throws nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<EventDate> __updateAdapterOfEventDate;

  /**
   * Cached statement for clearAll(). It is acquired and released around each call, so one compiled
   * statement is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Converts Salutation to and from the text stored in contact_salutation. The bind methods and
   * all read paths use this one instance.
   */
  private final SalutationConverter __salutationConverter = new SalutationConverter();

  /**
   * Country converter shared by both address groups, for contactAddress_country and
   * eventAddress_country alike.
   */
  private final CountryConverter __countryConverter = new CountryConverter();

  /**
   * Builds the adapter and statement objects only; no SQL runs here. Each adapter pairs a SQL
   * string with a bind method, and the bind method's placeholder positions must match the order of
   * that string's column list exactly.
   */
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insert(Event) and insert(Collection<Event>). For a collection, Room binds and
    // executes this one statement once per element.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of this column list sets the placeholder positions 1 to 33: plain fields at
        // 1-9, banner at 10-12, contact at 13-17, contact address at 18-25 and event address at
        // 26-33. Adding a column means extending this list, the VALUES placeholders and every bind
        // method that writes this layout.
        return "INSERT OR ABORT INTO `Event` (`id`,`title`,`teaser`,`description`,`basicCardInfo`,`premiumCardInfo`,`meetingPlace`,`price`,`website`,`banner_url`,`banner_mimeType`,`banner_thirdParty`,`contact_salutation`,`contact_firstName`,`contact_lastName`,`contact_email`,`contact_phone`,`contactAddress_street`,`contactAddress_addressAddition`,`contactAddress_postalCode`,`contactAddress_city`,`contactAddress_country`,`contactAddress_latitude`,`contactAddress_longitude`,`contactAddress_altitude`,`eventAddress_street`,`eventAddress_addressAddition`,`eventAddress_postalCode`,`eventAddress_city`,`eventAddress_country`,`eventAddress_latitude`,`eventAddress_longitude`,`eventAddress_altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes each Event field to its fixed position. A null field, or a whole null embedded
      // object, is written as SQL NULL, so reading it back gives null again.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Event entity) {
        // A null id is bound as NULL rather than left out, so how the key gets assigned is up to
        // the table definition.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getTeaser() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTeaser());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getBasicCardInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBasicCardInfo());
        }
        if (entity.getPremiumCardInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPremiumCardInfo());
        }
        if (entity.getMeetingPlace() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMeetingPlace());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrice());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWebsite());
        }
        // With no banner, all three banner columns get NULL. With a banner, banner_thirdParty
        // always receives 0 or 1. The readers drop a banner only when all three of its columns are
        // NULL, so they return a non-null banner even when its url and mime type were null.
        final EmbeddedResource _tmpBanner = entity.getBanner();
        if (_tmpBanner != null) {
          if (_tmpBanner.getUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpBanner.getUrl());
          }
          if (_tmpBanner.getMimeType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpBanner.getMimeType());
          }
          // Booleans are stored as integers: true becomes 1 and false becomes 0.
          final int _tmp = _tmpBanner.isThirdParty() ? 1 : 0;
          statement.bindLong(12, _tmp);
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // ContactInfo maps to positions 13-17. Its salutation is stored as whatever string the
        // converter returns, and a null return is stored as NULL.
        final ContactInfo _tmpContactInfo = entity.getContactInfo();
        if (_tmpContactInfo != null) {
          // The converter is called even when the salutation is null. Only its result decides
          // whether position 13 gets text or NULL.
          final String _tmp_1 = __salutationConverter.toString(_tmpContactInfo.getSalutation());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          if (_tmpContactInfo.getFirstName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpContactInfo.getFirstName());
          }
          if (_tmpContactInfo.getLastName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpContactInfo.getLastName());
          }
          if (_tmpContactInfo.getEmail() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpContactInfo.getEmail());
          }
          if (_tmpContactInfo.getPhone() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpContactInfo.getPhone());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The contact address occupies positions 18-25 in the order street, addition, postal code,
        // city, country, latitude, longitude, altitude. A null address writes NULL to all eight,
        // and the readers turn that back into a null address.
        final Address _tmpContactAddress = entity.getContactAddress();
        if (_tmpContactAddress != null) {
          if (_tmpContactAddress.getStreet() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpContactAddress.getStreet());
          }
          if (_tmpContactAddress.getAddressAddition() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpContactAddress.getAddressAddition());
          }
          if (_tmpContactAddress.getPostalCode() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpContactAddress.getPostalCode());
          }
          if (_tmpContactAddress.getCity() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpContactAddress.getCity());
          }
          // The country goes through the shared converter, and a null result is stored as NULL at
          // position 22.
          final String _tmp_2 = __countryConverter.toString(_tmpContactAddress.getCountry());
          if (_tmp_2 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_2);
          }
          // Coordinates are nullable boxed values. They are checked before unboxing, so a missing
          // coordinate becomes NULL instead of causing a NullPointerException in bindDouble.
          if (_tmpContactAddress.getLatitude() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpContactAddress.getLatitude());
          }
          if (_tmpContactAddress.getLongitude() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpContactAddress.getLongitude());
          }
          if (_tmpContactAddress.getAltitude() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpContactAddress.getAltitude());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        // The event address uses the same eight-field layout as the contact address, shifted to
        // positions 26-33.
        final Address _tmpEventAddress = entity.getEventAddress();
        if (_tmpEventAddress != null) {
          if (_tmpEventAddress.getStreet() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpEventAddress.getStreet());
          }
          if (_tmpEventAddress.getAddressAddition() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpEventAddress.getAddressAddition());
          }
          if (_tmpEventAddress.getPostalCode() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpEventAddress.getPostalCode());
          }
          if (_tmpEventAddress.getCity() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpEventAddress.getCity());
          }
          // The event address's country passes through the same converter instance as the contact
          // country.
          final String _tmp_3 = __countryConverter.toString(_tmpEventAddress.getCountry());
          if (_tmp_3 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_3);
          }
          if (_tmpEventAddress.getLatitude() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpEventAddress.getLatitude());
          }
          if (_tmpEventAddress.getLongitude() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpEventAddress.getLongitude());
          }
          if (_tmpEventAddress.getAltitude() == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33, _tmpEventAddress.getAltitude());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
      }
    };
    // Adapter behind insert(EventDate) and insertEventDates(...).
    this.__insertionAdapterOfEventDate = new EntityInsertionAdapter<EventDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Four columns and four placeholders, in the order id, eventId, startTime, endTime,
        // matching bind positions 1-4.
        return "INSERT OR FAIL INTO `EventDate` (`id`,`eventId`,`startTime`,`endTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final EventDate entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // eventId links the date to Event.id. The join queries below return only dates whose
        // eventId equals an existing Event.id, so a date stored with a null or unmatched eventId
        // never appears in them.
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEventId());
        }
        // Start and end times are primitives, so they are bound every time with no null branch.
        // The window queries compare them directly with their from and to arguments.
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
      }
    };
    // Adapter behind both upsert(Event...) methods. Its bind logic matches the plain insert
    // adapter position for position.
    this.__upsertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a conflicting stored row is removed before the new values are inserted.
        // Any field that is null in the incoming Event is stored as NULL rather than keeping its
        // old value.
        return "INSERT OR REPLACE INTO `Event` (`id`,`title`,`teaser`,`description`,`basicCardInfo`,`premiumCardInfo`,`meetingPlace`,`price`,`website`,`banner_url`,`banner_mimeType`,`banner_thirdParty`,`contact_salutation`,`contact_firstName`,`contact_lastName`,`contact_email`,`contact_phone`,`contactAddress_street`,`contactAddress_addressAddition`,`contactAddress_postalCode`,`contactAddress_city`,`contactAddress_country`,`contactAddress_latitude`,`contactAddress_longitude`,`contactAddress_altitude`,`eventAddress_street`,`eventAddress_addressAddition`,`eventAddress_postalCode`,`eventAddress_city`,`eventAddress_country`,`eventAddress_latitude`,`eventAddress_longitude`,`eventAddress_altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // These positions must stay identical to the insert adapter's, because both statements name
      // the same 33 columns in the same order.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Event entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getTeaser() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTeaser());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getBasicCardInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBasicCardInfo());
        }
        if (entity.getPremiumCardInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPremiumCardInfo());
        }
        if (entity.getMeetingPlace() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMeetingPlace());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrice());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWebsite());
        }
        // Example: a banner with a url, a null mime type and thirdParty false binds the url at 10,
        // NULL at 11 and 0 at 12.
        final EmbeddedResource _tmpBanner = entity.getBanner();
        if (_tmpBanner != null) {
          if (_tmpBanner.getUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpBanner.getUrl());
          }
          if (_tmpBanner.getMimeType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpBanner.getMimeType());
          }
          final int _tmp = _tmpBanner.isThirdParty() ? 1 : 0;
          statement.bindLong(12, _tmp);
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Contact group, positions 13-17, with the same null handling as on plain insert.
        final ContactInfo _tmpContactInfo = entity.getContactInfo();
        if (_tmpContactInfo != null) {
          final String _tmp_1 = __salutationConverter.toString(_tmpContactInfo.getSalutation());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          if (_tmpContactInfo.getFirstName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpContactInfo.getFirstName());
          }
          if (_tmpContactInfo.getLastName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpContactInfo.getLastName());
          }
          if (_tmpContactInfo.getEmail() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpContactInfo.getEmail());
          }
          if (_tmpContactInfo.getPhone() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpContactInfo.getPhone());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Contact address group, positions 18-25, bound as in the insert adapter.
        final Address _tmpContactAddress = entity.getContactAddress();
        if (_tmpContactAddress != null) {
          if (_tmpContactAddress.getStreet() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpContactAddress.getStreet());
          }
          if (_tmpContactAddress.getAddressAddition() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpContactAddress.getAddressAddition());
          }
          if (_tmpContactAddress.getPostalCode() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpContactAddress.getPostalCode());
          }
          if (_tmpContactAddress.getCity() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpContactAddress.getCity());
          }
          final String _tmp_2 = __countryConverter.toString(_tmpContactAddress.getCountry());
          if (_tmp_2 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_2);
          }
          if (_tmpContactAddress.getLatitude() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpContactAddress.getLatitude());
          }
          if (_tmpContactAddress.getLongitude() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpContactAddress.getLongitude());
          }
          if (_tmpContactAddress.getAltitude() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpContactAddress.getAltitude());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        // Event address group, positions 26-33. It reads from getEventAddress(), not
        // getContactAddress(), even though the field steps are the same.
        final Address _tmpEventAddress = entity.getEventAddress();
        if (_tmpEventAddress != null) {
          if (_tmpEventAddress.getStreet() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpEventAddress.getStreet());
          }
          if (_tmpEventAddress.getAddressAddition() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpEventAddress.getAddressAddition());
          }
          if (_tmpEventAddress.getPostalCode() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpEventAddress.getPostalCode());
          }
          if (_tmpEventAddress.getCity() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpEventAddress.getCity());
          }
          final String _tmp_3 = __countryConverter.toString(_tmpEventAddress.getCountry());
          if (_tmp_3 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_3);
          }
          if (_tmpEventAddress.getLatitude() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpEventAddress.getLatitude());
          }
          if (_tmpEventAddress.getLongitude() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpEventAddress.getLongitude());
          }
          if (_tmpEventAddress.getAltitude() == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33, _tmpEventAddress.getAltitude());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
      }
    };
    // Adapter behind upsert(EventDate) and upsertEventDates(...).
    this.__upsertionAdapterOfEventDate = new EntityInsertionAdapter<EventDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Any stored EventDate row that conflicts with the new one on a unique or primary key is
        // replaced by the new values.
        return "INSERT OR REPLACE INTO `EventDate` (`id`,`eventId`,`startTime`,`endTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final EventDate entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEventId());
        }
        // As with plain insert, both times are always bound as integers.
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
      }
    };
    // Adapter behind both delete(Event...) methods. Only the id is bound.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL. Deleting an entity without an
        // id therefore removes nothing and raises no error.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Event entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Adapter behind delete(EventDate) and deleteEventDates(...), keyed on id alone.
    this.__deletionAdapterOfEventDate = new EntityDeletionOrUpdateAdapter<EventDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A date whose id matches no row leaves the table unchanged.
        return "DELETE FROM `EventDate` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final EventDate entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Adapter behind both update(Event...) methods.
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and matched, with the same value bound at positions 1 and 34, so the
        // key never changes. OR ABORT makes a constraint violation throw and roll back the
        // caller's transaction.
        return "UPDATE OR ABORT `Event` SET `id` = ?,`title` = ?,`teaser` = ?,`description` = ?,`basicCardInfo` = ?,`premiumCardInfo` = ?,`meetingPlace` = ?,`price` = ?,`website` = ?,`banner_url` = ?,`banner_mimeType` = ?,`banner_thirdParty` = ?,`contact_salutation` = ?,`contact_firstName` = ?,`contact_lastName` = ?,`contact_email` = ?,`contact_phone` = ?,`contactAddress_street` = ?,`contactAddress_addressAddition` = ?,`contactAddress_postalCode` = ?,`contactAddress_city` = ?,`contactAddress_country` = ?,`contactAddress_latitude` = ?,`contactAddress_longitude` = ?,`contactAddress_altitude` = ?,`eventAddress_street` = ?,`eventAddress_addressAddition` = ?,`eventAddress_postalCode` = ?,`eventAddress_city` = ?,`eventAddress_country` = ?,`eventAddress_latitude` = ?,`eventAddress_longitude` = ?,`eventAddress_altitude` = ? WHERE `id` = ?";
      }

      // Positions 1-33 follow the insert adapter's layout, and position 34 is the WHERE key at the
      // end of the statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Event entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getTeaser() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTeaser());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getBasicCardInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBasicCardInfo());
        }
        if (entity.getPremiumCardInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPremiumCardInfo());
        }
        if (entity.getMeetingPlace() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMeetingPlace());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrice());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWebsite());
        }
        // Banner handling matches the insert adapter: a null banner clears all three columns, and
        // a present banner writes 0 or 1 for thirdParty.
        final EmbeddedResource _tmpBanner = entity.getBanner();
        if (_tmpBanner != null) {
          if (_tmpBanner.getUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpBanner.getUrl());
          }
          if (_tmpBanner.getMimeType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpBanner.getMimeType());
          }
          final int _tmp = _tmpBanner.isThirdParty() ? 1 : 0;
          statement.bindLong(12, _tmp);
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final ContactInfo _tmpContactInfo = entity.getContactInfo();
        if (_tmpContactInfo != null) {
          final String _tmp_1 = __salutationConverter.toString(_tmpContactInfo.getSalutation());
          if (_tmp_1 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_1);
          }
          if (_tmpContactInfo.getFirstName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpContactInfo.getFirstName());
          }
          if (_tmpContactInfo.getLastName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpContactInfo.getLastName());
          }
          if (_tmpContactInfo.getEmail() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpContactInfo.getEmail());
          }
          if (_tmpContactInfo.getPhone() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpContactInfo.getPhone());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Contact address again at 18-25. A null address here overwrites any stored address with
        // NULL, because the update rewrites every column.
        final Address _tmpContactAddress = entity.getContactAddress();
        if (_tmpContactAddress != null) {
          if (_tmpContactAddress.getStreet() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpContactAddress.getStreet());
          }
          if (_tmpContactAddress.getAddressAddition() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpContactAddress.getAddressAddition());
          }
          if (_tmpContactAddress.getPostalCode() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpContactAddress.getPostalCode());
          }
          if (_tmpContactAddress.getCity() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpContactAddress.getCity());
          }
          final String _tmp_2 = __countryConverter.toString(_tmpContactAddress.getCountry());
          if (_tmp_2 == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmp_2);
          }
          if (_tmpContactAddress.getLatitude() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpContactAddress.getLatitude());
          }
          if (_tmpContactAddress.getLongitude() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpContactAddress.getLongitude());
          }
          if (_tmpContactAddress.getAltitude() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpContactAddress.getAltitude());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final Address _tmpEventAddress = entity.getEventAddress();
        if (_tmpEventAddress != null) {
          if (_tmpEventAddress.getStreet() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpEventAddress.getStreet());
          }
          if (_tmpEventAddress.getAddressAddition() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpEventAddress.getAddressAddition());
          }
          if (_tmpEventAddress.getPostalCode() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpEventAddress.getPostalCode());
          }
          if (_tmpEventAddress.getCity() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpEventAddress.getCity());
          }
          final String _tmp_3 = __countryConverter.toString(_tmpEventAddress.getCountry());
          if (_tmp_3 == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmp_3);
          }
          if (_tmpEventAddress.getLatitude() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpEventAddress.getLatitude());
          }
          if (_tmpEventAddress.getLongitude() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpEventAddress.getLongitude());
          }
          if (_tmpEventAddress.getAltitude() == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33, _tmpEventAddress.getAltitude());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Second binding of the id, this time for the WHERE clause. A null id matches no row, so
        // the update does nothing.
        if (entity.getId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getId());
        }
      }
    };
    // Adapter behind update(EventDate) and updateEventDates(...). It has five placeholders, and
    // the last one is the WHERE id.
    this.__updateAdapterOfEventDate = new EntityDeletionOrUpdateAdapter<EventDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This statement uses OR FAIL where the Event update uses OR ABORT. In both cases the
        // exception ends the caller's transaction unsuccessfully.
        return "UPDATE OR FAIL `EventDate` SET `id` = ?,`eventId` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final EventDate entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEventId());
        }
        // Both times are rewritten on every update. A caller changing only one of them must still
        // pass the other's current value.
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
        // Position 5 repeats the id for the WHERE clause, so the key set at position 1 stays equal
        // to the key matched.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    };
    // Statement for clearAll(). It deletes from the Event table only and binds nothing, so one
    // compiled copy serves every call.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Event";
        return _query;
      }
    };
  }

  /**
   * Inserts one event in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final Event entity) {
    // Room's guard against this blocking call being made inside a suspending (coroutine)
    // transaction. It throws in that case.
    __db.assertNotSuspendingTransaction();
    // These steps must stay in this order: begin, write, mark successful, then end in finally.
    // That way a thrown exception still ends the transaction, and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All events go in one transaction. If, say, the third of five conflicts on its key, the
   * exception also rolls back the first two.
   */
  @Override
  public void insert(final Collection<Event> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a single EventDate under OR FAIL. A conflict throws and nothing is committed.
   */
  @Override
  public void insert(final EventDate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventDate.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one event, replacing any stored row with the same key. It works whether or not the
   * event is already stored.
   */
  @Override
  public void upsert(final Event entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfEvent.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces or inserts each event of the collection in one transaction. A failure on any element
   * undoes the whole batch.
   */
  @Override
  public void upsert(final Collection<Event> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfEvent.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert-or-replace for one EventDate, in its own transaction.
   */
  @Override
  public void upsert(final EventDate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfEventDate.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of dates in one transaction. Any conflict throws and undoes the batch.
   */
  @Override
  public void insertEventDates(final Collection<EventDate> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventDate.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert-or-replace of dates in one transaction. Rows that conflict are replaced, not
   * rejected.
   */
  @Override
  public void upsertEventDates(final Collection<EventDate> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfEventDate.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the event row with the entity's id. Nothing happens when no row matches.
   */
  @Override
  public void delete(final Event entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each event of the collection by id in one transaction. The adapter runs its statement
   * once per element.
   */
  @Override
  public void delete(final Collection<Event> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one EventDate row by id, in its own transaction.
   */
  @Override
  public void delete(final EventDate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventDate.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the given dates by id in one transaction. An empty collection commits without deleting
   * anything.
   */
  @Override
  public void deleteEventDates(final Collection<EventDate> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventDate.handleMultiple(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored event that has the same id. The adapter's affected-row count is not
   * returned to the caller.
   */
  @Override
  public void update(final Event entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every event in the collection in one transaction. Elements with no stored row are
   * skipped silently.
   */
  @Override
  public void update(final Collection<Event> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites one stored EventDate by id, in its own transaction.
   */
  @Override
  public void update(final EventDate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventDate.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each date in the collection in one transaction.
   */
  @Override
  public void updateEventDates(final Collection<EventDate> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventDate.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's implementation inside one transaction. Whatever writes it makes commit
   * together, or roll back together if it throws.
   */
  @Override
  public void upsertAndDeleteOthers(final List<Pair<Event, List<EventDate>>> resultList) {
    __db.beginTransaction();
    try {
      // Calls EventDao's own body. Transactions opened by the DAO methods it calls are nested in
      // this one, and their changes commit only when this outer transaction ends successfully.
      super.upsertAndDeleteOthers(resultList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of the Event table in one transaction. This statement does not touch
   * EventDate rows.
   */
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, in the finally block. The next caller can then reuse it even if the delete
    // throws.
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

  /**
   * Blocking form of getAllLocal. It runs the same join once on the caller's thread and returns a
   * plain list, which is empty when nothing overlaps the window.
   */
  @Override
  public List<EventDateFull> _getAllLocal(final long from, final long to) {
    // Joins each date to its event and keeps dates that overlap the from-to window. The three
    // bracketed tests cover a date that spans the whole window, one that starts inside it and one
    // that ends inside it. Results are sorted by start time, then end time. The reading code below
    // depends on the select list's exact order, columns 0-36, not on column names.
    final String _sql = "SELECT DISTINCT EventDate.id AS date_id, EventDate.endTime AS date_endTime, EventDate.startTime AS date_startTime, EventDate.eventId AS date_eventId, Event.id, Event.teaser, Event.description, Event.basicCardInfo, Event.premiumCardInfo, Event.meetingPlace, Event.title, Event.price, Event.website, Event.banner_thirdParty, Event.banner_url, Event.banner_mimeType, Event.eventAddress_postalCode, Event.eventAddress_addressAddition, Event.eventAddress_altitude, Event.eventAddress_city, Event.eventAddress_country, Event.eventAddress_latitude, Event.eventAddress_longitude, Event.eventAddress_street, Event.contactAddress_longitude, Event.contactAddress_latitude, Event.contactAddress_country, Event.contactAddress_city, Event.contactAddress_altitude, Event.contactAddress_postalCode, Event.contactAddress_street, Event.contactAddress_addressAddition, Event.contact_email, Event.contact_phone, Event.contact_firstName, Event.contact_lastName, Event.contact_salutation FROM EventDate, Event WHERE EventDate.eventId = Event.id AND ((EventDate.startTime <= ? AND EventDate.endTime >= ?) || (EventDate.startTime >= ? AND EventDate.startTime <= ?) || (EventDate.endTime >= ? AND EventDate.endTime <= ?)) ORDER BY EventDate.startTime ASC, EventDate.endTime ASC";
    // Six argument slots, because from and to each appear three times in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Arguments alternate from, to, from, to, from, to. Example with from 100 and to 200: a date
    // from 50 to 250 passes the first test, 150-300 the second and 50-120 the third, while 10-90
    // passes none and is left out.
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    _argIndex = 5;
    _statement.bindLong(_argIndex, from);
    _argIndex = 6;
    _statement.bindLong(_argIndex, to);
    // The guard runs after binding and before the query reaches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count up front.
      final List<EventDateFull> _result = new ArrayList<EventDateFull>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventDate _tmpDate;
        // A date object is built unless all four date columns (0-3) are NULL. The join requires
        // eventId to equal a non-null Event.id, so column 3 is never NULL, and a date is built for
        // every row.
        if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
          final Long _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(0);
          }
          final long _tmpEndTime;
          // Column 1 holds the end time and column 2 the start time, following the select list's
          // date_endTime, date_startTime order.
          _tmpEndTime = _cursor.getLong(1);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(2);
          final Long _tmpEventId;
          if (_cursor.isNull(3)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _cursor.getLong(3);
          }
          // The constructor takes id, eventId, start and end in that order, which differs from the
          // column order read above.
          _tmpDate = new EventDate(_tmpId,_tmpEventId,_tmpStartTime,_tmpEndTime);
        } else {
          _tmpDate = null;
        }
        final Event _tmpEvent;
        // An event is built unless every column from 4 to 36 is NULL. Under the join, column 4
        // equals the non-null eventId, so an event is built for every row.
        if (!(_cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36))) {
          final Long _tmpId_1;
          if (_cursor.isNull(4)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(4);
          }
          final String _tmpTeaser;
          if (_cursor.isNull(5)) {
            _tmpTeaser = null;
          } else {
            _tmpTeaser = _cursor.getString(5);
          }
          final String _tmpDescription;
          if (_cursor.isNull(6)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(6);
          }
          final String _tmpBasicCardInfo;
          if (_cursor.isNull(7)) {
            _tmpBasicCardInfo = null;
          } else {
            _tmpBasicCardInfo = _cursor.getString(7);
          }
          final String _tmpPremiumCardInfo;
          if (_cursor.isNull(8)) {
            _tmpPremiumCardInfo = null;
          } else {
            _tmpPremiumCardInfo = _cursor.getString(8);
          }
          final String _tmpMeetingPlace;
          if (_cursor.isNull(9)) {
            _tmpMeetingPlace = null;
          } else {
            _tmpMeetingPlace = _cursor.getString(9);
          }
          final String _tmpTitle;
          if (_cursor.isNull(10)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(10);
          }
          final String _tmpPrice;
          if (_cursor.isNull(11)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(11);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(12)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(12);
          }
          final EmbeddedResource _tmpBanner;
          // Banner columns here are 13 for thirdParty, 14 for url and 15 for mime type. The banner
          // is dropped only when all three are NULL.
          if (_cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15)) {
            _tmpBanner = null;
          } else {
            final String _tmpUrl;
            if (_cursor.isNull(14)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(14);
            }
            final boolean _tmpThirdParty;
            final int _tmp;
            // Any non-zero stored integer reads back as true.
            _tmp = _cursor.getInt(13);
            _tmpThirdParty = _tmp != 0;
            final String _tmpMimeType;
            if (_cursor.isNull(15)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(15);
            }
            _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
          }
          final Address _tmpEventAddress;
          // The event address sits in columns 16-23 in the select's order: postal code, addition,
          // altitude, city, country, latitude, longitude, street.
          if (_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23)) {
            _tmpEventAddress = null;
          } else {
            final String _tmpPostalCode;
            if (_cursor.isNull(16)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(16);
            }
            final String _tmpAddressAddition;
            if (_cursor.isNull(17)) {
              _tmpAddressAddition = null;
            } else {
              _tmpAddressAddition = _cursor.getString(17);
            }
            // Coordinates are read as Float values, and each stays null when its column is NULL.
            final Float _tmpAltitude;
            if (_cursor.isNull(18)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getFloat(18);
            }
            final String _tmpCity;
            if (_cursor.isNull(19)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(19);
            }
            final String _tmp_1;
            if (_cursor.isNull(20)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(20);
            }
            final Country _tmpCountry;
            // The stored text, or null, is passed to the country converter without a check. That
            // converter decides what a null or unknown string maps to.
            _tmpCountry = __countryConverter.fromString(_tmp_1);
            final Float _tmpLatitude;
            if (_cursor.isNull(21)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getFloat(21);
            }
            final Float _tmpLongitude;
            if (_cursor.isNull(22)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getFloat(22);
            }
            final String _tmpStreet;
            if (_cursor.isNull(23)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(23);
            }
            // Address takes its fields as street, addition, postal code, city, country, latitude,
            // longitude, altitude, no matter in which order the columns were read.
            _tmpEventAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
          }
          final Address _tmpContactAddress;
          // The contact address occupies columns 24-31 in the order longitude, latitude, country,
          // city, altitude, postal code, street, addition. This order differs from the event
          // address block above.
          if (_cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31)) {
            _tmpContactAddress = null;
          } else {
            final Float _tmpLongitude_1;
            if (_cursor.isNull(24)) {
              _tmpLongitude_1 = null;
            } else {
              _tmpLongitude_1 = _cursor.getFloat(24);
            }
            final Float _tmpLatitude_1;
            if (_cursor.isNull(25)) {
              _tmpLatitude_1 = null;
            } else {
              _tmpLatitude_1 = _cursor.getFloat(25);
            }
            final String _tmp_2;
            if (_cursor.isNull(26)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(26);
            }
            final Country _tmpCountry_1;
            _tmpCountry_1 = __countryConverter.fromString(_tmp_2);
            final String _tmpCity_1;
            if (_cursor.isNull(27)) {
              _tmpCity_1 = null;
            } else {
              _tmpCity_1 = _cursor.getString(27);
            }
            final Float _tmpAltitude_1;
            if (_cursor.isNull(28)) {
              _tmpAltitude_1 = null;
            } else {
              _tmpAltitude_1 = _cursor.getFloat(28);
            }
            final String _tmpPostalCode_1;
            if (_cursor.isNull(29)) {
              _tmpPostalCode_1 = null;
            } else {
              _tmpPostalCode_1 = _cursor.getString(29);
            }
            final String _tmpStreet_1;
            if (_cursor.isNull(30)) {
              _tmpStreet_1 = null;
            } else {
              _tmpStreet_1 = _cursor.getString(30);
            }
            final String _tmpAddressAddition_1;
            if (_cursor.isNull(31)) {
              _tmpAddressAddition_1 = null;
            } else {
              _tmpAddressAddition_1 = _cursor.getString(31);
            }
            _tmpContactAddress = new Address(_tmpStreet_1,_tmpAddressAddition_1,_tmpPostalCode_1,_tmpCity_1,_tmpCountry_1,_tmpLatitude_1,_tmpLongitude_1,_tmpAltitude_1);
          }
          final ContactInfo _tmpContactInfo;
          // Contact fields are in columns 32-36: email, phone, first name, last name, salutation.
          // ContactInfo is null only when all five are NULL.
          if (_cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36)) {
            _tmpContactInfo = null;
          } else {
            final String _tmpEmail;
            if (_cursor.isNull(32)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(32);
            }
            final String _tmpPhone;
            if (_cursor.isNull(33)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(33);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(34)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(34);
            }
            final String _tmpLastName;
            if (_cursor.isNull(35)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(35);
            }
            final String _tmp_3;
            if (_cursor.isNull(36)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(36);
            }
            final Salutation _tmpSalutation;
            // The salutation text goes through the same converter used when writing.
            _tmpSalutation = __salutationConverter.fromString(_tmp_3);
            _tmpContactInfo = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
          }
          // Both addresses and the contact info may be null here, when each group's columns were
          // all NULL.
          _tmpEvent = new Event(_tmpId_1,_tmpTitle,_tmpTeaser,_tmpDescription,_tmpBasicCardInfo,_tmpPremiumCardInfo,_tmpMeetingPlace,_tmpPrice,_tmpWebsite,_tmpBanner,_tmpContactInfo,_tmpContactAddress,_tmpEventAddress);
        } else {
          _tmpEvent = null;
        }
        final EventDateFull _item;
        // Each result pairs a date with its event through setters rather than a constructor.
        _item = new EventDateFull();
        _item.setDate(_tmpDate);
        _item.setEvent(_tmpEvent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed on every exit, including an exception
      // during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the window query. The returned LiveData runs it again whenever EventDate or
   * Event changes while it has active observers.
   */
  @Override
  public LiveData<List<EventDateFull>> getAllLocal(final long from, final long to) {
    final String _sql = "SELECT DISTINCT EventDate.id AS date_id, EventDate.endTime AS date_endTime, EventDate.startTime AS date_startTime, EventDate.eventId AS date_eventId, Event.id, Event.teaser, Event.description, Event.basicCardInfo, Event.premiumCardInfo, Event.meetingPlace, Event.title, Event.price, Event.website, Event.banner_thirdParty, Event.banner_url, Event.banner_mimeType, Event.eventAddress_postalCode, Event.eventAddress_addressAddition, Event.eventAddress_altitude, Event.eventAddress_city, Event.eventAddress_country, Event.eventAddress_latitude, Event.eventAddress_longitude, Event.eventAddress_street, Event.contactAddress_longitude, Event.contactAddress_latitude, Event.contactAddress_country, Event.contactAddress_city, Event.contactAddress_altitude, Event.contactAddress_postalCode, Event.contactAddress_street, Event.contactAddress_addressAddition, Event.contact_email, Event.contact_phone, Event.contact_firstName, Event.contact_lastName, Event.contact_salutation FROM EventDate, Event WHERE EventDate.eventId = Event.id AND ((EventDate.startTime <= ? AND EventDate.endTime >= ?) || (EventDate.startTime >= ? AND EventDate.startTime <= ?) || (EventDate.endTime >= ? AND EventDate.endTime <= ?)) ORDER BY EventDate.startTime ASC, EventDate.endTime ASC";
    // Arguments are bound once here and reused for every later run, so a different window needs a
    // new call and a new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    _argIndex = 5;
    _statement.bindLong(_argIndex, from);
    _argIndex = 6;
    _statement.bindLong(_argIndex, to);
    // Both joined tables are observed, so a change to either one reruns the query. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventDate","Event"}, false, new Callable<List<EventDateFull>>() {
      @Override
      @Nullable
      public List<EventDateFull> call() throws Exception {
        // Runs on Room's query executor each time the value is computed, using the same statement
        // bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EventDateFull> _result = new ArrayList<EventDateFull>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventDate _tmpDate;
            // Mapping from here to the end of the loop repeats _getAllLocal's positional reads.
            // Any change to the select list must be made in both copies.
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
              final Long _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(0);
              }
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(1);
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(2);
              final Long _tmpEventId;
              if (_cursor.isNull(3)) {
                _tmpEventId = null;
              } else {
                _tmpEventId = _cursor.getLong(3);
              }
              _tmpDate = new EventDate(_tmpId,_tmpEventId,_tmpStartTime,_tmpEndTime);
            } else {
              _tmpDate = null;
            }
            final Event _tmpEvent;
            if (!(_cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36))) {
              final Long _tmpId_1;
              if (_cursor.isNull(4)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(4);
              }
              final String _tmpTeaser;
              if (_cursor.isNull(5)) {
                _tmpTeaser = null;
              } else {
                _tmpTeaser = _cursor.getString(5);
              }
              final String _tmpDescription;
              if (_cursor.isNull(6)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(6);
              }
              final String _tmpBasicCardInfo;
              if (_cursor.isNull(7)) {
                _tmpBasicCardInfo = null;
              } else {
                _tmpBasicCardInfo = _cursor.getString(7);
              }
              final String _tmpPremiumCardInfo;
              if (_cursor.isNull(8)) {
                _tmpPremiumCardInfo = null;
              } else {
                _tmpPremiumCardInfo = _cursor.getString(8);
              }
              final String _tmpMeetingPlace;
              if (_cursor.isNull(9)) {
                _tmpMeetingPlace = null;
              } else {
                _tmpMeetingPlace = _cursor.getString(9);
              }
              final String _tmpTitle;
              if (_cursor.isNull(10)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(10);
              }
              final String _tmpPrice;
              if (_cursor.isNull(11)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(11);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(12)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(12);
              }
              final EmbeddedResource _tmpBanner;
              if (_cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15)) {
                _tmpBanner = null;
              } else {
                final String _tmpUrl;
                if (_cursor.isNull(14)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(14);
                }
                final boolean _tmpThirdParty;
                final int _tmp;
                _tmp = _cursor.getInt(13);
                _tmpThirdParty = _tmp != 0;
                final String _tmpMimeType;
                if (_cursor.isNull(15)) {
                  _tmpMimeType = null;
                } else {
                  _tmpMimeType = _cursor.getString(15);
                }
                _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
              }
              final Address _tmpEventAddress;
              if (_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23)) {
                _tmpEventAddress = null;
              } else {
                final String _tmpPostalCode;
                if (_cursor.isNull(16)) {
                  _tmpPostalCode = null;
                } else {
                  _tmpPostalCode = _cursor.getString(16);
                }
                final String _tmpAddressAddition;
                if (_cursor.isNull(17)) {
                  _tmpAddressAddition = null;
                } else {
                  _tmpAddressAddition = _cursor.getString(17);
                }
                final Float _tmpAltitude;
                if (_cursor.isNull(18)) {
                  _tmpAltitude = null;
                } else {
                  _tmpAltitude = _cursor.getFloat(18);
                }
                final String _tmpCity;
                if (_cursor.isNull(19)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(19);
                }
                final String _tmp_1;
                if (_cursor.isNull(20)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(20);
                }
                final Country _tmpCountry;
                _tmpCountry = __countryConverter.fromString(_tmp_1);
                final Float _tmpLatitude;
                if (_cursor.isNull(21)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getFloat(21);
                }
                final Float _tmpLongitude;
                if (_cursor.isNull(22)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getFloat(22);
                }
                final String _tmpStreet;
                if (_cursor.isNull(23)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(23);
                }
                _tmpEventAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
              }
              final Address _tmpContactAddress;
              if (_cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31)) {
                _tmpContactAddress = null;
              } else {
                final Float _tmpLongitude_1;
                if (_cursor.isNull(24)) {
                  _tmpLongitude_1 = null;
                } else {
                  _tmpLongitude_1 = _cursor.getFloat(24);
                }
                final Float _tmpLatitude_1;
                if (_cursor.isNull(25)) {
                  _tmpLatitude_1 = null;
                } else {
                  _tmpLatitude_1 = _cursor.getFloat(25);
                }
                final String _tmp_2;
                if (_cursor.isNull(26)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(26);
                }
                final Country _tmpCountry_1;
                _tmpCountry_1 = __countryConverter.fromString(_tmp_2);
                final String _tmpCity_1;
                if (_cursor.isNull(27)) {
                  _tmpCity_1 = null;
                } else {
                  _tmpCity_1 = _cursor.getString(27);
                }
                final Float _tmpAltitude_1;
                if (_cursor.isNull(28)) {
                  _tmpAltitude_1 = null;
                } else {
                  _tmpAltitude_1 = _cursor.getFloat(28);
                }
                final String _tmpPostalCode_1;
                if (_cursor.isNull(29)) {
                  _tmpPostalCode_1 = null;
                } else {
                  _tmpPostalCode_1 = _cursor.getString(29);
                }
                final String _tmpStreet_1;
                if (_cursor.isNull(30)) {
                  _tmpStreet_1 = null;
                } else {
                  _tmpStreet_1 = _cursor.getString(30);
                }
                final String _tmpAddressAddition_1;
                if (_cursor.isNull(31)) {
                  _tmpAddressAddition_1 = null;
                } else {
                  _tmpAddressAddition_1 = _cursor.getString(31);
                }
                _tmpContactAddress = new Address(_tmpStreet_1,_tmpAddressAddition_1,_tmpPostalCode_1,_tmpCity_1,_tmpCountry_1,_tmpLatitude_1,_tmpLongitude_1,_tmpAltitude_1);
              }
              final ContactInfo _tmpContactInfo;
              if (_cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36)) {
                _tmpContactInfo = null;
              } else {
                final String _tmpEmail;
                if (_cursor.isNull(32)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(32);
                }
                final String _tmpPhone;
                if (_cursor.isNull(33)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(33);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(34)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = _cursor.getString(34);
                }
                final String _tmpLastName;
                if (_cursor.isNull(35)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = _cursor.getString(35);
                }
                final String _tmp_3;
                if (_cursor.isNull(36)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(36);
                }
                final Salutation _tmpSalutation;
                _tmpSalutation = __salutationConverter.fromString(_tmp_3);
                _tmpContactInfo = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              _tmpEvent = new Event(_tmpId_1,_tmpTitle,_tmpTeaser,_tmpDescription,_tmpBasicCardInfo,_tmpPremiumCardInfo,_tmpMeetingPlace,_tmpPrice,_tmpWebsite,_tmpBanner,_tmpContactInfo,_tmpContactAddress,_tmpEventAddress);
            } else {
              _tmpEvent = null;
            }
            final EventDateFull _item;
            _item = new EventDateFull();
            _item.setDate(_tmpDate);
            _item.setEvent(_tmpEvent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive for later runs.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, because the
      // LiveData may run it again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one date together with its event, chosen by date id. It emits null when no date with
   * that id is joined to an event.
   */
  @Override
  public LiveData<EventDateFull> getFullById(final Long eventDateId) {
    // Same select list and column positions as the window query, but with no DISTINCT and no time
    // filter. The WHERE clause picks a single EventDate.id.
    final String _sql = "SELECT EventDate.id AS date_id, EventDate.endTime AS date_endTime, EventDate.startTime AS date_startTime, EventDate.eventId AS date_eventId, Event.id, Event.teaser, Event.description, Event.basicCardInfo, Event.premiumCardInfo, Event.meetingPlace, Event.title, Event.price, Event.website, Event.banner_thirdParty, Event.banner_url, Event.banner_mimeType, Event.eventAddress_postalCode, Event.eventAddress_addressAddition, Event.eventAddress_altitude, Event.eventAddress_city, Event.eventAddress_country, Event.eventAddress_latitude, Event.eventAddress_longitude, Event.eventAddress_street, Event.contactAddress_longitude, Event.contactAddress_latitude, Event.contactAddress_country, Event.contactAddress_city, Event.contactAddress_altitude, Event.contactAddress_postalCode, Event.contactAddress_street, Event.contactAddress_addressAddition, Event.contact_email, Event.contact_phone, Event.contact_firstName, Event.contact_lastName, Event.contact_salutation FROM EventDate, Event WHERE EventDate.eventId = Event.id AND EventDate.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals nothing, so the LiveData then emits null.
    if (eventDateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eventDateId);
    }
    // Observes both tables, so editing either the date or its event recomputes the value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventDate","Event"}, false, new Callable<EventDateFull>() {
      @Override
      @Nullable
      public EventDateFull call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EventDateFull _result;
          // Only the first row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final EventDate _tmpDate;
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
              final Long _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(0);
              }
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(1);
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(2);
              final Long _tmpEventId;
              if (_cursor.isNull(3)) {
                _tmpEventId = null;
              } else {
                _tmpEventId = _cursor.getLong(3);
              }
              _tmpDate = new EventDate(_tmpId,_tmpEventId,_tmpStartTime,_tmpEndTime);
            } else {
              _tmpDate = null;
            }
            final Event _tmpEvent;
            // Event mapping repeats the other join readers column for column: 4-12 plain fields,
            // 13-15 banner, 16-23 event address, 24-31 contact address, 32-36 contact.
            if (!(_cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36))) {
              final Long _tmpId_1;
              if (_cursor.isNull(4)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(4);
              }
              final String _tmpTeaser;
              if (_cursor.isNull(5)) {
                _tmpTeaser = null;
              } else {
                _tmpTeaser = _cursor.getString(5);
              }
              final String _tmpDescription;
              if (_cursor.isNull(6)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(6);
              }
              final String _tmpBasicCardInfo;
              if (_cursor.isNull(7)) {
                _tmpBasicCardInfo = null;
              } else {
                _tmpBasicCardInfo = _cursor.getString(7);
              }
              final String _tmpPremiumCardInfo;
              if (_cursor.isNull(8)) {
                _tmpPremiumCardInfo = null;
              } else {
                _tmpPremiumCardInfo = _cursor.getString(8);
              }
              final String _tmpMeetingPlace;
              if (_cursor.isNull(9)) {
                _tmpMeetingPlace = null;
              } else {
                _tmpMeetingPlace = _cursor.getString(9);
              }
              final String _tmpTitle;
              if (_cursor.isNull(10)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(10);
              }
              final String _tmpPrice;
              if (_cursor.isNull(11)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(11);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(12)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(12);
              }
              final EmbeddedResource _tmpBanner;
              if (_cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15)) {
                _tmpBanner = null;
              } else {
                final String _tmpUrl;
                if (_cursor.isNull(14)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(14);
                }
                final boolean _tmpThirdParty;
                final int _tmp;
                _tmp = _cursor.getInt(13);
                _tmpThirdParty = _tmp != 0;
                final String _tmpMimeType;
                if (_cursor.isNull(15)) {
                  _tmpMimeType = null;
                } else {
                  _tmpMimeType = _cursor.getString(15);
                }
                _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
              }
              final Address _tmpEventAddress;
              if (_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23)) {
                _tmpEventAddress = null;
              } else {
                final String _tmpPostalCode;
                if (_cursor.isNull(16)) {
                  _tmpPostalCode = null;
                } else {
                  _tmpPostalCode = _cursor.getString(16);
                }
                final String _tmpAddressAddition;
                if (_cursor.isNull(17)) {
                  _tmpAddressAddition = null;
                } else {
                  _tmpAddressAddition = _cursor.getString(17);
                }
                final Float _tmpAltitude;
                if (_cursor.isNull(18)) {
                  _tmpAltitude = null;
                } else {
                  _tmpAltitude = _cursor.getFloat(18);
                }
                final String _tmpCity;
                if (_cursor.isNull(19)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(19);
                }
                final String _tmp_1;
                if (_cursor.isNull(20)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(20);
                }
                final Country _tmpCountry;
                _tmpCountry = __countryConverter.fromString(_tmp_1);
                final Float _tmpLatitude;
                if (_cursor.isNull(21)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getFloat(21);
                }
                final Float _tmpLongitude;
                if (_cursor.isNull(22)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getFloat(22);
                }
                final String _tmpStreet;
                if (_cursor.isNull(23)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(23);
                }
                _tmpEventAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
              }
              final Address _tmpContactAddress;
              if (_cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31)) {
                _tmpContactAddress = null;
              } else {
                final Float _tmpLongitude_1;
                if (_cursor.isNull(24)) {
                  _tmpLongitude_1 = null;
                } else {
                  _tmpLongitude_1 = _cursor.getFloat(24);
                }
                final Float _tmpLatitude_1;
                if (_cursor.isNull(25)) {
                  _tmpLatitude_1 = null;
                } else {
                  _tmpLatitude_1 = _cursor.getFloat(25);
                }
                final String _tmp_2;
                if (_cursor.isNull(26)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(26);
                }
                final Country _tmpCountry_1;
                _tmpCountry_1 = __countryConverter.fromString(_tmp_2);
                final String _tmpCity_1;
                if (_cursor.isNull(27)) {
                  _tmpCity_1 = null;
                } else {
                  _tmpCity_1 = _cursor.getString(27);
                }
                final Float _tmpAltitude_1;
                if (_cursor.isNull(28)) {
                  _tmpAltitude_1 = null;
                } else {
                  _tmpAltitude_1 = _cursor.getFloat(28);
                }
                final String _tmpPostalCode_1;
                if (_cursor.isNull(29)) {
                  _tmpPostalCode_1 = null;
                } else {
                  _tmpPostalCode_1 = _cursor.getString(29);
                }
                final String _tmpStreet_1;
                if (_cursor.isNull(30)) {
                  _tmpStreet_1 = null;
                } else {
                  _tmpStreet_1 = _cursor.getString(30);
                }
                final String _tmpAddressAddition_1;
                if (_cursor.isNull(31)) {
                  _tmpAddressAddition_1 = null;
                } else {
                  _tmpAddressAddition_1 = _cursor.getString(31);
                }
                _tmpContactAddress = new Address(_tmpStreet_1,_tmpAddressAddition_1,_tmpPostalCode_1,_tmpCity_1,_tmpCountry_1,_tmpLatitude_1,_tmpLongitude_1,_tmpAltitude_1);
              }
              final ContactInfo _tmpContactInfo;
              if (_cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36)) {
                _tmpContactInfo = null;
              } else {
                final String _tmpEmail;
                if (_cursor.isNull(32)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(32);
                }
                final String _tmpPhone;
                if (_cursor.isNull(33)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(33);
                }
                final String _tmpFirstName;
                if (_cursor.isNull(34)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = _cursor.getString(34);
                }
                final String _tmpLastName;
                if (_cursor.isNull(35)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = _cursor.getString(35);
                }
                final String _tmp_3;
                if (_cursor.isNull(36)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(36);
                }
                final Salutation _tmpSalutation;
                _tmpSalutation = __salutationConverter.fromString(_tmp_3);
                _tmpContactInfo = new ContactInfo(_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone);
              }
              _tmpEvent = new Event(_tmpId_1,_tmpTitle,_tmpTeaser,_tmpDescription,_tmpBasicCardInfo,_tmpPremiumCardInfo,_tmpMeetingPlace,_tmpPrice,_tmpWebsite,_tmpBanner,_tmpContactInfo,_tmpContactAddress,_tmpEventAddress);
            } else {
              _tmpEvent = null;
            }
            _result = new EventDateFull();
            _result.setDate(_tmpDate);
            _result.setEvent(_tmpEvent);
          } else {
            // When no row matches, the result is null rather than an empty EventDateFull.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is kept until the callable is collected, as in getAllLocal.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes a single Event by id and is recomputed only when the Event table changes. Changes to
   * EventDate do not trigger it.
   */
  @Override
  public LiveData<Event> getById(final Long id) {
    // SELECT * leaves the column order to the table, so the code below looks indexes up by name
    // instead of using fixed positions.
    final String _sql = "SELECT * FROM Event WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Event"}, false, new Callable<Event>() {
      @Override
      @Nullable
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws when the column is missing. A renamed column therefore fails at the
          // first read instead of mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBasicCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCardInfo");
          final int _cursorIndexOfPremiumCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumCardInfo");
          final int _cursorIndexOfMeetingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPlace");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_mimeType");
          final int _cursorIndexOfThirdParty = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thirdParty");
          final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_salutation");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_street");
          final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_addressAddition");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_postalCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress_altitude");
          final int _cursorIndexOfStreet_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_street");
          final int _cursorIndexOfAddressAddition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_addressAddition");
          final int _cursorIndexOfPostalCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_postalCode");
          final int _cursorIndexOfCity_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_city");
          final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_country");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_longitude");
          final int _cursorIndexOfAltitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress_altitude");
          final Event _result;
          // At most the first row becomes an Event, and no row gives null.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBasicCardInfo;
            if (_cursor.isNull(_cursorIndexOfBasicCardInfo)) {
              _tmpBasicCardInfo = null;
            } else {
              _tmpBasicCardInfo = _cursor.getString(_cursorIndexOfBasicCardInfo);
            }
            final String _tmpPremiumCardInfo;
            if (_cursor.isNull(_cursorIndexOfPremiumCardInfo)) {
              _tmpPremiumCardInfo = null;
            } else {
              _tmpPremiumCardInfo = _cursor.getString(_cursorIndexOfPremiumCardInfo);
            }
            final String _tmpMeetingPlace;
            if (_cursor.isNull(_cursorIndexOfMeetingPlace)) {
              _tmpMeetingPlace = null;
            } else {
              _tmpMeetingPlace = _cursor.getString(_cursorIndexOfMeetingPlace);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final EmbeddedResource _tmpBanner;
            // The banner group is tested here as url, mime type, thirdParty. As in the other
            // readers, only all three being NULL gives a null banner.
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
              final int _tmp;
              // A stored 0 or 1 becomes false or true.
              _tmp = _cursor.getInt(_cursorIndexOfThirdParty);
              _tmpThirdParty = _tmp != 0;
              _tmpBanner = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
            }
            final ContactInfo _tmpContactInfo;
            // ContactInfo is built as soon as any one of the five contact columns is non-null. An
            // email alone gives a ContactInfo whose other fields are null.
            if (_cursor.isNull(_cursorIndexOfSalutation) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone)) {
              _tmpContactInfo = null;
            } else {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSalutation)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSalutation);
              }
              final Salutation _tmpSalutation;
              _tmpSalutation = __salutationConverter.fromString(_tmp_1);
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
            }
            final Address _tmpContactAddress;
            // Address groups are found by their prefixed names: contactAddress_ columns here,
            // eventAddress_ columns in the next block.
            if (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfAddressAddition) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpContactAddress = null;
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
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCountry);
              }
              final Country _tmpCountry;
              // The contact country text is converted back through the shared converter, null
              // included.
              _tmpCountry = __countryConverter.fromString(_tmp_2);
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
              _tmpContactAddress = new Address(_tmpStreet,_tmpAddressAddition,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpAltitude);
            }
            final Address _tmpEventAddress;
            if (_cursor.isNull(_cursorIndexOfStreet_1) && _cursor.isNull(_cursorIndexOfAddressAddition_1) && _cursor.isNull(_cursorIndexOfPostalCode_1) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfAltitude_1)) {
              _tmpEventAddress = null;
            } else {
              final String _tmpStreet_1;
              if (_cursor.isNull(_cursorIndexOfStreet_1)) {
                _tmpStreet_1 = null;
              } else {
                _tmpStreet_1 = _cursor.getString(_cursorIndexOfStreet_1);
              }
              final String _tmpAddressAddition_1;
              if (_cursor.isNull(_cursorIndexOfAddressAddition_1)) {
                _tmpAddressAddition_1 = null;
              } else {
                _tmpAddressAddition_1 = _cursor.getString(_cursorIndexOfAddressAddition_1);
              }
              final String _tmpPostalCode_1;
              if (_cursor.isNull(_cursorIndexOfPostalCode_1)) {
                _tmpPostalCode_1 = null;
              } else {
                _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfPostalCode_1);
              }
              final String _tmpCity_1;
              if (_cursor.isNull(_cursorIndexOfCity_1)) {
                _tmpCity_1 = null;
              } else {
                _tmpCity_1 = _cursor.getString(_cursorIndexOfCity_1);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCountry_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCountry_1);
              }
              final Country _tmpCountry_1;
              // The event address's country uses the same converter as the contact address.
              _tmpCountry_1 = __countryConverter.fromString(_tmp_3);
              final Float _tmpLatitude_1;
              if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
                _tmpLatitude_1 = null;
              } else {
                _tmpLatitude_1 = _cursor.getFloat(_cursorIndexOfLatitude_1);
              }
              final Float _tmpLongitude_1;
              if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
                _tmpLongitude_1 = null;
              } else {
                _tmpLongitude_1 = _cursor.getFloat(_cursorIndexOfLongitude_1);
              }
              final Float _tmpAltitude_1;
              if (_cursor.isNull(_cursorIndexOfAltitude_1)) {
                _tmpAltitude_1 = null;
              } else {
                _tmpAltitude_1 = _cursor.getFloat(_cursorIndexOfAltitude_1);
              }
              _tmpEventAddress = new Address(_tmpStreet_1,_tmpAddressAddition_1,_tmpPostalCode_1,_tmpCity_1,_tmpCountry_1,_tmpLatitude_1,_tmpLongitude_1,_tmpAltitude_1);
            }
            // Constructor argument order: id, title, teaser, description, basic and premium card
            // info, meeting place, price, website, banner, contact info, contact address, event
            // address.
            _result = new Event(_tmpId,_tmpTitle,_tmpTeaser,_tmpDescription,_tmpBasicCardInfo,_tmpPremiumCardInfo,_tmpMeetingPlace,_tmpPrice,_tmpWebsite,_tmpBanner,_tmpContactInfo,_tmpContactAddress,_tmpEventAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement release waits until the callable is collected, as with the other LiveData
      // queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the banner fields of every event row, one entry per event. The query has no ORDER BY, so
   * the order is not guaranteed.
   */
  @Override
  public List<EmbeddedResource> getBanners() {
    // Aliases put mimeType, thirdParty and url at positions 0, 1 and 2, and the loop reads them by
    // those positions.
    final String _sql = "SELECT banner_mimeType AS mimeType, banner_thirdParty as thirdParty, banner_url AS url FROM Event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmbeddedResource> _result = new ArrayList<EmbeddedResource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpMimeType;
        if (_cursor.isNull(0)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(0);
        }
        final boolean _tmpThirdParty;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        // A non-zero value reads as true.
        _tmpThirdParty = _tmp != 0;
        final String _tmpUrl;
        if (_cursor.isNull(2)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(2);
        }
        final EmbeddedResource _item;
        // Unlike the Event readers, this builds an EmbeddedResource for every row. An event with
        // no banner therefore adds an entry whose url and mime type are null.
        _item = new EmbeddedResource(_tmpUrl,_tmpMimeType,_tmpThirdParty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Number of Event rows, read from the single row that COUNT(*) returns. The 0 fallback applies
   * only if the cursor has no row at all.
   */
  @Override
  public long getCount() {
    final String _sql = "SELECT COUNT(*) FROM Event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes, in one transaction, every event whose id is not in the list.
   */
  @Override
  public void deleteAllNotIn(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built for each call, because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from Event WHERE id NOT IN(");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id. For example, ids [3, 7, 9] give DELETE from
    // Event WHERE id NOT IN(?,?,?), which removes every event except 3, 7 and 9. An empty list
    // gives NOT IN(), which SQLite accepts and treats as true for every row, so all events are
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order to positions 1 to n. Duplicates just repeat a value and do not
    // change the result.
    for (Long _item : ids) {
      // A null element binds NULL. Under SQL's NOT IN rules, a NULL in the list makes the test
      // NULL for every id not otherwise listed, so no row is deleted at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution is inside the transaction. Compiling and binding happen before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO needs no type converter supplied to the database; the two it uses are created in its
   * own fields.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
