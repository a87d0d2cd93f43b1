/*
 * Saves TripType values as their constant names and restores them by name lookup; null stays null
 * in both directions, so an absent trip type round-trips.
 */
package com.ixberia.guestcard.persistence.converter;

import com.ixberia.guestcard.model.enums.TripType;

public class TripTypeConverter extends AbstractEnumConverter<TripType> {


    /**
     * Constructor
     */
    public TripTypeConverter() {
        super(TripType.class);
    }


    @Override
    public TripType fromString(final String string) {
        return super.fromString(string);
    }


    @Override
    public String toString(final TripType tripType) {
        return super.toString(tripType);
    }


}
