/*
 * Loads event dates, each paired with a DateTime, for a requested range. It can also sync remote
 * data, but only when the local cache is empty.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.business.EventRepository;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.Synchronizer;

import java.util.List;

import org.joda.time.DateTime;

public class EventsViewModel extends LoadingViewModel {
    private final EventRepository repository;
    private final MutableLiveData<List<Pair<EventDateFull, DateTime>>> events;

    public EventsViewModel(@NonNull Application application) {
        super(application);

        repository = new EventRepository(application);
        events = new MutableLiveData<>();
    }

    public void retrieveData(long dateFrom, long dateTo) {
        // The long bounds are turned into DateTime values through DateTimeUtil before the range
        // query, and the resulting list is posted to events.
        loadAsync(() -> events.postValue(repository._getAllForDays(
                DateTimeUtil.createDateTimeFrom(dateFrom), DateTimeUtil.createDateTimeFrom(dateTo))));
    }

    public LiveData<List<Pair<EventDateFull, DateTime>>> getEvents() {
        return events;
    }

    public void loadRemote() {
        loadAsync(() -> {
            //only perform sync, if nothing is in cache
            if (repository.getCount() == 0) {
                setLoadingResult(Synchronizer.getInstance()
                        .sync(getApplication(), true)[6]);
            }
        });
    }
}
