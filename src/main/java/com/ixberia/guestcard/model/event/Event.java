/*
 * Holds one event's descriptive texts, card info texts, price, website, banner resource, contact
 * details and two addresses as a plain mutable bean. There is no validation: every field is a
 * reference that may be null, and getters return what the setters stored.
 */
package com.ixberia.guestcard.model.event;

import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

public class Event {
    /**
     * Boxed Long, so an event can exist with no id at all.
     */
    private Long id;
    private String title;
    private String teaser;
    private String description;
    /**
     * basicCardInfo and premiumCardInfo are two separate texts; this class does not choose which
     * one applies.
     */
    private String basicCardInfo;
    private String premiumCardInfo;
    private String meetingPlace;
    /**
     * Kept as text, so this class does no numeric or currency handling of prices.
     */
    private String price;
    private String website;
    /**
     * Reference to an embedded resource for the banner; it is not checked for null.
     */
    private EmbeddedResource banner;
    private ContactInfo contactInfo;
    /**
     * The contact address and the event address are independent fields, so either can be set
     * without the other.
     */
    private Address contactAddress;
    private Address eventAddress;

    /**
     * Every argument goes through its setter, so logic added to a setter also runs on
     * construction; null is accepted for each argument.
     */
    public Event(final Long id, final String title, final String teaser, final String description, final String basicCardInfo, final String premiumCardInfo, final String meetingPlace, final String price, final String website, final EmbeddedResource banner, final ContactInfo contactInfo, final Address contactAddress, final Address eventAddress) {
        this.setId(id);
        this.setTitle(title);
        this.setTeaser(teaser);
        this.setDescription(description);
        this.setBasicCardInfo(basicCardInfo);
        this.setPremiumCardInfo(premiumCardInfo);
        this.setMeetingPlace(meetingPlace);
        this.setPrice(price);
        this.setWebsite(website);
        this.setBanner(banner);
        this.setContactInfo(contactInfo);
        this.setContactAddress(contactAddress);
        this.setEventAddress(eventAddress);
    }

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

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(final String teaser) {
        this.teaser = teaser;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getBasicCardInfo() {
        return basicCardInfo;
    }

    public void setBasicCardInfo(final String basicCardInfo) {
        this.basicCardInfo = basicCardInfo;
    }

    public String getPremiumCardInfo() {
        return premiumCardInfo;
    }

    public void setPremiumCardInfo(final String premiumCardInfo) {
        this.premiumCardInfo = premiumCardInfo;
    }

    public String getMeetingPlace() {
        return meetingPlace;
    }

    public void setMeetingPlace(final String meetingPlace) {
        this.meetingPlace = meetingPlace;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(final String website) {
        this.website = website;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect this event.
     */
    public EmbeddedResource getBanner() {
        return banner;
    }

    public void setBanner(final EmbeddedResource banner) {
        this.banner = banner;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(final ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public Address getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(final Address contactAddress) {
        this.contactAddress = contactAddress;
    }

    public Address getEventAddress() {
        return eventAddress;
    }

    /**
     * Replaces the reference only; the previous Address is neither copied nor altered.
     */
    public void setEventAddress(final Address eventAddress) {
        this.eventAddress = eventAddress;
    }
}
