package com.ixberia.guestcard.model.resources;

import com.ixberia.guestcard.model.content.NewsEntry;

/**
 * A titled resource attached to a news entry or a benefit. The id is given by the database on
 * insert.
 */
public class ResourceWrapper {
    private Long id;
    private int ordinal;
    private String title;
    private Long newsEntryId;
    private Long benefitId;
    private EmbeddedResource resource;

    public ResourceWrapper(final int ordinal, final String title, final EmbeddedResource resource) {
        this.ordinal = ordinal;
        this.title = title;
        this.resource = resource;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getTitle() {
        return title;
    }

    public Long getNewsEntryId() {
        return newsEntryId;
    }

    public void setNewsEntryId(final Long newsEntryId) {
        this.newsEntryId = newsEntryId;
    }

    /**
     * Links this resource to the given entry by its id.
     */
    public void setNewsEntry(final NewsEntry newsEntry) {
        setNewsEntryId(newsEntry != null ? newsEntry.getId() : null);
    }

    public Long getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(final Long benefitId) {
        this.benefitId = benefitId;
    }

    public EmbeddedResource getResource() {
        return resource;
    }
}
