/*
 * Carries one news item: title, subtitle, body text, a show-from/show-to window, a last-modified
 * value, a banner resource, contact info and the id of its news category. The constructor passes
 * every value through the setters. Equality and hashing look only at id, title, showFrom and
 * showTo. Two entries that differ only in text, banner or lastModified therefore count as equal,
 * which matters when entries are kept in sets or used as map keys.
 */
package com.ixberia.guestcard.model.content;

import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

public class NewsEntry {

    private Long id;

    private String title;

    private String subtitle;

    private String text;

    /**
     * Boxed Long, so null means no bound; equals and hashCode treat two null bounds as matching.
     */
    private Long showFrom;

    private Long showTo;

    private Long lastModified;

    private EmbeddedResource banner;

    private ContactInfo contactInfo;

    private String newsCategoryId;

    public NewsEntry(Long id, String title, String subtitle, String text, Long showFrom, Long showTo, Long lastModified, EmbeddedResource banner, ContactInfo contactInfo, String newsCategoryId) {
        setId(id);
        setTitle(title);
        setSubtitle(subtitle);
        setText(text);
        setShowFrom(showFrom);
        setShowTo(showTo);
        setLastModified(lastModified);
        setBanner(banner);
        setContactInfo(contactInfo);
        setNewsCategoryId(newsCategoryId);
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getShowFrom() {
        return showFrom;
    }

    public void setShowFrom(Long showFrom) {
        this.showFrom = showFrom;
    }

    public Long getShowTo() {
        return showTo;
    }

    public void setShowTo(Long showTo) {
        this.showTo = showTo;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public EmbeddedResource getBanner() {
        return banner;
    }

    public void setBanner(EmbeddedResource banner) {
        this.banner = banner;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getNewsCategoryId() {
        return newsCategoryId;
    }

    public void setNewsCategoryId(String newsCategoryId) {
        this.newsCategoryId = newsCategoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NewsEntry.
        if (o == null || getClass() != o.getClass()) return false;

        NewsEntry that = (NewsEntry) o;

        // Each compared field is null-safe: both null counts as equal, one null as different.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getShowFrom() != null ? !getShowFrom().equals(that.getShowFrom()) : that.getShowFrom() != null)
            return false;
        return getShowTo() != null ? getShowTo().equals(that.getShowTo()) : that.getShowTo() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with multiplier 31, and a null field adds 0. For
        // id 7, title "A" and both bounds null: 7, then 31*7+65=282, then 8742, then 271002.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getShowFrom() != null ? getShowFrom().hashCode() : 0);
        result = 31 * result + (getShowTo() != null ? getShowTo().hashCode() : 0);
        return result;
    }

}
