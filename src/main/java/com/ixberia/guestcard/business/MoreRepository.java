/*
 * Serves "more" content entries from the local database and refreshes them from the server in the
 * supported device language. Local reads delegate to MoreEntryDAO, either as a plain list or as
 * LiveData. getImageUrls and getResources expose the image URLs and embedded resources that the
 * DAO lists for these entries. loadRemote checks connectivity first, then mirrors the server's
 * list into the table, clearing the table when the server returns nothing.
 */
package com.ixberia.guestcard.business;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.content.MoreEntry;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.MoreEntryDAO;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.List;

public class MoreRepository extends ContentRepository<MoreEntryDAO, MoreEntry> {

    public MoreRepository(final Context context) {
        super(context, GuestcardDatabase::moreEntryDAO);
    }

    @Override
    public List<MoreEntry> _getAllLocal() {
        // Synchronous read; getAllLocal offers the same rows as LiveData.
        return getDao()._getAll();
    }

    @Override
    public LiveData<List<MoreEntry>> getAllLocal() {
        return getDao().getAll();
    }

    @Override
    public LiveData<MoreEntry> getById(final Long id) {
        return getDao().getById(id);
    }

    @Override
    public void loadRemote(final Context ctx) throws RestResultException, NoInternetConnectionException, IOException {
        Logger.i(this, "Loading More from server");

        if (!SystemHelper.isOnline(ctx)) {
            throw new NoInternetConnectionException();
        }

        // Unlike the interest request, this one carries no auth token, only the language.
        final String language = LanguageUtil.getSupportedIso2Language(ctx);

        final List<MoreEntry> shareableItems = DTOUtil.unwrapMoreEntries(RestConnector.getInstance().getMoreEntries(language));
        // A non-empty list replaces the table's contents: matching rows are upserted and rows
        // missing from the response are deleted. Otherwise every local entry is removed.
        if (CollectionUtil.isNotEmpty(shareableItems)) {
            getDao().upsertAndDeleteOthers(shareableItems);
        } else {
            // remove existing
            getDao().clearAll();
        }
    }

    @Override
    public void clearAll() {
        getDao().clearAll();
    }

    @Override
    public List<String> getImageUrls() {
        // These URLs come from the stored entries, so they reflect the last successful loadRemote.
        return getDao().getImageUrls();
    }

    public List<EmbeddedResource> getResources() {
        return getDao().getEmbeddedResources();
    }

}
