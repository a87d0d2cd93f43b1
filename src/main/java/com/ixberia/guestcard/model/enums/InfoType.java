package com.ixberia.guestcard.model.enums;

/**
 * Type of Info
 */
public enum InfoType {
    /**
     * Constant names are lowercase. name() and valueOf use them exactly as written.
     */
    news, events, gastronomies
}
