/*
 * Exposes one event date with its full details, looked up once by id in the constructor as
 * LiveData. The view model holds no other state.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.EventRepository;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;

public class EventDetailViewModel extends AndroidViewModel implements LongViewModelMarker {
    private final EventRepository repository;
    private final LiveData<EventDateFull> eventDateFull;

    public EventDetailViewModel(@NonNull Application application, Long eventDateId) {
        super(application);

        this.repository = new EventRepository(application);
        eventDateFull = repository.getFullById(eventDateId);
    }

    /**
     * Returns the same LiveData instance on every call, so all observers share one lookup.
     */
    public LiveData<EventDateFull> getEvent() {
        return eventDateFull;
    }
}
