package com.ixberia.guestcard.model.enums;

/**
 * Type of More entry
 */
public enum MoreType {
    /**
     * Declaration order fixes the ordinal() and values() order.
     */
    TOUR, FEEDBACK
}
