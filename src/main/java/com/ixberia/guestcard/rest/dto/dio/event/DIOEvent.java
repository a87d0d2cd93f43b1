/*
 * Holds one event listing: id, title, teaser and description, texts for basic and premium cards,
 * meeting place, price and website as strings, a banner, contact info, two separate addresses for
 * the contact and the event, and a list of event dates. Every field is tagged Gson @Since(1.0), so
 * a Gson instance with no version or any version of 1.0 or above includes all of them, and each is
 * set and read only through its own getter and setter.
 */
package com.ixberia.guestcard.rest.dto.dio.event;

import com.google.gson.annotations.Since;
import com.ixberia.guestcard.rest.dto.dio.location.DIOAddress;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOContactInfo;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResource;

import java.util.List;

public class DIOEvent {

    @Since(1.0)
    private Long id;
    @Since(1.0)
    private String title;
    @Since(1.0)
    private String description;
    @Since(1.0)
    private String teaser;
    @Since(1.0)
    private String basicCardInfo;
    @Since(1.0)
    private String premiumCardInfo;
    @Since(1.0)
    private String meetingPlace;
    /**
     * The price is free text rather than a number, so nothing here parses or validates it; callers
     * get back exactly the string that was set.
     */
    @Since(1.0)
    private String price;
    @Since(1.0)
    private String website;
    @Since(1.0)
    private DIOResource banner;
    @Since(1.0)
    private DIOContactInfo contactInfo;
    /**
     * The contactAddress and eventAddress fields share the DIOAddress type but are separate, so
     * setting one leaves the other untouched and either may be null.
     */
    @Since(1.0)
    private DIOAddress contactAddress;
    @Since(1.0)
    private DIOAddress eventAddress;
    /**
     * The list of dates is stored and returned by reference and may be null or empty; nothing here
     * sorts it or removes duplicates.
     */
    @Since(1.0)
    private List<DIOEventDate> dates;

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

    public DIOResource getBanner() {
        return banner;
    }

    public void setBanner(final DIOResource banner) {
        this.banner = banner;
    }

    public DIOContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(final DIOContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public DIOAddress getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(final DIOAddress contactAddress) {
        this.contactAddress = contactAddress;
    }

    public DIOAddress getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(final DIOAddress eventAddress) {
        this.eventAddress = eventAddress;
    }

    public List<DIOEventDate> getDates() {
        return dates;
    }

    public void setDates(final List<DIOEventDate> dates) {
        this.dates = dates;
    }

}
