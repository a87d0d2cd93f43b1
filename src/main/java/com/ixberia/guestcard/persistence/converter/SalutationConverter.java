/*
 * Stores Salutation values as their constant names and reads them back; null passes through, and a
 * name matching no constant throws on reading.
 */
package com.ixberia.guestcard.persistence.converter;

import com.ixberia.guestcard.model.enums.Salutation;

public class SalutationConverter extends AbstractEnumConverter<Salutation> {


    /**
     * Constructor
     */
    public SalutationConverter() {
        super(Salutation.class);
    }


    @Override
    public Salutation fromString(final String string) {
        return super.fromString(string);
    }


    @Override
    public String toString(final Salutation salutation) {
        return super.toString(salutation);
    }


}
