package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.model.benefit.BenefitFavorite;

/**
 * DAO for {@link BenefitFavorite} entities
 */
public abstract class BenefitFavoriteDAO implements BaseDAO<BenefitFavorite> {



    /**
     * Emits again whenever the row changes; null while this benefit is no favorite.
     */
    public abstract LiveData<BenefitFavorite> getLiveDataBy(final Long benefitId);


}
