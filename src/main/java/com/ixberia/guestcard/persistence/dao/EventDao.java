package com.ixberia.guestcard.persistence.dao;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.ixberia.guestcard.model.event.Event;
import com.ixberia.guestcard.model.event.EventDate;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

 /*
 To get all Events valid for a specific time window:
     x1 = Timewindow start
     x2 = Timewindow end

     If any of these three cases is true, the event is in this window:
         1) startTime <= x1 && endTime >= x2
         2) startTime >= x1 && startTime <= x2
         3) endTime >= x1 && endTime <= x2

   In sqlite the bounds are always compared as timestamps.
*/
@SuppressWarnings("WeakerAccess")
@Dao
public abstract class EventDao implements BaseDAO<Event> {
    /**
     * Shared by getAllLocal and _getAllLocal. Date columns carry a date_ prefix so that
     * EventDate.id and Event.id do not collide in one row. Example with from = 10 and to = 20: a
     * date 5–25 matches case 1, 12–30 matches case 2, 5–15 matches case 3, and 1–8 matches none.
     */
    private static final String ALL_VALID_FROM_QUERY = "SELECT DISTINCT"
            + " EventDate.id AS"
            + " date_id, EventDate.endTime AS date_endTime, EventDate.startTime AS date_startTime,"
            + " EventDate.eventId AS date_eventId, Event.id, Event.teaser, Event.description,"
            + " Event.basicCardInfo, Event.premiumCardInfo, Event.meetingPlace, Event.title, Event"
            + ".price,"
            + " Event.website, Event.banner_thirdParty, Event.banner_url, Event.banner_mimeType,"
            + " Event.eventAddress_postalCode, Event.eventAddress_addressAddition, Event"
            + ".eventAddress_altitude,"
            + " Event.eventAddress_city, Event.eventAddress_country, Event.eventAddress_latitude,"
            + " Event.eventAddress_longitude, Event.eventAddress_street,"
            + " Event.contactAddress_longitude, Event.contactAddress_latitude,"
            + " Event.contactAddress_country, Event.contactAddress_city,"
            + " Event.contactAddress_altitude, Event.contactAddress_postalCode,"
            + " Event.contactAddress_street,"
            + " Event.contactAddress_addressAddition, Event.contact_email, Event.contact_phone,"
            + " Event.contact_firstName, Event.contact_lastName, Event.contact_salutation FROM"
            + " EventDate, Event WHERE"
            + " EventDate.eventId = Event.id AND "
            + "((EventDate.startTime <= :from AND EventDate.endTime >= :to) || "
            + "(EventDate.startTime >= :from AND EventDate.startTime <= :to) || "
            + "(EventDate.endTime >= :from AND EventDate.endTime <= :to)) "
            + "ORDER BY EventDate.startTime "
            + "ASC, EventDate.endTime ASC";

    /**
     * An empty or null list changes nothing, unlike the other DAOs' variants. Otherwise events and
     * their dates are upserted, and events missing from the list are deleted.
     */
    @Transaction
    public void upsertAndDeleteOthers(final List<Pair<Event, List<EventDate>>> resultList) {
        if(CollectionUtil.isNotEmpty(resultList)) {
            List<Long> presentEventIDs = new ArrayList<>(resultList.size());
            List<Event> eventList = new ArrayList<>(resultList.size());
            List<EventDate> eventDateList = new ArrayList<>();
            for(Pair<Event, List<EventDate>> pair : resultList) {
                presentEventIDs.add(pair.first.getId());
                eventList.add(pair.first);
                if(CollectionUtil.isNotEmpty(pair.second)) {
                    // The dates are added by reference, so setting eventId in the loop below still
                    // reaches the objects that are upserted later.
                    eventDateList.addAll(pair.second);
                    for (EventDate eventDate : pair.second) {
                        // Set the relationship between event and eventDate
                        eventDate.setEventId(pair.first.getId());
                    }
                }
            }
            upsert(eventList);
            upsertEventDates(eventDateList);
            deleteAllNotIn(presentEventIDs);
        }
    }

    /**
     * Plain insert: a conflicting key aborts the statement.
     */
    @Insert
    public abstract void insert(EventDate eventDate);

    @Insert
    public abstract void insertEventDates(Collection<EventDate> eventDates);

    /**
     * REPLACE deletes a conflicting EventDate row before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void upsert(EventDate eventDate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void upsertEventDates(Collection<EventDate> eventDates);

    @Update
    public abstract void update(EventDate eventDate);

    @Update
    public abstract void updateEventDates(Collection<EventDate> eventDates);

    @Delete
    public abstract void delete(EventDate eventDate);

    @Delete
    public abstract void deleteEventDates(Collection<EventDate> eventDates);

    /**
     * DISTINCT collapses duplicate joined rows. The result is null when no date has this id.
     */
    @Query("SELECT DISTINCT * FROM Event "
            + "INNER JOIN EventDate ON EventDate.eventId = Event.id "
            + "WHERE EventDate.id = :id")
    public abstract LiveData<EventDateFull> getFullById(final Long id);

    @Query("SELECT * FROM Event WHERE id = :id")
    public abstract LiveData<Event> getById(final Long id);

    /**
     * Gets all {@link EventDateFull}s that are in a specific time window
     *
     * @param from The start times of the {@link EventDate}s
     * @param to   the end times of the {@link EventDate}s
     * @return all {@link Event}s and {@link EventDate}s that start before {@param to} and end
     * after {@param from}, meaning that they are partly or fully in the time window between
     * {@param from} and {@param to}
     */
    @Query(ALL_VALID_FROM_QUERY)
    public abstract LiveData<List<EventDateFull>> getAllLocal(long from, long to);

    /**
     * Removes Event rows only. An empty list matches every row and clears the table.
     */
    @Query("DELETE FROM Event WHERE id NOT IN (:presentEventIDs)")
    public abstract void deleteAllNotIn(final List<Long> presentEventIDs);

    @Query("DELETE FROM Event")
    public abstract void clearAll();

    @Query(ALL_VALID_FROM_QUERY)
    public abstract List<EventDateFull> _getAllLocal(long from, long to);

    /**
     * Reads only third-party banners, and only the url column, which is mapped into
     * EmbeddedResource.
     */
    @Query("SELECT banner_url FROM Event "
            + "WHERE banner_thirdParty = 1")
    public abstract List<EmbeddedResource> getBanners();

    @Query("SELECT COUNT(*) FROM Event")
    public abstract long getCount();
}
