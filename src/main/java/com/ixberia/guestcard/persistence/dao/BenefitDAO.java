package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.benefit.BenefitWithResources;
import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.card.CardHolderWithActivations;
import com.ixberia.guestcard.model.enums.TripType;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * DAO for {@link Benefit} entities
 */
public abstract class BenefitDAO implements BaseDAO<Benefit> {

    public abstract long getCount();


    /**
     * Makes the table match the given set: upsert every benefit, then delete each stored row whose
     * id is not in the collected list.
     */
    public void upsertAndDeleteOthers(final Collection<Benefit> benefits) {

        final List<Long> ids = new ArrayList<>();

        /* upsert benefits */
        upsert(benefits);

        /* collect ids */
        for (Benefit benefit : benefits) {
            // Benefits with a null id are still upserted but are not added to the keep-list passed
            // to deleteAllNotIn.
            if (benefit.getId() != null) {
                ids.add(benefit.getId());
            }
        }

        /* delete not contained benefits */
        deleteAllNotIn(ids);
    }


    public abstract void clearAll();


    public abstract void deleteAllNotIn(final List<Long> ids);


    /**
     * The underscore-prefixed methods return plain lists and block; the database allows no
     * main-thread queries, so call them on a background thread. LiveData variants observe changes.
     */
    public abstract List<Benefit> _getAll();


    public abstract LiveData<List<Benefit>> getAll();


    public abstract LiveData<Benefit> getById(final Long id);


    public abstract LiveData<BenefitWithResources> getByIdWithResources(final Long id);


    public abstract LiveData<List<Benefit>> getByIds(final List<Long> ids);


    public abstract List<Benefit> get(final String id);


    public abstract LiveData<List<Benefit>> getAllBenefitsForCurrentUser(final long currentTimeMillis, final int nights);


    public abstract List<Benefit> _getAllBenefitsForCurrentUser(final long currentTimeMillis, final int nights);


    /**
     * Get all favorite {@link Benefit} entities that are:
     * - currently valid,
     * - are bookable for the passed number of nights
     * and are valid for passed {@link TripType}.
     *
     * @param currentTimeMillis current time as timestamp
     * @param nights            number of nights to stay
     * @param tripType          {@link TripType} to check against
     * @param age               age of the card holder
     * @return List of all {@link Benefit} that match the passed filter
     */
    public abstract List<Benefit> getAllFavoriteBenefitsForCard(final long currentTimeMillis, final int nights, final TripType tripType, final int age);


    /**
     * Get all {@link Benefit} entities that are:
     * - currently valid,
     * - are bookable for the passed number of nights
     * and are valid for passed {@link TripType}.
     *
     * @param currentTimeMillis current time as timestamp
     * @param nights            number of nights to stay
     * @param tripType          {@link TripType} to check against
     * @param age               age of the card holder
     * @return List of all {@link Benefit} that match the passed filter
     */
    public abstract List<Benefit> getAllForCard(final long currentTimeMillis, final int nights, final TripType tripType, final int age);


    /**
     * Get all {@link Benefit} entities that are:
     * - currently valid,
     * - are bookable for the passed number of nights
     * and are valid for passed {@link TripType}.
     *
     * @param currentTimeMillis current time as timestamp
     * @param nights            number of nights to stay
     * @param tripType          {@link TripType} to check against
     * @param age               age of the card holder
     * @param searchText        text to search for
     * @return List of all {@link Benefit} that match the passed filter
     */
    public abstract List<Benefit> getAllForCard(final long currentTimeMillis, final int nights, final TripType tripType, final int age, final String searchText);


    /**
     * Get all favorite {@link Benefit} entities that are:
     * - currently valid,
     * - are bookable for the passed number of nights
     * and are valid for passed {@link TripType}.
     *
     * @param currentTimeMillis current time as timestamp
     * @param nights            number of nights to stay
     * @param tripType          {@link TripType} to check against
     * @param age               age of the card holder
     * @param searchText        text to search for
     * @return List of all {@link Benefit} that match the passed filter
     */
    public abstract List<Benefit> getAllFavoriteBenefitsForCard(final long currentTimeMillis, final int nights, final TripType tripType, final int age, final String searchText);


