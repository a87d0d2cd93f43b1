/*
 * Read-only gastronomy place: teaser and description texts, name, e-mail, website and phone, a
 * DIOAddress, a banner resource and a list of Long category ids. It has no setters or constructor,
 * and every getter hands back its field exactly as stored.
 */
package com.ixberia.guestcard.rest.dto.dio.gastronomy;

import com.ixberia.guestcard.rest.dto.dio.location.DIOAddress;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResource;

import java.util.List;

public class DIOGastronomicPoi {

    private Long id;

    private String teaser;

    private String description;

    private String name;

    private String email;

    private String website;

    private String phone;

    private DIOAddress address;

    /**
     * Banner as a DIOResource, which carries its own URL, MIME type and third-party flag.
     */
    private DIOResource banner;

    /**
     * Returned as held, so callers get this very list instance, or null when no ids were set.
     */
    private List<Long> categoryIds;

    public Long getId() {
        return id;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getPhone() {
        return phone;
    }

    public DIOAddress getAddress() {
        return address;
    }

    public DIOResource getBanner() {
        return banner;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }
}
