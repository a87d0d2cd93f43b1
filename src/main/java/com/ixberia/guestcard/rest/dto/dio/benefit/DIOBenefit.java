/*
 * Carries one benefit offer as a plain data holder: display and validity windows, title and text,
 * banner and attached resources, partner contact and address, normal and reduced prices with a
 * reduction type and percentage, night and usage limits, a person group, a priority, a trip type
 * and a contingent. Each field is set and read through its own accessor pair, and no method checks
 * or derives one field from another, so callers must keep values such as prices and percentages
 * consistent themselves. Unlike the other DTOs beside it, none of its fields carries a Gson @Since
 * annotation.
 */
package com.ixberia.guestcard.rest.dto.dio.benefit;

import com.ixberia.guestcard.model.enums.ReductionType;
import com.ixberia.guestcard.model.enums.TripType;
import com.ixberia.guestcard.rest.dto.dio.location.DIOAddress;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOContactInfo;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOPersonGroup;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResource;
import com.ixberia.guestcard.rest.dto.dio.resources.DIOResourceWrapper;

import java.util.List;

public class DIOBenefit {

    /**
     * The wrapper Long and Float fields stay null until set, while the int and long fields further
     * down start at 0, so an unset limit cannot be told apart from an explicit 0.
     */
    private Long id;
    private Long showFrom;
    private Long showTo;
    private Long validFrom;
    private Long validTo;

    private String title;
    private String description;

    private DIOResource banner;
    private List<DIOResourceWrapper> resources;

    private DIOContactInfo contactInfo;
    private String partnerName;
    private String partnerDescription;
    private DIOAddress address;

    /**
     * Both prices are boxed and may be null; nothing in this class computes priceReduced from
     * priceNormal, reductionType or reductionPercentage, so all three must be supplied to match.
     */
    private Float priceNormal;
    private Float priceReduced;

    private ReductionType reductionType;
    private Float reductionPercentage;

    private int minNights;

    private int maxUsagesPerCard;
    private DIOPersonGroup personGroup;

    private int priority;

    private long lastEdit;

    private TripType tripType;

    /**
     * The contingent and the per-card usage limits are plain ints with no range checks here, so
     * negative values pass through unchanged.
     */
    private int contingent;

    private int maxUsagesPerCardPerDay;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getShowFrom() {
        return showFrom;
    }

    public void setShowFrom(final Long showFrom) {
        this.showFrom = showFrom;
    }

    /**
     * Maps a null showTo to 0L, so callers of this getter never see null even though getShowFrom
     * and the valid getters can return null; for example, a freshly built object gives
     * getShowFrom() == null but getShowTo() == 0.
     */
    public long getShowTo() {
        return showTo != null ? showTo : 0L;
    }

    /**
     * Takes a primitive long, so once this setter has run the field holds a boxed value and cannot
     * be set back to null through it; setShowTo(5) stores Long 5.
     */
    public void setShowTo(final long showTo) {
        this.showTo = showTo;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(final Long validFrom) {
        this.validFrom = validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }

    public void setValidTo(final Long validTo) {
        this.validTo = validTo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public DIOResource getBanner() {
        return banner;
    }

    public void setBanner(final DIOResource banner) {
        this.banner = banner;
    }

    public List<DIOResourceWrapper> getResources() {
        return resources;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getResources; null is accepted.
     */
    public void setResources(final List<DIOResourceWrapper> resources) {
        this.resources = resources;
    }

    public DIOContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(final DIOContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(final String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerDescription() {
        return partnerDescription;
    }

    public void setPartnerDescription(final String partnerDescription) {
        this.partnerDescription = partnerDescription;
    }

    public DIOAddress getAddress() {
        return address;
    }

    public void setAddress(final DIOAddress address) {
        this.address = address;
    }

    public Float getPriceNormal() {
        return priceNormal;
    }

    public void setPriceNormal(final Float priceNormal) {
        this.priceNormal = priceNormal;
    }

    public Float getPriceReduced() {
        return priceReduced;
    }

    public void setPriceReduced(final Float priceReduced) {
        this.priceReduced = priceReduced;
    }

    public ReductionType getReductionType() {
        return reductionType;
    }

    public void setReductionType(final ReductionType reductionType) {
        this.reductionType = reductionType;
    }

    public Float getReductionPercentage() {
        return reductionPercentage;
    }

    public void setReductionPercentage(final Float reductionPercentage) {
        this.reductionPercentage = reductionPercentage;
    }

    public int getMinNights() {
        return minNights;
    }

    public void setMinNights(final int minNights) {
        this.minNights = minNights;
    }

    public int getMaxUsagesPerCard() {
        return maxUsagesPerCard;
    }

    public void setMaxUsagesPerCard(final int maxUsagesPerCard) {
        this.maxUsagesPerCard = maxUsagesPerCard;
    }

    public DIOPersonGroup getPersonGroup() {
        return personGroup;
    }

    public void setPersonGroup(final DIOPersonGroup personGroup) {
        this.personGroup = personGroup;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public long getLastEdit() {
        return lastEdit;
    }

    public void setLastEdit(final long lastEdit) {
        this.lastEdit = lastEdit;
    }

    public TripType getTripType() {
        return tripType;
    }

    public void setTripType(final TripType tripType) {
        this.tripType = tripType;
    }

    public int getContingent() {
        return contingent;
    }

    public void setContingent(final int contingent) {
        this.contingent = contingent;
    }

    public int getMaxUsagesPerCardPerDay() {
        return maxUsagesPerCardPerDay;
    }

    public void setMaxUsagesPerCardPerDay(final int maxUsagesPerCardPerDay) {
        this.maxUsagesPerCardPerDay = maxUsagesPerCardPerDay;
    }

}
