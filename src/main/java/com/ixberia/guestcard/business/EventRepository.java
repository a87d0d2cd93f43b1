/*
 * Reads events from the local database and refreshes them from the REST API. The day methods query
 * the DAO once per calendar day and pair each event date with the instant it was fetched for, so
 * an event date the DAO returns for several days appears once for each of them. loadRemote checks
 * connectivity, fetches events in the supported language, then replaces the stored events or
 * clears them all when the server returns none.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.event.Event;
import com.ixberia.guestcard.model.event.EventDate;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.EventDao;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class EventRepository extends BaseRepository<EventDao, Event> {
    public EventRepository(Context context) {
        super(context, GuestcardDatabase::eventDao);
    }

    public List<Pair<EventDateFull, DateTime>> _getAllForDays(DateTime from, DateTime to) {
        List<Pair<EventDateFull, DateTime>> events = new ArrayList<>();
        DateTime indexDate = from;
        // The bound is inclusive, but indexDate keeps the time of day of from: for day 1 at 10:00
        // to day 3 at 09:00, day 3 at 10:00 is after to, so only days 1 and 2 are queried.
        while (indexDate.compareTo(to) <= 0) {
            events.addAll(_getAllForDay(indexDate));
            indexDate = indexDate.plusDays(1);
        }
        return events;
    }

    public List<Pair<EventDateFull, DateTime>> _getAllForDay(DateTime now) {
        DateTime startOfDay = DateTimeUtil.removeAllBelowDay(now);
        // startOfDay comes from DateTimeUtil.removeAllBelowDay; endOfDay is one millisecond before
        // the next startOfDay, giving an inclusive upper bound for the millisecond query.
        DateTime endOfDay = startOfDay.plusDays(1).minusMillis(1);

        List<EventDateFull> eventDates = getDao()._getAllLocal(startOfDay.getMillis(), endOfDay.getMillis());
        List<Pair<EventDateFull, DateTime>> result = new ArrayList<>(eventDates.size());
        for (EventDateFull d : eventDates) {
            // Pairs each result with the requested instant now, not with startOfDay, so callers
            // keep the original time of day.
            result.add(new Pair<>(d, now));
        }
        return result;
    }

    public LiveData<Event> getById(Long eventId) {
        return getDao().getById(eventId);
    }

    public void loadRemote(Context context) throws RestResultException, NoInternetConnectionException, IOException {
        Logger.i(this, "Loading events from server");

        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        String language = LanguageUtil.getSupportedIso2Language(context);
        List<Pair<Event, List<EventDate>>> events = DTOUtil.unwrapEvents(
                RestConnector.getInstance().getEvents(language));
        // When CollectionUtil.isNotEmpty rejects the list, every stored event is cleared instead
        // of upserted.
        if (CollectionUtil.isNotEmpty(events)) {
            getDao().upsertAndDeleteOthers(events);
        } else getDao().clearAll();
    }

    public List<EmbeddedResource> getBanners() {
        return getDao().getBanners();
    }

    public long getCount() {
        return getDao().getCount();
    }

    public LiveData<EventDateFull> getFullById(Long eventDateId) {
        return getDao().getFullById(eventDateId);
    }
}
