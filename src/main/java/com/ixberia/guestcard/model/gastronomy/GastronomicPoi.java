/*
 * Models one gastronomic place with its texts, contact data, an embedded Address and a banner
 * resource. All of these are set once in the constructor and exposed through getters only. Its
 * categories are kept outside the object: the nested CategoryJoin pairs a POI id with a category
 * id. One POI can thus belong to many categories, and one category to many POIs.
 */
package com.ixberia.guestcard.model.gastronomy;

import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

/**
 * Gastronomic point of interest. Its categories are linked through {@link CategoryJoin} rows.
 */
public class GastronomicPoi {
    private Long id;
    private String teaser;
    private String description;
    private String name;
    private String email;
    private String webSite;
    private String phone;
    /**
     * Even when set, the address may lack a position; Address.getLatLng returns null then, so
     * check hasLatLng first.
     */
    private Address address;
    private EmbeddedResource banner;

    public GastronomicPoi(final Long id, final String teaser, final String description, final String name, final String email, final String webSite, final String phone, final Address address, final EmbeddedResource banner) {
        this.id = id;
        this.teaser = teaser;
        this.description = description;
        this.name = name;
        this.email = email;
        this.webSite = webSite;
        this.phone = phone;
        this.address = address;
        this.banner = banner;
    }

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

    public String getWebSite() {
        return webSite;
    }

    public String getPhone() {
        return phone;
    }

    public Address getAddress() {
        return address;
    }

    public EmbeddedResource getBanner() {
        return banner;
    }

    /**
     * Row of gastropoi_category_join: links one POI to one category.
     */
    public static class CategoryJoin {
        /**
         * Both ids are final, so a join row is a fixed pair that gets replaced rather than edited.
         */
        private final Long poiId;
        private final Long categoryId;

        public CategoryJoin(final Long poiId, final Long categoryId) {
            this.poiId = poiId;
            this.categoryId = categoryId;
        }

        public Long getPoiId() {
            return poiId;
        }

        public Long getCategoryId() {
            return categoryId;
        }
    }
}
