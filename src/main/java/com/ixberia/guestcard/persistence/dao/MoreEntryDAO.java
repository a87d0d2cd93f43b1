/*
 * Declares the Room queries for the MoreEntry table: reads in ordinal order, as a one-off list or
 * as LiveData, a lookup by id, bulk deletes, and queries over the resource columns.
 * upsertAndDeleteOthers is the one concrete method. It upserts the given entries, then deletes
 * every row whose id it did not pass, so that the table ends up matching the collection.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.content.MoreEntry;
import com.ixberia.guestcard.model.resources.EmbeddedResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Room DAO for the entries of the "more" tab, ordered by their ordinal.
 */
@Dao
public abstract class MoreEntryDAO implements BaseDAO<MoreEntry> {

    /**
     * Leaves the table holding exactly the given entries.
     */
    @Transaction
    public void upsertAndDeleteOthers(final Collection<MoreEntry> entries) {
        upsert(entries);
        final List<Long> ids = new ArrayList<>();
        for (final MoreEntry entry : entries) {
            // Null ids are skipped because a NULL inside NOT IN makes the test unknown for every
            // row, so the delete would then remove nothing at all.
            if (entry.getId() != null) {
                ids.add(entry.getId());
            }
        }
        deleteAllNotIn(ids);
    }

    @Query("SELECT * FROM MoreEntry ORDER BY ordinal ASC")
    public abstract List<MoreEntry> _getAll();

    @Query("SELECT * FROM MoreEntry ORDER BY ordinal ASC")
    public abstract LiveData<List<MoreEntry>> getAll();

    @Query("SELECT * FROM MoreEntry WHERE id = :id")
    public abstract LiveData<MoreEntry> getById(final Long id);

    @Query("DELETE FROM MoreEntry WHERE id NOT IN(:ids)")
    public abstract void deleteAllNotIn(final List<Long> ids);

    @Query("DELETE FROM MoreEntry")
    public abstract void clearAll();

    @Query("SELECT resource_url FROM MoreEntry WHERE resource_mimeType LIKE 'image/%'")
    public abstract List<String> getImageUrls();

    @Query("SELECT resource_mimeType AS mimeType, resource_thirdParty AS thirdParty, resource_url AS url FROM MoreEntry")
    public abstract List<EmbeddedResource> getEmbeddedResources();
}
