/*
 * Repository for favorite benefits that adds an observable lookup of one favorite by benefit id to
 * the inherited write methods.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.model.benefit.BenefitFavorite;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.BenefitFavoriteDAO;

public class BenefitFavoriteRepository extends BaseRepository<BenefitFavoriteDAO, BenefitFavorite> {

    public BenefitFavoriteRepository(final Context context) {
        super(context, GuestcardDatabase::benefitFavoriteDAO);
    }

    /**
     * The LiveData holds null while the benefit is not marked as a favorite and updates when that
     * row is added or removed.
     */
    public LiveData<BenefitFavorite> getLiveDataBenefitFavorite(final Long benefitId) {
        return getDao().getLiveDataBy(benefitId);
    }

}
