/*
 * Keeps gastronomy points, their categories and the point-to-category joins in the local database,
 * refreshed from the REST API in the supported language. loadRemote flattens the unwrapped server
 * result into one list of points and one list of joins, then writes points, categories and joins
 * inside a single database transaction, so the three writes commit or roll back together. A null
 * result instead clears points and categories in a transaction. Category reads go through a second
 * DAO taken from the same database; all other reads use the point DAO.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.GastronomicCategoryDAO;
import com.ixberia.guestcard.persistence.dao.GastronomicPoiDAO;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GastroRepository extends BaseRepository<GastronomicPoiDAO, GastronomicPoi> {

    /**
     * Category DAO from the same database as the point DAO; it takes part in both loadRemote
     * transactions.
     */
    private final GastronomicCategoryDAO gastronomicCategoryDao;

    public GastroRepository(Context context) {
        super(context, GuestcardDatabase::gastronomicPoiDAO);
        gastronomicCategoryDao = GuestcardDatabase.getDatabase(context).gastronomicCategoryDAO();
    }

    public LiveData<List<GastronomicCategory>> getCategories() {
        return gastronomicCategoryDao.getAll();
    }

    public void loadRemote(final Context context) throws RestResultException, NoInternetConnectionException, IOException {
        Logger.i(this, "Loading Gastro infos from server");

        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        String language = LanguageUtil.getSupportedIso2Language(context);
        Pair<List<GastronomicCategory>,
                List<Pair<GastronomicPoi, List<GastronomicPoi.CategoryJoin>>>> newEntries =
                DTOUtil.unwrapGastronomicEntries(RestConnector.getInstance().getGastronomicEntries(language));

        // newEntries.first holds the categories and newEntries.second holds each point paired with
        // its joins; null leads to the clearing branch.
        if (newEntries != null) {
            final List<GastronomicPoi> pois = new ArrayList<>();
            final List<GastronomicPoi.CategoryJoin> joins = new ArrayList<>();
            // Flattens the pairs: a point listed under two categories adds one point and two join
            // rows.
            for (Pair<GastronomicPoi, List<GastronomicPoi.CategoryJoin>> result : newEntries.second) {
                pois.add(result.first);
                joins.addAll(result.second);
            }
            // Points are written first, then categories, then joins, all in one transaction, so an
            // exception in any call rolls back the others.
            GuestcardDatabase.getDatabase(context).runInTransaction(
                    () -> {
                        getDao().upsertAndDeleteOthers(pois);
                        gastronomicCategoryDao.upsertAndDeleteOthers(newEntries.first);
                        getDao().upsertCategoryJoins(joins);
                    }
            );
        } else {
            // Clears points and categories together, so neither table is left holding data without
            // the other.
            GuestcardDatabase.getDatabase(context).runInTransaction(
                    () -> {
                        getDao().clearAll();
                        gastronomicCategoryDao.clearAll();
                    }
            );
        }
    }

    public long getCategoryCount() {
        return gastronomicCategoryDao.getCount();
    }

    /**
     * Synchronous query; categoryId and searchText are passed unchanged for the DAO to filter by.
     */
    public List<GastronomicPoi> getPoisFor(Long categoryId, String searchText) {
        return getDao()._getAllForCategory(categoryId, searchText);
    }

    public LiveData<List<GastronomicPoi>> getPoisByIds(List<Long> poiIds) {
        return getDao().getByIds(poiIds);
    }

    public List<GastronomicPoi.CategoryJoin> getJoinsFor(Long categoryId) {
        return getDao().getAllJoinsFor(categoryId);
    }

    public List<EmbeddedResource> getBanners() {
        return getDao().getBanners();
    }
    public LiveData<GastronomicPoi> getPoiById(Long poiId){
        return getDao().getById(poiId);
    }
}
