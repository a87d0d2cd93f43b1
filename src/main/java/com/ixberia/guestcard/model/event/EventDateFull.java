package com.ixberia.guestcard.model.event;

/**
 * Query result: one date of an event together with the event itself.
 */
public class EventDateFull {
    private EventDate date;
    private Event event;

    public EventDate getDate() {
        return date;
    }

    public void setDate(final EventDate date) {
        this.date = date;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }
}
