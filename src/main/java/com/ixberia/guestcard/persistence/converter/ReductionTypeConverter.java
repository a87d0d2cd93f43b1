package com.ixberia.guestcard.persistence.converter;

import com.ixberia.guestcard.model.enums.ReductionType;

/**
 * {@link ReductionTypeConverter}<br>
 * <br>
 * Converter for {@link ReductionType} objects to store them in the database
 */
public class ReductionTypeConverter extends AbstractEnumConverter<ReductionType> {


    /**
     * Constructor
     */
    public ReductionTypeConverter() {
        super(ReductionType.class);
    }


    /**
     * Plain delegation, giving concrete ReductionType signatures; null stays null and an unknown
     * stored name throws.
     */
    @Override
    public ReductionType fromString(final String string) {
        return super.fromString(string);
    }


    @Override
    public String toString(final ReductionType reductionType) {
        return super.toString(reductionType);
    }


}
