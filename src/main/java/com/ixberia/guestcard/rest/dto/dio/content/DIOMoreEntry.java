/*
 * Holds one content entry made of an id, a title, an integer ordinal and one resource, each field
 * tagged Gson @Since(1.0) and accessed through plain getters and setters.
 */
package com.ixberia.guestcard.rest.dto.dio.content;

import com.google.gson.annotations.Since;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResource;

public class DIOMoreEntry {

    @Since(1.0)
    private Long id;

    @Since(1.0)
    private String title;

    /**
     * A primitive int, so an entry whose ordinal was never set reports 0.
     */
    @Since(1.0)
    private int ordinal;

    @Since(1.0)
    private DIOResource resource;

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(final int ordinal) {
        this.ordinal = ordinal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public DIOResource getResource() {
        return resource;
    }

    public void setResource(final DIOResource resource) {
        this.resource = resource;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

}
