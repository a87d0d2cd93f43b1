/*
 * Declares the Room DAO for news entries, and Room implements its abstract query methods from
 * their annotations. Readers come in two forms: LiveData forms that re-emit when the queried
 * tables change, and plain forms that run synchronously on the calling thread. Time filters keep
 * entries whose showFrom and showTo strictly surround the given timestamp. Resources reach an
 * entry through the newsresourcewrapperxref join table. upsertAndDeleteOthers makes the table
 * match a given set of entries by upserting them and then pruning the rest.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.model.content.NewsEntryWithResources;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Dao
public abstract class NewsEntryDAO implements BaseDAO<NewsEntry> {

    @Transaction
    @Query("SELECT * FROM newsentry WHERE id = :id")
    public abstract LiveData<NewsEntry> getById(final Long id);

    @Transaction
    @Query("SELECT * FROM newsentry WHERE id = :id")
    public abstract LiveData<NewsEntryWithResources> getByIdWithResources(Long id);

    @Transaction
    @Query("SELECT DISTINCT * FROM newsentry ORDER BY showFrom ASC")
    public abstract LiveData<List<NewsEntry>> getAll();

    @Transaction
    @Query("SELECT DISTINCT * FROM newsentry WHERE newscategoryId = :categoryId ORDER BY showFrom ASC")
    public abstract LiveData<List<NewsEntry>> getAll(String categoryId);

    /**
     * Both bounds are strict: with timestamp 100, an entry with showFrom 100 is left out, and so
     * is one with showTo 100.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM newsentry WHERE (showFrom < :timestamp AND showTo > :timestamp) ORDER BY showFrom ASC")
    public abstract LiveData<List<NewsEntry>> getAll(long timestamp);

    @Transaction
    @Query("SELECT DISTINCT * FROM newsentry WHERE (newsCategoryId = :categoryId) AND (showFrom < :timestamp AND showTo > :timestamp) ORDER BY showFrom ASC")
    public abstract LiveData<List<NewsEntry>> getAll(long timestamp, String categoryId);

    /**
     * Counts with the same strict window as the time-filtered getAll and returns at once, not
     * through LiveData.
     */
    @Query("SELECT COUNT(*) FROM newsentry WHERE (showFrom < :timestamp AND showTo > :timestamp)")
    public abstract long getValidCount(long timestamp);

    @Transaction
    @Query("SELECT DISTINCT * FROM newsentry ORDER BY showFrom ASC")
    public abstract List<NewsEntry> _getAll();

    @Transaction
    @Query("DELETE FROM newsentry")
    public abstract void clearAll();

    @Transaction
    @Query("SELECT * FROM resourcewrapper JOIN newsresourcewrapperxref ON resourcewrapper.rowId = newsresourcewrapperxref.resourceWrapperId WHERE newsresourcewrapperxref.newsId = :newsId")
    protected abstract List<ResourceWrapper> getAllResourcesFor(final Long newsId);

    @Transaction
    @Query("SELECT DISTINCT bannerUrl FROM newsentry WHERE bannerUrl NOT NULL")
    public abstract List<String> getBannerUrls();

    /**
     * Only SNIPPET_WIDGET resources that are linked to some news entry through the join table are
     * returned.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM resourcewrapper JOIN newsresourcewrapperxref ON resourcewrapper.rowId = newsresourcewrapperxref.resourceWrapperId WHERE resourceWrapper.type = 'SNIPPET_WIDGET'")
    public abstract List<EmbeddedResource> getEmbeddedResources();

    /**
     * Room expands :ids into one placeholder per element; an empty list makes the condition true
     * for every row, which removes all entries.
     */
    @Transaction
    @Query("DELETE FROM newsentry WHERE id NOT IN (:ids)")
    public abstract void deleteAllNotIn(List<Long> ids);

    /**
     * This method opens no transaction of its own, so the upsert and the prune run as separate
     * steps. An empty collection upserts nothing and then clears the table through deleteAllNotIn.
     */
    public void upsertAndDeleteOthers(final Collection<NewsEntry> newsEntries) {
        upsert(newsEntries);
        List<Long> ids = new ArrayList<>();
        for (NewsEntry item : newsEntries) ids.add(item.getId());
        deleteAllNotIn(ids);
    }
}
