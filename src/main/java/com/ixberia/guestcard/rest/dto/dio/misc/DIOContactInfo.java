/*
 * Read-only contact person made of a Salutation enum, first and last name, e-mail and phone. Each
 * getter returns its field exactly as stored, and the class has no setters or constructor.
 */
package com.ixberia.guestcard.rest.dto.dio.misc;

import com.ixberia.guestcard.model.enums.Salutation;

public class DIOContactInfo {

    private Salutation salutation;

    private String firstName;

    private String lastName;

    private String email;

    private String phone;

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
