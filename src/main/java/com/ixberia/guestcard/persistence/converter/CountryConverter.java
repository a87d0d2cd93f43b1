/*
 * Stores Country values as their constant names and reads them back, with null passing through
 * unchanged in both directions.
 */
package com.ixberia.guestcard.persistence.converter;

import com.ixberia.guestcard.model.enums.Country;

/**
 * {@link CountryConverter}<br>
 * <br>
 * Type converter for {@link Country}
 */
public class CountryConverter extends AbstractEnumConverter<Country> {


    /**
     * Constructor
     */
    public CountryConverter() {
        // The class is what the name lookup resolves against.
        super(Country.class);
    }


    @Override
    public Country fromString(final String string) {
        return super.fromString(string);
    }


    @Override
    public String toString(final Country country) {
        return super.toString(country);
    }


}
