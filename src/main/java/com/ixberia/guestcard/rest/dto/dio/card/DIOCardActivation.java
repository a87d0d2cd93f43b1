/*
 * Holds one card activation (card and activation ids, QR code content, accommodation location, a
 * validity window, night count, trip type and person groups), built in one step through its
 * constructor and exposed through getters and setters. Gson @Since tags mark which API version
 * each field belongs to, so a Gson instance set to an older version leaves newer fields out when
 * reading or writing.
 */
package com.ixberia.guestcard.rest.dto.dio.card;

import com.google.gson.annotations.Since;
import com.ixberia.guestcard.model.enums.TripType;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOPersonGroup;

import java.util.List;

public class DIOCardActivation {

    @Since(1.0)
    private long id;

    @Since(1.0)
    private Long cardId;

    @Since(1.0)
    private String qrcodeContent;

    @Since(1.0)
    private String accommodationLocation;

    @Since(1.0)
    private long validFrom;

    @Since(1.0)
    private long validTo;

    @Since(1.0)
    private int nights;

    @Since(1.0)
    private TripType tripType;

    /**
     * Tagged 1.2 while the other eight fields are 1.0: a Gson instance with setVersion(1.1) keeps
     * those eight but skips personGroups.
     */
    @Since(1.2)
    private List<DIOPersonGroup> personGroups;

    /**
     * Arguments come in a different order from the fields, with tripType before nights, and every
     * one is assigned through its setter; this is the class's only constructor, so all nine values
     * must be given together.
     */
    public DIOCardActivation(final long id, final Long cardId, final String qrCodeContent, final String accommodationLocation, final long validFrom, final long validTo, final TripType tripType, final int nights, final List<DIOPersonGroup> personGroups) {
        setId(id);
        setCardId(cardId);
        setQRCodeContent(qrCodeContent);
        setAccommodationLocation(accommodationLocation);
        setValidFrom(validFrom);
        setValidTo(validTo);
        setTripType(tripType);
        setNights(nights);
        setPersonGroups(personGroups);
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(final Long cardId) {
        this.cardId = cardId;
    }

    public String getQRCodeContent() {
        return qrcodeContent;
    }

    /**
     * The accessors are spelled QRCode while the field is qrcodeContent; Gson, which keys by field
     * name by default, uses qrcodeContent.
     */
    public void setQRCodeContent(final String qRCodeContent) {
        qrcodeContent = qRCodeContent;
    }

    public String getAccommodationLocation() {
        return accommodationLocation;
    }

    public void setAccommodationLocation(final String accommodationLocation) {
        this.accommodationLocation = accommodationLocation;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(final long validFrom) {
        this.validFrom = validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(final long validTo) {
        this.validTo = validTo;
    }

    public TripType getTripType() {
        return tripType;
    }

    public void setTripType(final TripType tripType) {
        this.tripType = tripType;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(final int nights) {
        this.nights = nights;
    }

    public List<DIOPersonGroup> getPersonGroups() {
        return personGroups;
    }

    public void setPersonGroups(final List<DIOPersonGroup> personGroups) {
        this.personGroups = personGroups;
    }

}
