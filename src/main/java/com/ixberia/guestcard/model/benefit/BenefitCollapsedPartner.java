package com.ixberia.guestcard.model.benefit;

/**
 * A partner whose benefits section is collapsed in the list. The id is given by the database on
 * insert.
 */
public class BenefitCollapsedPartner {
    private Long id;
    private String partnerName;

    public BenefitCollapsedPartner(final String partnerName) {
        this.partnerName = partnerName;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getPartnerName() {
        return partnerName;
    }
}
