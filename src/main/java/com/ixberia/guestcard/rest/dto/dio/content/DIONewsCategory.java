/*
 * Read-only news category with id, name, ordinal and enabled flag; the last two read 0 and false
 * when never set.
 */
package com.ixberia.guestcard.rest.dto.dio.content;

public class DIONewsCategory {

    private String id;

    private String name;

    private int ordinal;

    private boolean enabled;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