    /**
     * A null holder or empty activation list yields an empty list. Otherwise only the activation
     * with the earliest validFrom supplies trip type and nights, and the holder supplies age.
     */
    public List<Benefit> getAllForCardActivation(final CardHolderWithActivations cardHolderWithActivations, final String searchText) {

        if (cardHolderWithActivations == null || cardHolderWithActivations.getCardHolder() == null) {
            return new LinkedList<>();
        }

        final CardHolder cardHolder = cardHolderWithActivations.getCardHolder();
        List<CardActivation> cardActivations = cardHolderWithActivations.getCardActivation();

        if (!CollectionUtil.isNotEmpty(cardActivations)) {
            return new LinkedList<>();
        }

        /* sort card activations by their valid-from timestamp */
        if (cardActivations.size() > 1) {
            // Sorts the holder's own list in place, ascending, so index 0 is the earliest; equal
            // timestamps keep their order because the sort is stable.
            Collections.sort(cardActivations, (o1, o2) -> Long.valueOf(o1.getValidFrom()).compareTo(o2.getValidFrom()));
        }

        final CardActivation cardActivation = cardActivations.get(0);
        final TripType tripType = cardActivation.getTripType();
        final int nights = cardActivation.getNights();
        // Narrowing cast to int; any fractional part or bits beyond int range are dropped.
        final int age = (int) cardHolder.getAge();

        // An empty search text selects the unfiltered query; the current time is read at call time
        // for the validity filter.
        return StringUtil.isEmpty(searchText)
               ? getAllForCard(System.currentTimeMillis(), nights, tripType, age)
               : getAllForCard(System.currentTimeMillis(), nights, tripType, age, searchText);
    }


    /**
     * Same selection rules as getAllForCardActivation, restricted to favorites.
     */
    public List<Benefit> getAllFavoriteBenefitsForCardActivation(final CardHolderWithActivations cardHolderWithActivations, final String searchText) {

        if (cardHolderWithActivations == null || cardHolderWithActivations.getCardHolder() == null) {
            return new LinkedList<>();
        }

        final CardHolder cardHolder = cardHolderWithActivations.getCardHolder();
        List<CardActivation> cardActivations = cardHolderWithActivations.getCardActivation();

        if (!CollectionUtil.isNotEmpty(cardActivations)) {
            return new LinkedList<>();
        }

        /* sort card activations by their valid-from timestamp */
        if (cardActivations.size() > 1) {
            // Reorders the caller's list in place, as getAllForCardActivation does.
            Collections.sort(cardActivations, (o1, o2) -> Long.valueOf(o1.getValidFrom()).compareTo(o2.getValidFrom()));
        }

        final CardActivation cardActivation = cardActivations.get(0);
        final TripType tripType = cardActivation.getTripType();
        final int nights = cardActivation.getNights();

        return StringUtil.isEmpty(searchText)
               ? getAllFavoriteBenefitsForCard(System.currentTimeMillis(), nights, tripType, (int) cardHolder.getAge())
               : getAllFavoriteBenefitsForCard(System.currentTimeMillis(), nights, tripType, (int) cardHolder.getAge(), searchText);
    }


    public abstract LiveData<List<Benefit>> getAllWithMinNightsBetween(final int minNights, final int maxNights);


    public abstract List<Benefit> _getAllWithMinNightsBetween(final int minNights, final int maxNights);


    public abstract List<Benefit> _getAllFavoriteBenefitsWithMinNightsBetween(final int minNights, final int maxNights);


    public abstract List<Benefit> _getAllFavoriteBenefitsWithMinNightsBetween(final int minNights, final int maxNights, final String searchText);


    public abstract List<Benefit> _getAllWithMinNightsBetween(final int minNights, final int maxNights, final String searchText);


    protected abstract List<Benefit> _getAllFavoriteBenefits();


    protected abstract List<Benefit> _getAllFavoriteBenefits(final String searchText);


    /**
     * An empty search text returns every favorite without text filtering.
     */
    public List<Benefit> getAllFavoriteBenefitsFor(final String searchText) {

        /* get all favorite benefits */
        return StringUtil.isEmpty(searchText) ? _getAllFavoriteBenefits() : _getAllFavoriteBenefits(searchText);
    }


    public abstract List<String> getBannerUrls();


    public abstract List<EmbeddedResource> getBanners();


}
