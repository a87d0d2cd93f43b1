/*
 * Stores which partners are shown collapsed. Collapsed state is the presence of a database row
 * keyed by partner name: collapsing inserts that row, expanding looks it up and deletes it, and
 * isCollapsed checks whether it exists.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import com.ixberia.guestcard.model.benefit.BenefitCollapsedPartner;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.BenefitCollapsedPartnerDAO;

public class BenefitCollapsedPartnerRepository extends BaseRepository<BenefitCollapsedPartnerDAO, BenefitCollapsedPartner> {

    public BenefitCollapsedPartnerRepository(final Context context) {
        super(context, GuestcardDatabase::benefitCollapsedPartnerDAO);
    }

    /**
     * collapse=true inserts a new row for the name, while false first fetches the stored row so
     * the DAO deletes that exact entity.
     */
    public void setCollapsed(boolean collapse, String partnerName) {
        if (collapse) {
            BenefitCollapsedPartner parameter = new BenefitCollapsedPartner(partnerName);
            getDao().insert(parameter);
        } else {
            BenefitCollapsedPartner parameter = getBenefitCollapsedPartner(partnerName);
            getDao().delete(parameter);
        }
    }

    public boolean isCollapsed(String partnerName) {
        // A partner with no stored row counts as expanded.
        return getDao().getBy(partnerName) != null;
    }

    private BenefitCollapsedPartner getBenefitCollapsedPartner(final String partnerName) {
        return getDao().getBy(partnerName);
    }
}
