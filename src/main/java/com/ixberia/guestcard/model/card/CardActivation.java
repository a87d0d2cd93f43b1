/*
 * Holds one activation of a guest card: the owning card id, QR code content, accommodation
 * location, a validity range, trip type, number of nights and the person groups covered. The
 * constructor routes every value through the setters. isPlus derives a flag from the night count.
 * Two public methods build a comma-joined string of group names by passing a name-reading lambda
 * to one private joiner.
 */
package com.ixberia.guestcard.model.card;

import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.model.enums.TripType;
import com.ixberia.guestcard.model.misc.PersonGroup;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.StringUtil;

import java.util.List;

public class CardActivation {

    private long id;

    private Long cardId;

    private String qrCodeContent;

    private String accommodationLocation;

    /**
     * Start of validity as a raw long, paired with validTo; this class does not enforce any
     * ordering between the two.
     */
    private long validFrom;

    private long validTo;

    private TripType tripType;

    private int nights;

    private List<PersonGroup> personGroups;

    public CardActivation(long id, Long cardId, String qrCodeContent, String accommodationLocation, long validFrom, long validTo, TripType tripType, int nights, List<PersonGroup> personGroups) {
        setId(id);
        setCardId(cardId);
        setQrCodeContent(qrCodeContent);
        setAccommodationLocation(accommodationLocation);
        setValidFrom(validFrom);
        setValidTo(validTo);
        setTripType(tripType);
        setNights(nights);
        setPersonGroups(personGroups);
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    public String getAccommodationLocation() {
        return accommodationLocation;
    }

    public void setAccommodationLocation(String accommodationLocation) {
        this.accommodationLocation = accommodationLocation;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public TripType getTripType() {
        return tripType;
    }

    public void setTripType(TripType tripType) {
        this.tripType = tripType;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    /**
     * True only above four nights: 5 nights gives true, 4 gives false.
     */
    public boolean isPlus() {
        return getNights()  > 4;
    }

    public List<PersonGroup> getPersonGroups() {
        return personGroups;
    }

    public void setPersonGroups(List<PersonGroup> personGroups) {
        this.personGroups = personGroups;
    }

    /**
     * Feeds each group's default name to the shared joiner, so a single unnamed group makes the
     * whole result null.
     */
    public String getPersonGroupDefaultNameConcatString() {
        return getPersonGroupNameConcatString(input -> input.getPersonGroupName());
    }

    /**
     * Same joiner fed with each group's localized name, so this can return null while the default
     * variant returns text.
     */
    public String getPersonGroupLocalizedNameConcatString() {
        return getPersonGroupNameConcatString(input -> input.getPersonGroupNameLocalized());
    }

    // Joins the group names with ", "; returns null if there are no groups or any group has no name.
    private String getPersonGroupNameConcatString(Function<PersonGroup, String> groupNameReader) {

        // For groups named "Adult" and "Child" the result is "Adult, Child"; a single group gives
        // just its name with no separator.
        if (CollectionUtil.isNotEmpty(getPersonGroups())) {
            StringBuilder sb = new StringBuilder();
            // Marks whether a name has been appended yet, so ", " goes only between names and
            // never before the first one.
            boolean first = true;
            for (PersonGroup group : getPersonGroups()) {
                String personGroupName = groupNameReader.apply(group);
                if (StringUtil.isNotEmpty(personGroupName)) {
                    if (first) {
                        first = false;
                    } else {
                        if (StringUtil.isNotEmpty(personGroupName)) {
                            sb.append(", ");
                        }
                    }
                    sb.append(groupNameReader.apply(group));
                } else {
                    // Drops the partial result: with "Adult" followed by an unnamed group, the
                    // builder already holds "Adult" but null is returned.
                    return null;
                }
            }
            return sb.toString();
        }

        return null;
    }
}
