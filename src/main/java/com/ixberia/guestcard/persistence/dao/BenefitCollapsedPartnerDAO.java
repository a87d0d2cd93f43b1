/*
 * Adds a partner-name lookup, which returns null when no row matches, to the shared
 * BenefitCollapsedPartner writes.
 */
package com.ixberia.guestcard.persistence.dao;

import com.ixberia.guestcard.model.benefit.BenefitCollapsedPartner;

/**
 * DAO for {@link BenefitCollapsedPartner} entities
 */
public abstract class BenefitCollapsedPartnerDAO implements BaseDAO<BenefitCollapsedPartner> {


    public abstract BenefitCollapsedPartner getBy(final String partnerName);


}
