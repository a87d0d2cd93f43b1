/*
 * Read-only postal address with a Country enum and an optional nested position. Every getter
 * returns its field as held, and the nested DIOLatLng keeps its three coordinates as boxed floats.
 */
package com.ixberia.guestcard.rest.dto.dio.location;

import com.ixberia.guestcard.model.enums.Country;

public class DIOAddress {

    private String street;

    private String addressAddition;

    private String postalCode;

    private String city;

    private Country country;

    /**
     * Missing when the address has no position.
     */
    private DIOLatLng latLng;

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

    public DIOLatLng getLatLng() {
        return latLng;
    }

    /**
     * Nested position. Each coordinate is a boxed Float, so any one of them can be null on its
     * own, altitude included, and callers must check each before unboxing.
     */
    public static class DIOLatLng {

        private Float latitude;

        private Float longitude;

        private Float altitude;

        public Float getLatitude() {
            return latitude;
        }

        public Float getLongitude() {
            return longitude;
        }

        public Float getAltitude() {
            return altitude;
        }
    }
}
