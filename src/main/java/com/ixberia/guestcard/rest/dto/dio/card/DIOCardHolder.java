/*
 * Read-only record of one card holder, covering birth date, language, contact details, salutation,
 * name with academic titles, address and a main flag. The class declares no setters and no
 * constructor, so its fields are filled from outside and callers only read them through the
 * getters.
 */
package com.ixberia.guestcard.rest.dto.dio.card;

import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.rest.dto.dio.location.DIOAddress;

public class DIOCardHolder {

    private Long id;

    /**
     * Boxed, so a missing birth date reads as null rather than zero.
     */
    private Long birthDate;

    private String language;

    private String email;

    private String phone;

    private Salutation salutation;

    private String firstName;

    private String lastName;

    private String academicTitlePrefix;

    private String academicTitleSuffix;

    private DIOAddress address;

    /**
     * Primitive, so it reads false whenever it was never set.
     */
    private boolean main;

    public Long getId() {
        return id;
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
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

    public String getAcademicTitlePrefix() {
        return academicTitlePrefix;
    }

    public String getAcademicTitleSuffix() {
        return academicTitleSuffix;
    }

    public DIOAddress getAddress() {
        return address;
    }

    public boolean isMain() {
        return main;
    }
}
