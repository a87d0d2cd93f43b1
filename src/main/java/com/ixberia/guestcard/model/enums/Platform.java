/*
 * Names the client platform; Android is the only constant.
 */
package com.ixberia.guestcard.model.enums;

public enum Platform {
    Android;
}
