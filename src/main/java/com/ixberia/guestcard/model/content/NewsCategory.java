/*
 * Holds one news category as fixed values: the constructor sets the ordinal, name, enabled flag
 * and text id, and only getters follow. Changing a category means building a new instance.
 */
package com.ixberia.guestcard.model.content;

/**
 * Category of news entries. The id is the server's text key.
 */
public class NewsCategory {
    private int ordinal;
    private String name;
    private boolean enabled;
    private String id;

    public NewsCategory(final int ordinal, final String name, final boolean enabled, final String id) {
        this.ordinal = ordinal;
        this.name = name;
        this.enabled = enabled;
        this.id = id;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }
}
