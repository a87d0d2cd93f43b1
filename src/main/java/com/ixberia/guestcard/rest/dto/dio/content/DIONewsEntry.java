/*
 * Holds one news item (id, banner, last-modified time, title, subtitle, body text, contact info, a
 * show window, attached resources and a category) as fields read and written through plain
 * accessors with no checks. Gson @Since tags mark the API version of each field, and a Gson
 * instance set below a field's version skips it.
 */
package com.ixberia.guestcard.rest.dto.dio.content;

import com.google.gson.annotations.Since;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOContactInfo;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResource;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResourceWrapper;

import java.util.List;

public class DIONewsEntry {

    @Since(1.0)
    private Long id;

    @Since(1.0)
    private DIOResource banner;

    @Since(1.0)
    private long lastModified;

    @Since(1.0)
    private String title;

    @Since(1.0)
    private String subTitle;

    @Since(1.0)
    private String text;

    @Since(1.0)
    private DIOContactInfo contactInfo;

    /**
     * The showFrom and showTo fields are primitive longs here, so unset bounds read as 0, whereas
     * the benefit DTO keeps its show window as nullable Long fields.
     */
    @Since(1.0)
    private long showFrom;

    @Since(1.0)
    private long showTo;

    @Since(1.0)
    private List<DIOResourceWrapper> resources;

    /**
     * This is the only field tagged 1.2; with setVersion(1.0) or 1.1, Gson drops the category
     * while keeping the ten 1.0 fields.
     */
    @Since(1.2)
    private DIONewsCategory category;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public long getShowFrom() {
        return showFrom;
    }

    public void setShowFrom(final long showFrom) {
        this.showFrom = showFrom;
    }

    public long getShowTo() {
        return showTo;
    }

    public void setShowTo(final long showTo) {
        this.showTo = showTo;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(final long lastModified) {
        this.lastModified = lastModified;
    }

    public DIOResource getBanner() {
        return banner;
    }

    public void setBanner(final DIOResource banner) {
        this.banner = banner;
    }

    public List<DIOResourceWrapper> getResources() {
        return resources;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getResources.
     */
    public void setResources(final List<DIOResourceWrapper> resources) {
        this.resources = resources;
    }

    public DIOContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(final DIOContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public DIONewsCategory getCategory() {
        return category;
    }

    public void setCategory(DIONewsCategory category) {
        this.category = category;
    }

}
