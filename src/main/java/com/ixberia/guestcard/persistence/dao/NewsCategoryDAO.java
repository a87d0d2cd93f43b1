/*
 * Declares the Room queries for NewsCategory rows. Every read filters to enabled = 1 and is sorted
 * by ordinal, then name, and one query keeps only categories joined to a NewsEntry whose show
 * window covers a timestamp. upsertAndDeleteOthers upserts the given categories, then deletes
 * every row whose String id it did not pass, all in one transaction so that observers see a single
 * change.
 */
package com.ixberia.guestcard.persistence.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixberia.guestcard.model.content.NewsCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Room DAO for NewsCategory. Only enabled categories are read.
 */
@Dao
public abstract class NewsCategoryDAO implements BaseDAO<NewsCategory> {

    /**
     * Leaves the table holding exactly the given categories.
     */
    @Transaction
    public void upsertAndDeleteOthers(final Collection<NewsCategory> categories) {
        upsert(categories);
        final List<String> ids = new ArrayList<>();
        for (final NewsCategory category : categories) {
            ids.add(category.getId());
        }
        // Every upserted id is in the keep list, so only rows that are missing from the collection
        // are deleted.
        deleteAllNotIn(ids);
    }

    @Query("DELETE from NewsCategory")
    public abstract void clearAll();

    @Query("SELECT * FROM NewsCategory WHERE enabled = 1 ORDER BY ordinal ASC, name ASC")
    public abstract List<NewsCategory> _getAll();

    @Query("SELECT * FROM NewsCategory WHERE enabled = 1 ORDER BY ordinal ASC, name ASC")
    public abstract LiveData<List<NewsCategory>> getAll();

    /**
     * Counts only enabled categories, the same filter _getAll uses, so the count matches the size
     * of that list.
     */
    @Query("SELECT COUNT(*) FROM NewsCategory WHERE enabled = 1")
    public abstract long getCount();

    /**
     * Enabled categories with at least one entry shown at the given time.
     */
    @Query("SELECT DISTINCT NewsCategory.ordinal, NewsCategory.name, NewsCategory.enabled, NewsCategory.id FROM NewsCategory JOIN NewsEntry ON NewsEntry.newsCategoryId = NewsCategory.id WHERE enabled = 1 AND NewsEntry.showFrom <= :timeStamp AND NewsEntry.showTo > :timeStamp ORDER BY NewsCategory.ordinal ASC, NewsCategory.name DESC")
    public abstract List<NewsCategory> _getAllCategoriesLocalWithActiveEntries(final long timeStamp);

    @Query("DELETE from NewsCategory WHERE id NOT IN(:ids)")
    public abstract void deleteAllNotIn(final List<String> ids);
}
