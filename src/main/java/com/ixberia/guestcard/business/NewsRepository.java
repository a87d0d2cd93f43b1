/*
 * Holds news entries, their categories and their attached resource wrappers, using a category DAO
 * alongside the entry DAO from ContentRepository. Entry reads pass System.currentTimeMillis() to
 * the DAO, so the query decides which entries are current at the moment of the call. loadRemote
 * fetches raw entries once and derives both the entries with their resources and the categories
 * from that single response. When both are non-empty, categories, entries and wrappers are written
 * in one Room transaction. Otherwise, entries and categories are cleared.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.content.NewsCategory;
import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.model.content.NewsEntryWithResources;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.NewsCategoryDAO;
import com.ixberia.guestcard.persistence.dao.NewsEntryDAO;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.rest.dto.dio.content.DIONewsEntry;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class NewsRepository extends ContentRepository<NewsEntryDAO, NewsEntry> {

    /**
     * Taken from GuestcardDatabase.getDatabase at construction, because the generic DAO from the
     * base class covers only entries.
     */
    private final NewsCategoryDAO newsCategoryDAO;

    public NewsRepository(final Context context) {
        super(context, GuestcardDatabase::newsEntryDAO);
        newsCategoryDAO = GuestcardDatabase.getDatabase(context).newsCategoryDAO();
    }

    @Override
    public List<NewsEntry> _getAllLocal() {
        return getDao()._getAll();
    }

    @Override
    public LiveData<List<NewsEntry>> getAllLocal() {
        // The current time is read on each call; the LiveData keeps the cutoff from the moment it
        // was created.
        return getDao().getAll(System.currentTimeMillis());
    }

    /**
     * Same time cutoff as getAllLocal(), further narrowed to one category id.
     */
    public LiveData<List<NewsEntry>> getAllLocal(final String categoryId) {
        return getDao().getAll(System.currentTimeMillis(), categoryId);
    }

    @Override
    public LiveData<NewsEntry> getById(final Long id) {
        return getDao().getById(id);
    }

    public LiveData<NewsEntryWithResources> getByIdWithResources(final Long id) {
        return getDao().getByIdWithResources(id);
    }

    @Override
    public void loadRemote(final Context ctx) throws RestResultException, NoInternetConnectionException, IOException {
        Logger.i(this, "Loading News from server");

        if (!SystemHelper.isOnline(ctx)) {
            throw new NoInternetConnectionException();
        }

        final String language = LanguageUtil.getSupportedIso2Language(ctx);
        final List<DIONewsEntry> dioEntries = RestConnector.getInstance().getNewsEntries(language);

        // Each entry is a key mapped to its own resource wrappers. The keys become the entry rows
        // and the values are saved separately below.
        final Map<NewsEntry, Collection<ResourceWrapper>> shareableItems = DTOUtil.unwrapNewsEntriesIntoMap(dioEntries);
        final List<NewsCategory> shareableCategories = DTOUtil.unwrapNewsCategories(dioEntries);
        // Both lists must be non-empty. If entries arrive without categories, the else branch
        // clears everything instead of storing the entries.
        if (CollectionUtil.isNotEmpty(shareableItems) && CollectionUtil.isNotEmpty(shareableCategories)) {
            final ResourceWrapperRepository resourceWrapperRepository = new ResourceWrapperRepository(ctx);

            // Categories are upserted first, then entries, then wrappers. Room rolls back the
            // whole block if any step throws, so a failed refresh leaves the previous data in
            // place.
            GuestcardDatabase.getDatabase(ctx).runInTransaction(() -> {
                newsCategoryDAO.upsertAndDeleteOthers(shareableCategories);
                getDao().upsertAndDeleteOthers(shareableItems.keySet());

                for (final Collection<ResourceWrapper> wrappers : shareableItems.values()) {
                    // Entries without attachments contribute an empty collection and are skipped.
                    if (CollectionUtil.isNotEmpty(wrappers)) {
                        resourceWrapperRepository.save(wrappers);
                    }
                }
            });
        } else {
            // remove existing
            getDao().clearAll();
            newsCategoryDAO.clearAll();
        }
    }

    @Override
    public void clearAll() {
        // Only entries are cleared here; categories remain until the next loadRemote replaces or
        // clears them.
        getDao().clearAll();
    }

    @Override
    public List<String> getImageUrls() {
        return getDao().getBannerUrls();
    }

    public List<EmbeddedResource> getBanners() {
        return getDao().getEmbeddedResources();
    }

    /**
     * Counts categories, not news entries.
     */
    public long getCount() {
        return newsCategoryDAO.getCount();
    }

    public List<NewsCategory> _getAllCategoriesLocal() {
        return newsCategoryDAO._getAll();
    }

    public List<NewsCategory> _getAllCategoriesLocalWithActiveEntries() {
        // Uses the current time so that categories whose entries are all outside the DAO's time
        // window are left out.
        return newsCategoryDAO._getAllCategoriesLocalWithActiveEntries(System.currentTimeMillis());
    }
}
