/*
 * Holds one gastronomic category as values fixed at construction: a Long id, an ordinal and a
 * name. Only getters follow, so nothing can change it afterwards.
 */
package com.ixberia.guestcard.model.gastronomy;

/**
 * Category of gastronomic points of interest.
 */
public class GastronomicCategory {
    private Long id;
    private int ordinal;
    private String name;

    public GastronomicCategory(final Long id, final int ordinal, final String name) {
        this.id = id;
        this.ordinal = ordinal;
        this.name = name;
    }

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
