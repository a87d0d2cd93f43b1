/*
 * Read-only gastronomy category with a boxed id, a name and an int ordinal that reads 0 when never
 * set.
 */
package com.ixberia.guestcard.rest.dto.dio.gastronomy;

public class DIOGastronomicCategory {

    private Long id;

    private int ordinal;

    private String name;

    public Long getId() {
        return id;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getName() {
        return name;
    }
}
