/*
 * One date of the event that eventId links to; both ids may be null, but unset start and end times
 * read 0.
 */
package com.ixberia.guestcard.rest.dto.dio.event;

public class DIOEventDate {

    private Long id;

    private Long eventId;

    private long startTime;

    private long endTime;

    public Long getId() {
        return id;
    }

    public Long getEventId() {
        return eventId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
