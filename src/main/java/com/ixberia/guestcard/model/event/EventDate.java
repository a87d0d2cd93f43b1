/*
 * Holds one dated occurrence of an event, linked by eventId, as raw start and end time values. It
 * also keeps DateTime objects that DateTimeUtil builds from those values on demand and caches.
 * Setting a raw time clears its cached DateTime, so the next getter call rebuilds it.
 */
package com.ixberia.guestcard.model.event;

import com.ixberia.guestcard.util.DateTimeUtil;

import org.joda.time.DateTime;

public class EventDate {
    private Long id;
    private Long eventId;
    private long startTime;
    private long endTime;
    private DateTime startDateTime;
    private DateTime endDateTime;

    public EventDate(final Long id, final Long eventId, final long startTime, final long endTime) {
        this.setId(id);
        this.setEventId(eventId);
        this.setStartTime(startTime);
        this.setEndTime(endTime);
    }

    /**
     * Built on the first call only; later calls return the same object until setStartTime clears
     * it.
     */
    public DateTime getStartDateTime() {
        if (startDateTime == null) {
            startDateTime = DateTimeUtil.createDateTimeFrom(startTime);
        }
        return startDateTime;
    }

    public DateTime getEndDateTime() {
        if (endDateTime == null) {
            endDateTime = DateTimeUtil.createDateTimeFrom(endTime);
        }
        return endDateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(final Long eventId) {
        this.eventId = eventId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(final long startTime) {
        // Clearing the cache stops getStartDateTime from returning a DateTime for the old value;
        // setEndTime does the same for endDateTime.
        this.startDateTime = null;
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(final long endTime) {
        this.endDateTime = null;
        this.endTime = endTime;
    }
}
