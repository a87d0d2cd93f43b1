package com.ixberia.guestcard.model.enums;

/**
 * Type of Reduction
 */
public enum ReductionType {
    /**
     * Declaration order fixes the ordinal() and values() order.
     */
    FREE, PERCENT, FIXED_PRICE, ONE_PLUS_ONE
}
