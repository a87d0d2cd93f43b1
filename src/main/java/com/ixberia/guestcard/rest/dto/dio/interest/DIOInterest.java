/*
 * One interest with a name, a selected flag and an ordinal; the last two read false and 0 when
 * never set.
 */
package com.ixberia.guestcard.rest.dto.dio.interest;

public class DIOInterest {

    private Long id;

    private String name;

    private boolean selected;

    private int ordinal;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getOrdinal() {
        return ordinal;
    }
}
