/*
 * Keeps the local benefit table in step with the server and answers benefit queries for the UI.
 * loadRemote downloads benefits with their resource wrappers and, in one transaction, upserts
 * them, removes local benefits the server no longer returns and saves the resources, or wipes the
 * table when the server returns nothing. The query methods pick DAO queries by category code: the
 * current card holder's activation for MY_BENEFITS, and minimum-night ranges built from
 * MIN_NIGHTS_BASE and MIN_NIGHTS_PLUS for favorites.
 */
package com.ixberia.guestcard.business;

import static com.ixberia.guestcard.Config.MIN_NIGHTS_BASE;
import static com.ixberia.guestcard.Config.MIN_NIGHTS_PLUS;
import static com.ixberia.guestcard.Constants.Benefits.ALL;
import static com.ixberia.guestcard.Constants.Benefits.BASIC_BENEFITS;
import static com.ixberia.guestcard.Constants.Benefits.MY_BENEFITS;
import static com.ixberia.guestcard.Constants.Benefits.PLUS_BENEFITS;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.Constants.Benefits.BenefitMainType;
import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.benefit.BenefitWithResources;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.BenefitDAO;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.StringUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class BenefitRepository extends ContentRepository<BenefitDAO, Benefit> {

    public BenefitRepository(final Context context) {
        super(context, GuestcardDatabase::benefitDAO);
    }

    /**
     * Synchronous counterpart of getAllLocal, returning a plain list instead of observable
     * LiveData.
     */
    @Override
    public List<Benefit> _getAllLocal() {
        return getDao()._getAll();
    }

    @Override
    public LiveData<List<Benefit>> getAllLocal() {
        return getDao().getAll();
    }

    @Override
    public LiveData<Benefit> getById(final Long id) {
        return getDao().getById(id);
    }

    @Override
    public void loadRemote(final Context context) throws RestResultException, NoInternetConnectionException, IOException {
        Logger.i(this, "Loading Benefits from server");
        // Fails before any request is built when the device is offline, so the local data is left
        // as it is.
        if (!SystemHelper.isOnline(context)) {
            throw new NoInternetConnectionException();
        }

        // Any failure while reading the token leaves it null, so benefits are still requested,
        // just without a bearer token.
        String bearerToken = null;
        try {
            bearerToken = AuthUtil.getBearerToken(context);
        } catch (Exception ignored) {
        }

        String language = LanguageUtil.getSupportedIso2Language(context);

        // benefits mapped to their resource wrappers
        final Map<Benefit, ? extends Collection> resultMap =
                DTOUtil.unwrapBenefitsIntoMap(RestConnector.getInstance().getBenefits(bearerToken, language));

        // Running the upsert, the deletion of other benefits and the resource saves in one
        // transaction means a failure part-way leaves the previous data intact.
        if (CollectionUtil.isNotEmpty(resultMap)) {
            final ResourceWrapperRepository resourceWrapperRepository = new ResourceWrapperRepository(context);
            GuestcardDatabase.getDatabase(context).runInTransaction(() -> {
                getDao().upsertAndDeleteOthers(resultMap.keySet());
                for (final Collection resources : resultMap.values()) {
                    if (CollectionUtil.isNotEmpty(resources)) {
                        resourceWrapperRepository.save(resources);
                    }
                }
            });
        } else {
            // An empty server result deletes every local benefit.
            getDao().clearAll();
        }

    }

    @Override
    public void clearAll() {
        getDao().clearAll();
    }

    @Override
    public List<String> getImageUrls() {
        return getDao().getBannerUrls();
    }

    public LiveData<BenefitWithResources> getBenefitWithResources(final Long benefitId) {
        return getDao().getByIdWithResources(benefitId);
    }

    public List<EmbeddedResource> getBanners() {
        return getDao().getBanners();
    }

    public List<Benefit> getBenefitsFor(
            @BenefitMainType final Integer mainType,
            final String searchText) {
        // Every code except MY_BENEFITS, including BASIC_BENEFITS, PLUS_BENEFITS and ALL, returns
        // all benefits, narrowed by searchText only when it is non-empty.
        if (mainType != MY_BENEFITS) {
            return StringUtil.isEmpty(searchText) ? getDao()._getAll() : getDao().get(searchText);
        }
        // MY_BENEFITS limits the result to the current card holder with activation, and searchText
        // is passed through even when empty.
        return getDao().getAllForCardActivation(
                GuestcardDatabase.getDatabase().cardHolderDAO()._getCurrentUserWithActivation(), searchText);
    }

    public LiveData<List<Benefit>> getByIds(final List<Long> benefitIds) {
        return getDao().getByIds(benefitIds);
    }

    public List<Benefit> getFavoriteBenefitsFor(
            @BenefitMainType final Integer mainType,
            final String searchText
    ) {
        switch (mainType) {
            case MY_BENEFITS:
                return getDao().getAllFavoriteBenefitsForCardActivation(
                        GuestcardDatabase.getDatabase().cardHolderDAO()._getCurrentUserWithActivation(), searchText);
            case BASIC_BENEFITS:
                // BASIC range runs from MIN_NIGHTS_BASE to MIN_NIGHTS_PLUS, that is 1 to 5, while
                // PLUS starts at 5, so both ranges use 5 as a bound.
                return StringUtil.isEmpty(searchText)
                        ? getDao()._getAllFavoriteBenefitsWithMinNightsBetween(MIN_NIGHTS_BASE, MIN_NIGHTS_PLUS)
                        : getDao()._getAllFavoriteBenefitsWithMinNightsBetween(MIN_NIGHTS_BASE, MIN_NIGHTS_PLUS, searchText);
            case PLUS_BENEFITS:
                // Integer.MAX_VALUE serves as an open upper bound, so any minimum-night count from
                // 5 upward falls in the PLUS range.
                return StringUtil.isEmpty(searchText)
                        ? getDao()._getAllFavoriteBenefitsWithMinNightsBetween(MIN_NIGHTS_PLUS, Integer.MAX_VALUE)
                        : getDao()._getAllFavoriteBenefitsWithMinNightsBetween(MIN_NIGHTS_PLUS, Integer.MAX_VALUE, searchText);
            case ALL:
                return getDao().getAllFavoriteBenefitsFor(searchText);
            default:
                // Any code other than the four constants, for example 3, ends up here and throws.
                throw new IllegalArgumentException("unhandled Constants.Benefits.BenefitMainType: " + mainType);
        }
    }

    public boolean isEmpty() {
        // Counts rows instead of loading them, so it stays cheap on a large table.
        return getDao().getCount() == 0;
    }

}
