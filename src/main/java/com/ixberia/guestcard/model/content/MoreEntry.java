/*
 * Describes one ordered entry with a title, created in one of two shapes that fill different
 * fields.
 */
package com.ixberia.guestcard.model.content;

import com.ixberia.guestcard.model.enums.MoreType;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

public class MoreEntry {
    private Long id;
    private String title;

    private EmbeddedResource resource;
    private int ordinal;

    private MoreType type;

    /**
     * Resource-backed form: sets id, title, ordinal and resource, leaving type null.
     */
    public MoreEntry(Long id, String title, int ordinal, EmbeddedResource resource) {
        setId(id);
        setTitle(title);
        setOrdinal(ordinal);
        setResource(resource);
    }

    /**
     * Typed form: sets ordinal, title and type, leaving id and resource null; type has no setter,
     * so only this constructor can give it a value.
     */
    public MoreEntry(int ordinal, MoreType type,  String title) {
        setTitle(title);
        setOrdinal(ordinal);
        this.type = type;
    }

    /**
     * Position value that both constructors assign.
     */
    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EmbeddedResource getResource() {
        return resource;
    }

    public void setResource(EmbeddedResource resource) {
        this.resource = resource;
    }

    public MoreType getType() {
        return type;
    }
}
