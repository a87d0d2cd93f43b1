package com.ixberia.guestcard.model.benefit;

/**
 * A benefit marked as favourite. The id is given by the database on insert.
 */
public class BenefitFavorite {
    private Long id;
    private Long benefitId;

    public BenefitFavorite(final Long benefitId) {
        this.benefitId = benefitId;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getBenefitId() {
        return benefitId;
    }
}
