/*
 * Holds a postal address with optional coordinates as fixed values set once by the constructor.
 * Latitude, longitude and altitude are boxed Floats, so null can mean unknown. hasLatLng and
 * getLatLng build on that and yield a Maps LatLng only when both horizontal coordinates exist.
 */
package com.ixberia.guestcard.model.misc;

import com.google.android.gms.maps.model.LatLng;
import com.ixberia.guestcard.model.enums.Country;

/**
 * Postal address with an optional position. Stored embedded, with a column prefix such as
 * address_.
 */
public class Address {
    private String street;
    private String addressAddition;
    private String postalCode;
    private String city;
    private Country country;
    /**
     * Boxed so that a missing coordinate is null rather than 0, which would be a real point on the
     * map.
     */
    private Float latitude;
    private Float longitude;
    private Float altitude;

    public Address(final String street, final String addressAddition, final String postalCode, final String city, final Country country, final Float latitude, final Float longitude, final Float altitude) {
        this.street = street;
        this.addressAddition = addressAddition;
        this.postalCode = postalCode;
        this.city = city;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public String getStreet() {
        return street;
    }

    public String getAddressAddition() {
        return addressAddition;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public Country getCountry() {
        return country;
    }

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public Float getAltitude() {
        return altitude;
    }

    /**
     * Altitude plays no part: a position counts as present with latitude and longitude alone.
     */
    public boolean hasLatLng() {
        return latitude != null && longitude != null;
    }

    /**
     * Null when latitude or longitude is missing.
     */
    public LatLng getLatLng() {
        // The Floats are unboxed and widened to double for LatLng, carrying float rounding along;
        // for example, 47.1f becomes about 47.099998.
        return hasLatLng() ? new LatLng(latitude, longitude) : null;
    }
}
