/*
 * Pairs an Event with the list of its EventDate entries, storing both references exactly as given,
 * without copying or checking them.
 */
package com.ixberia.guestcard.model.event;

import java.util.List;

/**
 * Event with its list of dates
 */
public class EventWithDates {
    private Event event;
    /**
     * The caller's list itself is kept, so later changes to that list show through getDates.
     */
    private List<EventDate> dates;

    public EventWithDates(final Event event, final List<EventDate> dates) {
        this.setEvent(event);
        this.setDates(dates);
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    public List<EventDate> getDates() {
        return dates;
    }

    public void setDates(final List<EventDate> dates) {
        this.dates = dates;
    }
}
