/*
 * Holds one contact person as fixed values: the salutation, first and last name, e-mail and phone
 * are set once by the constructor and read through getters. There are no setters and no checks, so
 * any of the fields may be null.
 */
package com.ixberia.guestcard.model.misc;

import com.ixberia.guestcard.model.enums.Salutation;

/**
 * Contact person, stored embedded with the column prefix contact_.
 */
public class ContactInfo {
    /**
     * An enum, so only the salutations defined in Salutation can be stored.
     */
    private Salutation salutation;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    public ContactInfo(final Salutation salutation, final String firstName, final String lastName, final String email, final String phone) {
        this.salutation = salutation;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }

    public Salutation getSalutation() {
        return salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
